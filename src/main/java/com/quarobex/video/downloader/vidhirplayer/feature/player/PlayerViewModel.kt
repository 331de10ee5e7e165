/*
 * Serves the player screen with three things: the player preferences as a state that always holds
 * a value, the playlist for a video's folder, and the stored row of each video. openMedium makes
 * sure that the opened video and every other video file in its folder have rows before it returns.
 * It writes each row and waits for the write to finish before the next lookup. setVideoZoom writes
 * the zoom choice into the preferences, and the change comes back through playerPrefs.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.LocalMediaRepository
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.domain.GetSortedPlaylistUseCase
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val mediaRepository: LocalMediaRepository,
    private val preferencesRepository: PreferencesRepository,
    private val getSortedPlaylistUseCase: GetSortedPlaylistUseCase,
) : ViewModel() {
    /**
     * Collected eagerly from construction, so value can be read at once, as the zoom dialog does;
     * until the repository emits, it holds a default PlayerPreferences().
     */
    val playerPrefs: StateFlow<PlayerPreferences> = preferencesRepository.playerPreferences
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlayerPreferences())

    /** The videos of the folder [uri] is in, for the player to move through. */
    suspend fun getPlaylistFromUri(uri: Uri): List<Uri> = getSortedPlaylistUseCase(uri)

    /** The row kept for [uri] (its position, tracks, speed and scale), or null if none. */
    suspend fun getMedium(uri: Uri): MediumEntity? = mediaRepository.getMedium(uri.toString())

    /**
     * Returns the repository's job so that callers can wait for the write with join, as openMedium
     * does.
     */
    fun saveMedium(medium: MediumEntity): Job = mediaRepository.saveMedium(medium)

    /**
     * The row kept for [uri], or a new one for its file. The other videos of its folder get rows
     * too, so that the playlist can move through them.
     */
    suspend fun openMedium(uri: Uri): MediumEntity = withContext(Dispatchers.IO) {
        // If the use case gives no path, the uri's own string is taken as the path; for a file
        // that doesn't exist, newMedium reads 0 for both its modified time and its size.
        val file = File(getSortedPlaylistUseCase.getPath(uri) ?: uri.toString())
        // Keeps only regular files, other than the opened one, whose extension maps to a video
        // type; a null or unlistable parent adds nothing.
        file.parentFile?.listFiles()?.filter { it.isFile && it.path != file.path && isVideo(it) }?.forEach {
            val fileUri = Uri.fromFile(it).toString()
            // Existing rows are left as they are, so their saved position, tracks and speed are
            // kept; join finishes each insert before the next file is checked.
            if (mediaRepository.getMedium(fileUri) == null) mediaRepository.saveMedium(newMedium(fileUri, it)).join()
        }
        // The row is looked up by the uri's own string, not by a file uri, so the opened uri keeps
        // its own key even when a path was found for it.
        getMedium(uri) ?: newMedium(uri.toString(), file).also { mediaRepository.saveMedium(it).join() }
    }

    /**
     * Launched in viewModelScope, so an update still running is cancelled when the ViewModel is
     * cleared.
     */
    fun setVideoZoom(videoZoom: VideoZoom) {
        viewModelScope.launch {
            preferencesRepository.updatePlayerPreferences { it.copy(playerVideoZoom = videoZoom) }
        }
    }

    /**
     * Decided by extension alone: "clip.MP4" is lowercased to "mp4" and maps to a video type,
     * while a file with no extension maps to null and is skipped.
     */
    private fun isVideo(file: File): Boolean =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())?.startsWith("video/") == true

    /** A row for a file not played yet; its width, height and duration are filled in as it plays. */
    private fun newMedium(uri: String, file: File) = MediumEntity(
        uriString = uri, path = file.path, name = file.name, parentPath = file.parent ?: "",
        modified = file.lastModified(), size = file.length(), width = 0, height = 0, duration = 0,
        mediaStoreId = 0,
    )
}
