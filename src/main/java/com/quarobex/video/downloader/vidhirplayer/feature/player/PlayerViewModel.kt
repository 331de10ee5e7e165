package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.LocalMediaRepository
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.domain.GetSortedPlaylistUseCase
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val mediaRepository: LocalMediaRepository,
    private val preferencesRepository: PreferencesRepository,
    private val getSortedPlaylistUseCase: GetSortedPlaylistUseCase,
) : ViewModel() {
    val playerPrefs: StateFlow<PlayerPreferences> = preferencesRepository.playerPreferences
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlayerPreferences())

    /** The videos of the folder [uri] is in, for the player to move through. */
    suspend fun getPlaylistFromUri(uri: Uri): List<Uri> = getSortedPlaylistUseCase(uri)

    /** The row kept for [uri] (its position, tracks, speed and scale), or null if none. */
    suspend fun getMedium(uri: Uri): MediumEntity? = mediaRepository.getMedium(uri.toString())

    fun saveMedium(medium: MediumEntity): Job = mediaRepository.saveMedium(medium)

    fun setVideoZoom(videoZoom: VideoZoom) {
        viewModelScope.launch {
            preferencesRepository.updatePlayerPreferences { it.copy(playerVideoZoom = videoZoom) }
        }
    }
}
