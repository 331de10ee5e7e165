/*
 * Compares history items so that they sort in ascending id order.
 */
package com.quarobex.video.downloader.ui.downloads

import com.quarobex.video.downloader.database.models.HistoryItem

// Orders history items by their id.
class HistoryIdComparator : Comparator<HistoryItem?> {
    override fun compare(first:HistoryItem?, second:HistoryItem?):Int {
        // A null item throws NullPointerException here rather than sorting first or last.
        return compareValues(first!!.id, second!!.id)
    }
}
