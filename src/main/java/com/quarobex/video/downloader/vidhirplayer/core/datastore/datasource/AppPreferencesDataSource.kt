/*
 * Wraps the app preferences DataStore. preferences emits the stored value, or the default when
 * nothing is stored yet, and update hands the current value to transform and stores what it
 * returns.
 */
package com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource

import androidx.datastore.core.DataStore
import com.quarobex.video.downloader.vidhirplayer.core.model.ApplicationPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppPreferencesDataSource @Inject constructor(
    private val appPreferences: DataStore<ApplicationPreferences>,
) {
    val preferences: Flow<ApplicationPreferences> = appPreferences.data

    /**
     * DataStore runs updates one at a time, so transform always sees the value the previous update
     * wrote.
     */
    suspend fun update(transform: suspend (ApplicationPreferences) -> ApplicationPreferences) {
        appPreferences.updateData(transform)
    }
}
