/*
 * Implements PreferencesRepository by forwarding to two data sources, one for app settings and one
 * for player settings. The flows are exposed through getters that return the data source's own
 * flow on each access. Updates hand the caller's transform on unchanged, so the data source
 * decides when it runs and what gets stored.
 */
package com.quarobex.video.downloader.vidhirplayer.core.data.repository

import com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource.AppPreferencesDataSource
import com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource.PlayerPreferencesDataSource
import com.quarobex.video.downloader.vidhirplayer.core.model.ApplicationPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalPreferencesRepository @Inject constructor(
    private val appPreferencesDataSource: AppPreferencesDataSource,
    private val playerPreferencesDataSource: PlayerPreferencesDataSource,
) : PreferencesRepository {
    override val applicationPreferences: Flow<ApplicationPreferences>
        get() = appPreferencesDataSource.preferences

    override val playerPreferences: Flow<PlayerPreferences>
        get() = playerPreferencesDataSource.preferences

    override suspend fun updateApplicationPreferences(
        transform: suspend (ApplicationPreferences) -> ApplicationPreferences,
    ) {
        appPreferencesDataSource.update(transform)
    }

    override suspend fun updatePlayerPreferences(
        transform: suspend (PlayerPreferences) -> PlayerPreferences,
    ) {
        playerPreferencesDataSource.update(transform)
    }
}
