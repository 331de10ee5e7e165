/*
 * Room queries over the cookies table, where each row pairs a url with its content. Reads come
 * either as a LiveData that refreshes on change or as a blocking list.
 */
package com.quarobex.video.downloader.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quarobex.video.downloader.database.models.CookieItem

@Dao
interface CookieDao {
    @Query("SELECT * FROM cookies ORDER BY id")
    fun getAllCookiesLiveData(): LiveData<List<CookieItem>>

    @Query("SELECT * FROM cookies ORDER BY id")
    fun getAllCookies(): List<CookieItem>

    /**
     * Matches the url exactly; if several rows share one url, the implementation returns the first
     * row the cursor yields.
     */
    @Query("SELECT * FROM cookies WHERE url = :url")
    suspend fun getByURL(url: String): CookieItem?

    @Insert
    suspend fun insert(item: CookieItem): Long

    @Update
    suspend fun update(item: CookieItem)

    @Query("DELETE FROM cookies WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM cookies")
    suspend fun deleteAll()
}
