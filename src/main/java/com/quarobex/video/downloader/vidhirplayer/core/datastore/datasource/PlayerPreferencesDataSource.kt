/*
 * Wraps the player preferences DataStore. preferences emits each stored value, and update turns
 * the current value into a new one through transform.
 */
package com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource

import androidx.datastore.core.DataStore
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PlayerPreferencesDataSource @Inject constructor(
    private val playerPreferences: DataStore<PlayerPreferences>,
) {
    val preferences: Flow<PlayerPreferences> = playerPreferences.data

    /**
     * Updates are serialized by DataStore, so two concurrent calls never overwrite each other's
     * changes.
     */
    suspend fun update(transform: suspend (PlayerPreferences) -> PlayerPreferences) {
        playerPreferences.updateData(transform)
    }
}
