/*
 * Fills DownloadListFragment's hooks for scheduled downloads. Both Download now paths, the card
 * button and the details sheet, fetch the item again by id through withItem and pass it to
 * startNow, so the two behave the same. The sheet's item action comes back through
 * ItemActionCallback id 5. The remove dialogs get DownloadsDialogClickListener ids 13 and 14.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.ui.adapter.ScheduledDownloadAdapter
import com.quarobex.video.downloader.util.UiUtil

/** The scheduled tab: each card shows when it starts; Download now (the card's or the details sheet's) starts it at once. */
class ScheduledDownloadsFragment : DownloadListFragment() {
    override fun downloads() = downloadViewModel.scheduledDownloads

    override fun createAdapter() = ScheduledDownloadAdapter(this)

    override fun onActionButtonClick(itemID: Long) = withItem(itemID) { startNow(it) }

    override fun showDetails(item: DownloadItem) {
        UiUtil.showDownloadItemDetailsCard(item, requireActivity(), ItemActionCallback(this, 5),
            { withItem(it.id) { download -> startNow(download) } }, { configure(it) })
    }

    /** The download goes to the queue now instead of at its time; the engine starts. */
    private suspend fun startNow(item: DownloadItem) {
        // The start time is cleared on the object before it is queued, so queueDownloads receives
        // the zeroed value; swapping the two lines would queue the old time. Because startNow is
        // suspend, only the suspending blocks given to withItem can call it.
        item.downloadStartTime = 0
        downloadViewModel.queueDownloads(listOf(item), ignoreDuplicates = true)
    }

    override fun actionBarCallback() = ContextualActionBarCallback(this)

    object OnCardClickTask {
        /** The details sheet's Remove. */
        fun onItemAction(fragment: ScheduledDownloadsFragment, item: DownloadItem, sheet: BottomSheetDialog) =
            fragment.removeItem(item, sheet, DownloadsDialogClickListener(13))
    }

    class ContextualActionBarCallback(fragment: ScheduledDownloadsFragment) :
        SelectionCallback(fragment, DownloadsDialogClickListener(14)) {
        companion object {
            /** Cancel on the remove-selected dialog. */
            fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.cancel()
        }
    }

    companion object {
        /** Cancel on the remove dialog. */
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.cancel()
    }
}
