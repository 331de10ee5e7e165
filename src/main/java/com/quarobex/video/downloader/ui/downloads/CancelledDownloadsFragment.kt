/*
 * Fills the shared list screen with the cancelled downloads. The view model's cancelledDownloads
 * feed a GenericDownloadAdapter. The card's button and the details sheet's retry both go through
 * queueAgain, and the sheet's configure goes through configure with its default save. Each Cancel
 * button reaches a static handler here through a DownloadsDialogClickListener id: 2 for removing
 * one download and 3 for removing the selection. Both handlers only cancel the dialog, so nothing
 * is removed.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.ui.adapter.GenericDownloadAdapter
import com.quarobex.video.downloader.util.UiUtil

/** The cancelled tab: Retry (the card's button or the details sheet's) queues a download again. */
class CancelledDownloadsFragment : DownloadListFragment() {
    override fun downloads() = downloadViewModel.cancelledDownloads

    override fun createAdapter() = GenericDownloadAdapter(this)

    override fun onActionButtonClick(itemID: Long) = queueAgain(itemID)

    override fun showDetails(item: DownloadItem) {
        // ItemActionCallback gets id 1 here; the errored tab uses 2 and history uses 0. The retry
        // lambda queues the sheet's item again by its id. The configure lambda opens the configure
        // sheet, whose OK stores the edited download through downloadViewModel.updateDownload.
        UiUtil.showDownloadItemDetailsCard(item, requireActivity(), ItemActionCallback(this, 1),
            { queueAgain(it.id) }, { configure(it) })
    }

    override fun actionBarCallback() = ContextualActionBarCallback(this)

    object OnCardClickTask {
        /** The details sheet's Remove. */
        fun onItemAction(fragment: CancelledDownloadsFragment, item: DownloadItem, sheet: BottomSheetDialog) =
            fragment.removeItem(item, sheet, DownloadsDialogClickListener(2))
    }

    class ContextualActionBarCallback(fragment: CancelledDownloadsFragment) :
        SelectionCallback(fragment, DownloadsDialogClickListener(3)) {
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
