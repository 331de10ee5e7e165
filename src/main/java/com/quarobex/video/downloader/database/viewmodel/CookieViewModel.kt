/*
 * Exposes the cookie table to the screens through CookieRepository. It offers a LiveData of every
 * site's cookies, a blocking read of the same rows, and suspend calls to insert, to delete one by
 * id, or to delete all. Nothing here adds logic beyond passing each call on.
 */
package com.quarobex.video.downloader.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.repository.CookieRepository

class CookieViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CookieRepository(DBManager.getInstance(application).getCookieDao())

    val items: LiveData<List<CookieItem>> = repository.items

    /** Every site's cookies; a blocking read. */
    fun getAll(): List<CookieItem> = repository.getAll()

    suspend fun insert(item: CookieItem): Long = repository.insert(item)

    suspend fun delete(id: Long) = repository.delete(id)

    suspend fun deleteAll() = repository.deleteAll()
}
