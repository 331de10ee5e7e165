/*
 * Wraps CookieDao and keeps one row per url when saving. It exposes a live list and a blocking
 * list of all cookies, saves by url through an update-or-insert, and deletes rows by id or all at
 * once.
 */
package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.CookieDao
import com.quarobex.video.downloader.database.models.CookieItem

class CookieRepository(private val cookieDao: CookieDao) {
    val items: LiveData<List<CookieItem>> = cookieDao.getAllCookiesLiveData()

    /** Every site's cookies; a blocking read. */
    fun getAll(): List<CookieItem> = cookieDao.getAllCookies()

    /** Saves the cookies of [item]'s url: a row of that url is updated, else one is added. */
    suspend fun insert(item: CookieItem): Long {
        // When no row has this url, the item is inserted and its new id returned. Otherwise only
        // the content of the existing row changes and its own id is returned. For example, saving
        // an item with id 0 for a url stored in row 3 returns 3.
        val existing = cookieDao.getByURL(item.url) ?: return cookieDao.insert(item)
        existing.content = item.content
        cookieDao.update(existing)
        return existing.id
    }

    suspend fun delete(id: Long) = cookieDao.delete(id)

    suspend fun deleteAll() = cookieDao.deleteAll()
}
