/*
 * Reads and changes the download history through HistoryDao, and adds what the database cannot
 * know: whether each row's file still exists and how large it is. getFiltered lets the DAO filter
 * and sort, then checks the disk. delete can remove the file along with the row.
 */
package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.dao.HistoryDao
import com.quarobex.video.downloader.database.models.HistoryItem
import java.io.File

class HistoryRepository(private val historyDao: HistoryDao) {
    /** The fields the history list can be sorted by. */
    enum class HistorySortType { DATE, TITLE, AUTHOR, FILESIZE }

    val items: LiveData<List<HistoryItem>> = historyDao.getAllHistory()

    /**
     * The rows matching [query] (in title or author), [type] and [website] ('' for any), sorted by
     * [sortType] in [sort]; FILESIZE goes by the size of the file on disk. [notDeleted] keeps only
     * rows whose file is still there. A blocking read: call it off the main thread.
     */
    fun getFiltered(
        query: String,
        type: String,
        website: String,
        sortType: HistorySortType,
        sort: DBManager.SORTING,
        notDeleted: Boolean,
    ): List<HistoryItem> {
        var list = historyDao.getFiltered(query, type, website, sortType.toString(), sort.toString())
        // Each row costs one file-system check, so this filter, and the size sort below, take
        // longer as the history grows.
        if (notDeleted) list = list.filter { File(it.downloadPath).exists() }
        // For FILESIZE the DAO's order is replaced here. File.length gives 0 for a missing file,
        // so a deleted download sorts as the smallest.
        if (sortType == HistorySortType.FILESIZE) {
            list = if (sort == DBManager.SORTING.ASC) list.sortedBy { File(it.downloadPath).length() }
            else list.sortedByDescending { File(it.downloadPath).length() }
        }
        return list
    }

    /** The rows whose id lies between the two (either order); a blocking read. */
    fun getRecordsBetweenTwoItems(firstID: Long, lastID: Long): List<HistoryItem> =
        historyDao.getRecordsBetweenTwoItems(firstID, lastID)

    suspend fun insert(item: HistoryItem): Long = historyDao.insert(item)

    /** Removes the row, and with [deleteFile] the downloaded file too. */
    suspend fun delete(item: HistoryItem, deleteFile: Boolean) {
        historyDao.delete(item.id)
        // The row goes first. File.delete returns false rather than throwing when it cannot remove
        // the file, and that result is not read.
        if (deleteFile) File(item.downloadPath).delete()
    }
}
