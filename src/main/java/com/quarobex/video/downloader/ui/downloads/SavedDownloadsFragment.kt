/*
 * Fills DownloadListFragment's hooks for saved downloads, using a generic adapter whose card
 * button is labelled with the download string. The card's button calls queueDownloads with
 * ignoreDuplicates set once the configure sheet returns. The details sheet's Download instead
 * calls queueAgain with the item's id. The sheet's item action comes back through
 * ItemActionCallback id 4, and the remove dialogs get DownloadsDialogClickListener ids 11 and 12.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.ui.adapter.GenericDownloadAdapter
import com.quarobex.video.downloader.util.UiUtil

/**
 * The saved tab: downloads saved for later. The card's Download opens the download's configure
 * sheet, whose OK queues it; the details sheet's Download queues it as it is.
 */
class SavedDownloadsFragment : DownloadListFragment() {
    override fun downloads() = downloadViewModel.savedDownloads

    override fun createAdapter() = GenericDownloadAdapter(this, R.string.download)

    /**
     * withItem receives only the id and supplies the item to the block. Whatever configure passes
     * to its callback is what gets queued, as a one-element list.
     */
    override fun onActionButtonClick(itemID: Long) = withItem(itemID) { item ->
        configure(item) { downloadViewModel.queueDownloads(listOf(it), ignoreDuplicates = true) }
    }

    override fun showDetails(item: DownloadItem) {
        UiUtil.showDownloadItemDetailsCard(item, requireActivity(), ItemActionCallback(this, 4),
            { queueAgain(it.id) }, { configure(it) })
    }

    override fun actionBarCallback() = ContextualActionBarCallback(this)

    /**
     * Reached from ItemActionCallback id 4, and removeItem is handed dialog listener id 11.
     */
    object OnCardClickTask {
        /** The details sheet's Remove. */
        fun onItemAction(fragment: SavedDownloadsFragment, item: DownloadItem, sheet: BottomSheetDialog) =
            fragment.removeItem(item, sheet, DownloadsDialogClickListener(11))
    }

    class ContextualActionBarCallback(fragment: SavedDownloadsFragment) :
        SelectionCallback(fragment, DownloadsDialogClickListener(12)) {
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
