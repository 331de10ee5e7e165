/*
 * Declares the queries on the history table, which HistoryDao_Impl carries out. They cover a live
 * list of all rows, a filtered and sorted search, the rows between two ids, a lookup by url and
 * type, an insert and deletes. The LiveData and list getters run without a coroutine; the rest
 * must be called from one.
 */
package com.quarobex.video.downloader.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quarobex.video.downloader.database.models.HistoryItem

@Dao
interface HistoryDao {
    /**
     * Rows come newest first, by their time value, and the LiveData emits again after each change
     * to the history table.
     */
    @Query("SELECT * FROM history ORDER BY time DESC")
    fun getAllHistory(): LiveData<List<HistoryItem>>

    /**
     * The rows whose title or author contain [query], of [type] and [website] ('' matches any),
     * ordered by [sortType] (DATE, TITLE or AUTHOR; any other keeps id order) in [sort] (ASC or
     * DESC).
     */
    @Query(
        "SELECT * FROM history WHERE (title LIKE '%' || :query || '%' OR author LIKE '%' || :query || '%')" +
            " AND (:type = '' OR type = :type) AND (:website = '' OR website = :website) ORDER BY" +
            " CASE WHEN :sort = 'ASC' THEN (CASE :sortType WHEN 'DATE' THEN time WHEN 'TITLE' THEN title WHEN 'AUTHOR' THEN author END) END COLLATE NOCASE ASC," +
            " CASE WHEN :sort = 'DESC' THEN (CASE :sortType WHEN 'DATE' THEN time WHEN 'TITLE' THEN title WHEN 'AUTHOR' THEN author END) END COLLATE NOCASE DESC," +
            " id"
    )
    fun getFiltered(query: String, type: String, website: String, sortType: String, sort: String): List<HistoryItem>

    /** The rows whose id lies strictly between the two ids, in either order. */
    @Query("SELECT * FROM history WHERE id > min(:firstID, :lastID) AND id < max(:firstID, :lastID) ORDER BY id")
    fun getRecordsBetweenTwoItems(firstID: Long, lastID: Long): List<HistoryItem>

    /**
     * The type argument must be the stored enum constant name, since HistoryDao_Impl writes the
     * type column with the constant's name; no match gives an empty list.
     */
    @Query("SELECT * FROM history WHERE url = :url AND type = :type")
    suspend fun getAllByURLAndType(url: String, type: String): List<HistoryItem>

    /**
     * Returns the id of the new row.
     */
    @Insert
    suspend fun insert(item: HistoryItem): Long

    @Query("DELETE FROM history WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM history")
    suspend fun deleteAll()
}
