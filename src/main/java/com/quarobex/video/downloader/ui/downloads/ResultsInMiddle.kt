package com.quarobex.video.downloader.ui.downloads

import com.quarobex.video.downloader.database.models.HistoryItem

// Loads the records lying between the first and the last selected item.
fun HistoryFragment.resultsInMiddle(selectedIds:List<HistoryItem>) =
    historyViewModel.getRecordsBetweenTwoItems(selectedIds.first().id, selectedIds.last().id)
