/*
 * Exposes the logs to the screens by passing every call to LogRepository. It offers a LiveData of
 * all logs, one log followed by its id, and suspend calls to insert, to replace a log's text, and
 * to delete one log, a chosen list, or all of them.
 */
package com.quarobex.video.downloader.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.repository.LogRepository

class LogViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = LogRepository(DBManager.getInstance(application).getLogDao())

    val items: LiveData<List<LogItem>> = repository.items

    fun getLogByID(id: Long): LiveData<LogItem?> = repository.getLogByID(id)

    suspend fun insert(item: LogItem): Long = repository.insert(item)

    suspend fun update(content: String, id: Long) = repository.update(content, id)

    suspend fun delete(id: Long) = repository.delete(id)

    suspend fun deleteItems(items: List<LogItem>) = repository.deleteItems(items)

    suspend fun deleteAll() = repository.deleteAll()
}
