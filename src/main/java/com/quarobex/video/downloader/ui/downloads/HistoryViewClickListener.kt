/*
 * Adapts three HistoryFragment click handlers to View.OnClickListener. Each click forwards the
 * fragment captured at construction and the clicked view to the handler picked by the fixed
 * classId.
 */
package com.quarobex.video.downloader.ui.downloads

import android.view.View

// Routes view clicks to the history screen handler selected by classId.
class HistoryViewClickListener(private val fragment:HistoryFragment, val classId:Int) : View.OnClickListener {
    override fun onClick(view:View) {
        // Any classId other than 0 or 1 falls through to the third handler.
        when (classId) {
            0 -> HistoryFragment.onSortChipClick(fragment, view)
            1 -> HistoryFragment.onToolbarClick(fragment, view)
            else -> HistoryFragment.onNoResultsClick(fragment, view)
        }
    }
}
