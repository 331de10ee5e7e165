/*
 * Declares the Room access to the searchHistory table: a blocking substring search ordered newest
 * first, an insert that returns the row id, and deletes of one query text or of everything.
 */
package com.quarobex.video.downloader.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quarobex.video.downloader.database.models.SearchHistoryItem

@Dao
interface SearchHistoryDao {
    /** The queries containing [keyword], newest first. */
    @Query("SELECT * FROM searchHistory WHERE query LIKE '%' || :keyword || '%' ORDER BY id DESC")
    fun getAllByKeyword(keyword: String): List<SearchHistoryItem>

    @Insert
    suspend fun insert(item: SearchHistoryItem): Long

    /**
     * Deletes every row whose query equals the text exactly, so duplicates of it all go.
     */
    @Query("DELETE FROM searchHistory WHERE query = :query")
    suspend fun deleteByQuery(query: String)

    @Query("DELETE FROM searchHistory")
    suspend fun deleteAll()
}
