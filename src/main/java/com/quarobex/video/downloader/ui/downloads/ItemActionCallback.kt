/*
 * Adapts item actions from six screens to one Function2 type, so every details sheet can take a
 * callback of the same class. classId picks both the handler and the Fragment subtype the held
 * fragment is cast to. The handler's result is returned as it is.
 */
package com.quarobex.video.downloader.ui.downloads

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem

// Routes two-argument item callbacks to the fragment selected by classId.
class ItemActionCallback(private val fragment:Fragment, val classId:Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first:Any?, second:Any?):Any? {
        // Only id 0 expects a history item and a Boolean. Ids 1 to 5 expect a download item plus
        // its bottom sheet dialog.
        when (classId) {
            // The fragment's runtime type must match classId, or the cast throws
            // ClassCastException before any handler runs.
            0 -> return HistoryFragment.onItemToggled(fragment as HistoryFragment, first as HistoryItem, second as Boolean)
            // The download tabs pass their id when they open a details sheet: queued passes 3,
            // saved 4 and scheduled 5. Each of these handlers then hands the item and the sheet to
            // that fragment's removeItem.
            1 -> return CancelledDownloadsFragment.OnCardClickTask.onItemAction(fragment as CancelledDownloadsFragment, first as DownloadItem, second as BottomSheetDialog)
            2 -> return ErroredDownloadsFragment.OnCardClickTask.onItemAction(fragment as ErroredDownloadsFragment, first as DownloadItem, second as BottomSheetDialog)
            3 -> return QueuedDownloadsFragment.OnQueuedCardClickTask.onItemAction(fragment as QueuedDownloadsFragment, first as DownloadItem, second as BottomSheetDialog)
            4 -> return SavedDownloadsFragment.OnCardClickTask.onItemAction(fragment as SavedDownloadsFragment, first as DownloadItem, second as BottomSheetDialog)
            else -> return ScheduledDownloadsFragment.OnCardClickTask.onItemAction(fragment as ScheduledDownloadsFragment, first as DownloadItem, second as BottomSheetDialog)
        }
    }
}
