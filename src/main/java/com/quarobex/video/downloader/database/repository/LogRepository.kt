/*
 * Passes log reads and writes straight to LogDao. It offers a LiveData of all logs or of one log
 * for the screens, and suspend calls to insert a log, replace its text, or delete one, several or
 * all.
 */
package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.LogDao
import com.quarobex.video.downloader.database.models.LogItem

class LogRepository(private val logDao: LogDao) {
    val items: LiveData<List<LogItem>> = logDao.getAllLogs()

    fun getLogByID(id: Long): LiveData<LogItem?> = logDao.getLogByIDLiveData(id)

    suspend fun insert(item: LogItem): Long = logDao.insert(item)

    /** Replaces the text of log [id]. */
    suspend fun update(content: String, id: Long) = logDao.updateLog(content, id)

    suspend fun delete(id: Long) = logDao.delete(id)

    suspend fun deleteItems(items: List<LogItem>) = logDao.deleteItems(items)

    suspend fun deleteAll() = logDao.deleteAll()
}
