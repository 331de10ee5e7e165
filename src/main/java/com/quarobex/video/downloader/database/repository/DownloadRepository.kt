/*
 * Wraps DownloadDao and HistoryDao for the download queue. Status queries return LiveData for the
 * screens or blocking lists for background code, and each Status is turned into the string the
 * status column stores. queueDownloads is the one method with logic of its own. On the IO
 * dispatcher it checks each item against the history and the current queue, then sets Scheduled or
 * Queued and writes the item. It returns the duplicates it skipped.
 */
package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.DownloadDao
import com.quarobex.video.downloader.database.dao.HistoryDao
import com.quarobex.video.downloader.database.models.AlreadyExistsItem
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadRepository(private val downloadDao: DownloadDao, private val historyDao: HistoryDao) {
    /** A download's state; its name is what the status column holds ('Queued' is the default). */
    enum class Status { Active, Paused, Queued, Error, Cancelled, Saved, Scheduled }

    /**
     * Counts the rows whose status is Active. Because it is a LiveData, observers see the count
     * change as downloads start and finish, without asking again.
     */
    val activeDownloadsCount: LiveData<Int> = downloadDao.getDownloadsCountByStatus(listOf(Status.Active.toString()))

    fun getDownloads(statuses: List<Status>): LiveData<List<DownloadItem>> =
        downloadDao.getDownloadsByStatus(statuses.map { it.toString() })

    fun getDownloadsSimple(statuses: List<Status>): LiveData<List<DownloadItemSimple>> =
        downloadDao.getDownloadsSimpleByStatus(statuses.map { it.toString() })

    /** A blocking read: call it off the main thread. */
    fun getDownloadsList(statuses: List<Status>): List<DownloadItem> =
        downloadDao.getDownloadsListByStatus(statuses.map { it.toString() })

    fun getActiveDownloads(): List<DownloadItem> = getDownloadsList(listOf(Status.Active))

    suspend fun getItemByID(id: Long): DownloadItem? = downloadDao.getDownloadById(id)

    suspend fun insert(item: DownloadItem): Long = downloadDao.insert(item)

    suspend fun update(item: DownloadItem) = downloadDao.update(item)

    suspend fun delete(id: Long) = downloadDao.delete(id)

    suspend fun deleteByStatus(status: Status) = downloadDao.deleteByStatus(status.toString())

    /**
     * Puts the items in the queue: Scheduled when their downloadStartTime lies ahead, else Queued.
     * An item that has an id (a retry) is updated in place, a new one inserted and given its id.
     * Unless [ignoreDuplicates], an item whose url and type are in the history, or already in the
     * queue, is left out and returned instead.
     */
    suspend fun queueDownloads(items: List<DownloadItem>, ignoreDuplicates: Boolean = false): List<AlreadyExistsItem> =
        withContext(Dispatchers.IO) {
            val existing = mutableListOf<AlreadyExistsItem>()
            // With ignoreDuplicates the queue is not read at all. The list is read once, before
            // the loop, so items written by this call are not compared with each other: two items
            // with the same url and type in one call both go in.
            val inQueue = if (ignoreDuplicates) emptyList() else
                getDownloadsList(listOf(Status.Active, Status.Paused, Status.Queued, Status.Scheduled))
            for (item in items) {
                if (!ignoreDuplicates) {
                    val history = historyDao.getAllByURLAndType(item.url, item.type.toString())
                    // The id check keeps an item being queued again from matching its own row,
                    // which is still in the table with status Paused or Active.
                    if (history.isNotEmpty() || inQueue.any { it.url == item.url && it.type == item.type && it.id != item.id }) {
                        // The first history row's id, if there is one, travels with the item. A
                        // null id means the duplicate was found only in the queue.
                        existing.add(AlreadyExistsItem(item, history.firstOrNull()?.id))
                        continue
                    }
                }
                // Example: a start time one hour ahead of now gives Scheduled. A start time of 0,
                // or any time already past, gives Queued.
                val scheduled = item.downloadStartTime > System.currentTimeMillis()
                item.status = (if (scheduled) Status.Scheduled else Status.Queued).toString()
                if (item.id == 0L) item.id = downloadDao.insert(item) else downloadDao.update(item)
            }
            existing
        }
}
