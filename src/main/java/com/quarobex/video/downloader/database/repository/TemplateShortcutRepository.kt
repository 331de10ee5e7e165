/*
 * Gives the download sheet a live list of saved shortcut texts, and suspend calls to add one,
 * which returns its row id, or to delete one by its id.
 */
package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.DownloadDao
import com.quarobex.video.downloader.database.models.TemplateShortcut

/** The extra-command shortcuts of the download sheet (table templateShortcuts, through DownloadDao). */
class TemplateShortcutRepository(private val downloadDao: DownloadDao) {
    val shortcuts: LiveData<List<TemplateShortcut>> = downloadDao.getTemplateShortcuts()

    /**
     * A new shortcut is built with id 0, and the id returned by the insert is the one to use for
     * deleting it later.
     */
    suspend fun insert(content: String): Long = downloadDao.insertShortcut(TemplateShortcut(0, content))

    suspend fun delete(id: Long) = downloadDao.deleteShortcut(id)
}
