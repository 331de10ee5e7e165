package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.ResultDao
import com.quarobex.video.downloader.database.models.ResultItem

class ResultRepository(private val resultDao: ResultDao) {
    val allResults: LiveData<List<ResultItem>> = resultDao.getResults()

    suspend fun getItemByID(id: Long): ResultItem? = resultDao.getResultByID(id)

    /** Inserts the items in one transaction; each gets its new id. */
    suspend fun insert(items: List<ResultItem>) = resultDao.insertMultiple(items)

    suspend fun update(item: ResultItem) = resultDao.update(item)

    suspend fun deleteAll() = resultDao.deleteAll()
}
