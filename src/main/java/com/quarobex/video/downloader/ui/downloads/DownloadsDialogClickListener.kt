/*
 * Maps an int id to one static cancel handler on a download screen, so one listener type serves
 * every Cancel button. Each screen uses its own ids: 0, 7 and 8 for history's remove-all,
 * remove-deleted and remove-duplicates dialogs, and 9 for its selection delete. The cancelled tab
 * uses 2 and 3, the queue's Remove all 4, and the errored tab 5 and 6. Ids 1 and 10 go to the
 * queued tab, 11 and 12 to the saved tab, and 13 and the rest to the scheduled tab.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface

// Routes dialog button clicks to the handler selected by classId.
class DownloadsDialogClickListener(val classId:Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog:DialogInterface, which:Int) {
        // One listener class serves dialogs from several download screens, and each id maps to
        // exactly one handler. Ids above 13 reach the scheduled action bar handler.
        when (classId) {
            // No fragment is captured, so handlers get only the dialog and the pressed button
            // index.
            0 -> HistoryFragment.onRemoveAllCancel(dialog, which)
            1 -> QueuedDownloadsFragment.RemoveItemTask.onDialogClick(dialog, which)
            2 -> CancelledDownloadsFragment.onDialogClick(dialog, which)
            3 -> CancelledDownloadsFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
            4 -> DownloadQueueMainFragment.onDialogClick(dialog, which)
            5 -> ErroredDownloadsFragment.onDialogClick(dialog, which)
            6 -> ErroredDownloadsFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
            7 -> HistoryFragment.onRemoveDeletedCancel(dialog, which)
            8 -> HistoryFragment.onRemoveDuplicatesCancel(dialog, which)
            9 -> HistoryFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
            10 -> QueuedDownloadsFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
            11 -> SavedDownloadsFragment.onDialogClick(dialog, which)
            12 -> SavedDownloadsFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
            // Negative ids land in the else branch too, not only ids above 13.
            13 -> ScheduledDownloadsFragment.onDialogClick(dialog, which)
            else -> ScheduledDownloadsFragment.ContextualActionBarCallback.onDialogClick(dialog, which)
        }
    }
}
