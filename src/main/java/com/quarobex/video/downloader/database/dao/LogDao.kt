/*
 * Declares the queries on the logs table that LogDao_Impl carries out: a live list with the
 * highest id first, a live single log by id, an insert, a content update, single and full deletes,
 * and a batch delete. Only the two LiveData getters can be called outside a coroutine.
 */
package com.quarobex.video.downloader.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quarobex.video.downloader.database.models.LogItem

@Dao
interface LogDao {
    @Query("SELECT * FROM logs ORDER BY id DESC")
    fun getAllLogs(): LiveData<List<LogItem>>

    /**
     * Emits null when no log has this id, for example after it is deleted.
     */
    @Query("SELECT * FROM logs WHERE id = :id")
    fun getLogByIDLiveData(id: Long): LiveData<LogItem?>

    @Insert
    suspend fun insert(item: LogItem): Long

    @Query("UPDATE logs SET content = :content WHERE id = :id")
    suspend fun updateLog(content: String, id: Long)

    @Query("DELETE FROM logs WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM logs")
    suspend fun deleteAll()

    /** Deletes the items in one transaction. */
    @Transaction
    suspend fun deleteItems(items: List<LogItem>)
}
