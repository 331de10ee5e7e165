/*
 * Adapts four static HistoryFragment sort handlers to one View.OnClickListener type, choosing
 * among them by the classId fixed at construction. Every click forwards the captured list,
 * fragment and text view plus the clicked view, and the listener keeps no state of its own.
 */
package com.quarobex.video.downloader.ui.downloads

import android.view.View
import android.widget.TextView
import com.quarobex.video.downloader.database.models.HistoryItem

// Routes option clicks to the history screen handler selected by classId.
class HistoryOptionClickListener(private val list:List<HistoryItem?>, private val fragment:HistoryFragment, private val textView:TextView, val classId:Int) : View.OnClickListener {
    override fun onClick(view:View) {
        // The list, fragment and text view go unchanged to every handler. classId only picks which
        // one, and values above 2 reach the fourth.
        when (classId) {
            // Negative ids also fall through to the else branch and reach the fourth handler.
            0 -> HistoryFragment.onSortByDateClick(list, fragment, textView, view)
            1 -> HistoryFragment.onSortByTitleClick(list, fragment, textView, view)
            2 -> HistoryFragment.onSortByAuthorClick(list, fragment, textView, view)
            else -> HistoryFragment.onSortByFileSizeClick(list, fragment, textView, view)
        }
    }
}
