/*
 * Fills DownloadListFragment's hooks for queued downloads: the LiveData to list, the adapter, the
 * card's action button and the details sheet. It also keeps a label with the summed file size of
 * the queue, refreshed on every emission of that same LiveData. The details sheet's item action
 * comes back here through ItemActionCallback id 3. The remove dialogs get
 * DownloadsDialogClickListener ids 1 and 10.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.databinding.FragmentInqueueBinding
import com.quarobex.video.downloader.ui.adapter.QueuedDownloadAdapter
import com.quarobex.video.downloader.util.UiUtil

/** The queued tab: the downloads waiting for the engine, in the order it runs them, and their total size. */
class QueuedDownloadsFragment : DownloadListFragment() {
    /**
     * Assigned in inflate and read by the size observer, so inflate must have run before the first
     * emission arrives.
     */
    private lateinit var binding: FragmentInqueueBinding

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentInqueueBinding.inflate(inflater, container, false)
        binding.drag.isVisible = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloads().observe(viewLifecycleOwner) { items ->
            val total = items.sumOf { it.format.filesize.coerceAtLeast(0) }
            // An empty queue, or one with no positive sizes, leaves total at 0 and blanks the
            // label instead of showing a zero size.
            binding.filesize.text = if (total > 0) Formatter.formatShortFileSize(context, total) else ""
        }
    }

    override fun downloads() = downloadViewModel.queuedDownloads

    override fun createAdapter() = QueuedDownloadAdapter(this)

    /**
     * The action button does the same as a tap on the card.
     */
    override fun onActionButtonClick(itemID: Long) = onCardClick(itemID)

    /** A queued download waits for the engine: its sheet has no download button. */
    override fun showDetails(item: DownloadItem) {
        UiUtil.showDownloadItemDetailsCard(item, requireActivity(), ItemActionCallback(this, 3),
            null, { configure(it) })
    }

    override fun actionBarCallback() = ContextualActionBarCallback(this)

    /**
     * Reached from ItemActionCallback id 3, and removeItem is handed dialog listener id 1.
     */
    object OnQueuedCardClickTask {
        /** The details sheet's Remove. */
        fun onItemAction(fragment: QueuedDownloadsFragment, item: DownloadItem, sheet: BottomSheetDialog) =
            fragment.removeItem(item, sheet, DownloadsDialogClickListener(1))
    }

    object RemoveItemTask {
        /** Cancel on the remove dialog. */
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.cancel()
    }

    class ContextualActionBarCallback(fragment: QueuedDownloadsFragment) :
        SelectionCallback(fragment, DownloadsDialogClickListener(10)) {
        companion object {
            /** Cancel on the remove-selected dialog. */
            fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.cancel()
        }
    }
}
