/*
 * Gives callers access to stored media rows. getMediaFlow streams the whole media table and emits
 * again when it changes, getMedium looks up one row by its uri string, and saveMedium writes a
 * row, inserting it or overwriting the one with that uri.
 */
package com.quarobex.video.downloader.vidhirplayer.core.data.repository

import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LocalMediaRepository @Inject constructor(
    private val mediumDao: MediumDao,
    private val directoryDao: DirectoryDao,
    private val applicationScope: CoroutineScope,
) {
    fun getMediaFlow(): Flow<List<MediumEntity>> = mediumDao.getAll()

    /**
     * Null means no row has that uri yet.
     */
    suspend fun getMedium(uri: String): MediumEntity? = mediumDao.get(uri)

    /**
     * Runs on the application scope, so a save started as the player closes still completes.
     */
    fun saveMedium(medium: MediumEntity): Job = applicationScope.launch {
        mediumDao.upsert(medium)
    }
}
