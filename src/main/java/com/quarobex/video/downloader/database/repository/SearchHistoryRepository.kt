/*
 * Keeps the saved search queries through SearchHistoryDao. insert removes any earlier row with the
 * same text before adding the new one, so a query typed again becomes a single new entry.
 */
package com.quarobex.video.downloader.database.repository

import com.quarobex.video.downloader.database.dao.SearchHistoryDao
import com.quarobex.video.downloader.database.models.SearchHistoryItem

class SearchHistoryRepository(private val searchHistoryDao: SearchHistoryDao) {
    /** The saved queries containing [keyword], newest first; a blocking read. */
    fun getAllByKeyword(keyword: String): List<SearchHistoryItem> = searchHistoryDao.getAllByKeyword(keyword)

    /** Saves [query] as the newest entry; an earlier entry of the same query goes. */
    suspend fun insert(query: String) {
        // Deleting first means that searching the same text twice leaves one entry, the one just
        // added. It does not leave the old and the new side by side.
        searchHistoryDao.deleteByQuery(query)
        searchHistoryDao.insert(SearchHistoryItem(0, query))
    }

    suspend fun delete(query: String) = searchHistoryDao.deleteByQuery(query)

    suspend fun deleteAll() = searchHistoryDao.deleteAll()
}
