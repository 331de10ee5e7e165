/*
 * Gives home its result list and its search history. Results come from yt-dlp through
 * ResultRepository and replace the stored ones, and queries are kept through
 * SearchHistoryRepository. loadResults is the one call with steps of its own: it runs every query
 * before the table is touched.
 */
package com.quarobex.video.downloader.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.repository.ResultRepository
import com.quarobex.video.downloader.database.repository.SearchHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Home's results and its search history. */
class ResultViewModel(application: Application) : AndroidViewModel(application) {
    private val dbManager = DBManager.getInstance(application)
    /**
     * The application is passed as the context, which ResultRepository uses to save thumbnails of
     * direct file links.
     */
    private val repository = ResultRepository(dbManager.getResultDao(), application)
    private val searchHistoryRepository = SearchHistoryRepository(dbManager.getSearchHistoryDao())

    val items: LiveData<List<ResultItem>> = repository.allResults

    suspend fun getItemByID(id: Long): ResultItem? = repository.getItemByID(id)

    suspend fun insert(items: List<ResultItem>) = repository.insert(items)

    suspend fun update(item: ResultItem) = repository.update(item)

    /** The link's video from yt-dlp; throws when yt-dlp finds none. */
    suspend fun getResultItem(url: String): ResultItem = repository.getResultItem(url)

    suspend fun deleteAll() = repository.deleteAll()

    /** yt-dlp's results for the queries (links or words) take the place of the listed ones. */
    suspend fun loadResults(queries: List<String>) = withContext(Dispatchers.IO) {
        // All queries run first, so if any of them throws, the stored results are left as they
        // were. For example, a single video link and a word search give 1 plus up to 25 rows in
        // one list.
        val results = queries.flatMap { repository.getResultsFromSource(it) }
        repository.deleteAll()
        repository.insert(results)
    }

    /** The saved queries containing [keyword], newest first; a blocking read. */
    fun getSearchHistory(keyword: String): List<String> = searchHistoryRepository.getAllByKeyword(keyword).map { it.query }

    suspend fun addSearchQueryToHistory(query: String) = searchHistoryRepository.insert(query)

    suspend fun removeSearchQueryFromHistory(query: String) = searchHistoryRepository.delete(query)

    suspend fun deleteAllSearchQueryHistory() = searchHistoryRepository.deleteAll()
}
