/*
 * Declares the Room access to the results table: a live list of all rows in id order, a lookup by
 * id, a single insert that returns the new row id, an update, a full clear and a batched insert.
 */
package com.quarobex.video.downloader.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quarobex.video.downloader.database.models.ResultItem

@Dao
interface ResultDao {
    @Query("SELECT * FROM results ORDER BY id")
    fun getResults(): LiveData<List<ResultItem>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM results WHERE id = :id")
    suspend fun getResultByID(id: Long): ResultItem?

    @Insert
    suspend fun insert(item: ResultItem): Long

    @Update
    suspend fun update(item: ResultItem)

    @Query("DELETE FROM results")
    suspend fun deleteAll()

    /** Inserts the items in one transaction and writes their new ids into them. */
    @Transaction
    suspend fun insertMultiple(items: List<ResultItem>)
}
