/*
 * Room queries over the downloads and templateShortcuts tables. Downloads are always selected by a
 * list of statuses and ordered by downloadStartTime, with id breaking ties. Callers choose a full
 * LiveData, a blocking list, a lighter projection or just a count.
 */
package com.quarobex.video.downloader.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.database.models.TemplateShortcut

/** The downloads, and the template shortcuts the download sheet adds to extra commands. */
@Dao
interface DownloadDao {
    /**
     * Ties on downloadStartTime fall back to id; for example, two rows both started at 1000 come
     * back as id 3, then id 7.
     */
    @Query("SELECT * FROM downloads WHERE status IN (:statuses) ORDER BY downloadStartTime, id")
    fun getDownloadsByStatus(statuses: List<String>): LiveData<List<DownloadItem>>

    @Query("SELECT * FROM downloads WHERE status IN (:statuses) ORDER BY downloadStartTime, id")
    fun getDownloadsListByStatus(statuses: List<String>): List<DownloadItem>

    /**
     * Leaves out allFormats, the two preference columns and the other wide columns, so these rows
     * skip decoding that JSON.
     */
    @Query(
        "SELECT id, url, title, author, thumb, duration, type, format, container, downloadSize, status," +
            " downloadStartTime, logID, incognito FROM downloads WHERE status IN (:statuses) ORDER BY downloadStartTime, id"
    )
    fun getDownloadsSimpleByStatus(statuses: List<String>): LiveData<List<DownloadItemSimple>>

    @Query("SELECT COUNT(*) FROM downloads WHERE status IN (:statuses)")
    fun getDownloadsCountByStatus(statuses: List<String>): LiveData<Int>

    @Query("SELECT * FROM downloads WHERE id = :id")
    suspend fun getDownloadById(id: Long): DownloadItem?

    @Insert
    suspend fun insert(item: DownloadItem): Long

    @Update
    suspend fun update(item: DownloadItem)

    @Query("DELETE FROM downloads WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Matches one exact status; rows with any other status stay.
     */
    @Query("DELETE FROM downloads WHERE status = :status")
    suspend fun deleteByStatus(status: String)

    @Query("SELECT * FROM templateShortcuts ORDER BY id")
    fun getTemplateShortcuts(): LiveData<List<TemplateShortcut>>

    @Insert
    suspend fun insertShortcut(item: TemplateShortcut): Long

    @Query("DELETE FROM templateShortcuts WHERE id = :id")
    suspend fun deleteShortcut(id: Long)
}
