/*
 * Holds the history screen's filter and sort choices as MutableLiveData, and turns them, together
 * with the table's rows, into filteredItems. Any change to a choice or to the table reruns
 * HistoryRepository.getFiltered with all the current values, on one background thread, and posts
 * the list. setSorting is the sort sheet's way to change two choices in one step.
 */
package com.quarobex.video.downloader.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.repository.HistoryRepository
import com.quarobex.video.downloader.database.repository.HistoryRepository.HistorySortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = HistoryRepository(DBManager.getInstance(application).getHistoryDao())

    val sortOrder = MutableLiveData(DBManager.SORTING.DESC)
    val sortType = MutableLiveData(HistorySortType.DATE)
    /** '' for any; else a website, or a DownloadViewModel.Type name. */
    val websiteFilter = MutableLiveData("")
    val typeFilter = MutableLiveData("")
    val notDeletedFilter = MutableLiveData(false)
    val queryFilter = MutableLiveData("")

    val allItems: LiveData<List<HistoryItem>> = repository.items

    // One query at a time, so the list posted last is the one for the latest filters.
    private val queryDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * A MediatorLiveData watches its sources only while it has an active observer, so no query
     * runs while nothing observes filteredItems.
     */
    private val _filteredItems = MediatorLiveData<List<HistoryItem>>()

    /** The rows the screen shows: allItems through the filters and the sorting, again on each change. */
    val filteredItems: LiveData<List<HistoryItem>> = _filteredItems

    init {
        // allItems is a source too, so a new or deleted history row refreshes the shown list with
        // the current filters.
        for (source in listOf(allItems, sortOrder, sortType, websiteFilter, typeFilter, notDeletedFilter, queryFilter)) {
            _filteredItems.addSource(source) {
                viewModelScope.launch(queryDispatcher) {
                    // Every filter is read when the query runs, not the value that triggered it.
                    // The !! relies on each choice holding a value, and each is created with one.
                    _filteredItems.postValue(repository.getFiltered(queryFilter.value!!, typeFilter.value!!,
                        websiteFilter.value!!, sortType.value!!, sortOrder.value!!, notDeletedFilter.value!!))
                }
            }
        }
    }

    /** The sort sheet's choice: the field already chosen flips the order, another starts descending. */
    fun setSorting(type: HistorySortType) {
        // Example: with DATE chosen and DESC order, choosing DATE again gives ASC, while choosing
        // TITLE gives TITLE with DESC. Each assignment triggers a query, so changing the field
        // queries twice.
        if (sortType.value == type) {
            sortOrder.value = if (sortOrder.value == DBManager.SORTING.DESC) DBManager.SORTING.ASC else DBManager.SORTING.DESC
        } else {
            sortType.value = type
            sortOrder.value = DBManager.SORTING.DESC
        }
    }

    /**
     * The shown rows whose id lies between the two (either order), for range selection. A blocking
     * read: call it off the main thread.
     */
    fun getRecordsBetweenTwoItems(firstID: Long, lastID: Long): List<HistoryItem> {
        // filteredItems.value is the last posted list, so rows hidden by the current filters are
        // dropped from the range.
        val shown = filteredItems.value.orEmpty().map { it.id }.toSet()
        return repository.getRecordsBetweenTwoItems(firstID, lastID).filter { it.id in shown }
    }

    suspend fun insert(item: HistoryItem): Long = repository.insert(item)

    suspend fun delete(item: HistoryItem, deleteFile: Boolean) = repository.delete(item, deleteFile)
}
