/*
 * Adapts six HistoryFragment callbacks to one Function1 type, choosing among them by the classId
 * fixed at construction. Each call casts the untyped argument to the type the chosen handler takes
 * and returns that handler's result unchanged. This lets list observers, card clicks and sort
 * settings all be wired through this one class.
 */
package com.quarobex.video.downloader.ui.downloads

import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.repository.HistoryRepository

// Routes single-argument callbacks to the history screen handler selected by classId.
class HistoryUpdateCallback(private val fragment:HistoryFragment, val classId:Int) : Function1<Any?, Any?> {
    override fun invoke(value:Any?):Any? {
        // Each id expects its own argument type, and a mismatched value throws ClassCastException.
        // Ids above 4 expect a sort type.
        when (classId) {
            // Ids 0 and 3 both take lists that may contain null entries.
            0 -> return HistoryFragment.onFilteredItemsChanged(fragment, value as List<HistoryItem?>)
            // Ids 1 and 2 take one non-null HistoryItem, and a null value makes the cast throw
            // before the handler runs.
            1 -> return HistoryFragment.onCardClick(fragment, value as HistoryItem)
            2 -> return HistoryFragment.onCardButtonClick(fragment, value as HistoryItem)
            3 -> return HistoryFragment.onAllItemsChanged(fragment, value as List<HistoryItem?>)
            4 -> return HistoryFragment.onSortingChanged(fragment, value as DBManager.SORTING)
            else -> return HistoryFragment.onSortTypeChanged(fragment, value as HistoryRepository.HistorySortType)
        }
    }
}
