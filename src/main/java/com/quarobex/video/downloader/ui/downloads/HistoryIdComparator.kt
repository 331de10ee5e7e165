package com.quarobex.video.downloader.ui.downloads

import com.quarobex.video.downloader.database.models.HistoryItem

// Orders history items by their id.
class HistoryIdComparator : Comparator<HistoryItem?> {
    @Override
    override fun compare(p1:HistoryItem?, p2:HistoryItem?):Int {
        // A null item throws NullPointerException, so callers must pass non-null items.
        return compareValues(p1!!.id, p2!!.id)
    }
}
