/*
 * Contract for reading and changing the app and player preference sets. Each set is read as a Flow
 * and changed only through a suspend transform that maps the current value to a new one, so every
 * change is stated relative to what is stored.
 */
package com.quarobex.video.downloader.vidhirplayer.core.data.repository

import com.quarobex.video.downloader.vidhirplayer.core.model.ApplicationPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    /** The stored app preferences; emits again on each change. */
    val applicationPreferences: Flow<ApplicationPreferences>

    /** The stored player preferences; emits again on each change. */
    val playerPreferences: Flow<PlayerPreferences>

    suspend fun updateApplicationPreferences(
        transform: suspend (ApplicationPreferences) -> ApplicationPreferences,
    )

    suspend fun updatePlayerPreferences(transform: suspend (PlayerPreferences) -> PlayerPreferences)
}
