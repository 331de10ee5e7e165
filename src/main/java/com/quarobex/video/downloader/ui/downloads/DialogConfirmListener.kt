/*
 * Unpacks an untyped target when a dialog's positive button is pressed. Ids 0 and 1 cast the
 * target to HistoryFragment for remove-deleted and remove-duplicates. Any other id casts it to a
 * function of the dialog, as the queue's Remove all passes with id 2. The cast happens only at
 * click time, so the caller must pair each id with a target of the matching type.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface

// Routes dialog confirmations to the handler selected by classId.
class DialogConfirmListener(val classId:Int, private val target:Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog:DialogInterface, which:Int) {
        // target is untyped. Ids 0 and 1 need a HistoryFragment, and others need a callback taking
        // the dialog.
        when (classId) {
            0 -> HistoryFragment.onRemoveDeletedConfirm(target as HistoryFragment, dialog, which)
            1 -> HistoryFragment.onRemoveDuplicatesConfirm(target as HistoryFragment, dialog, which)
            else -> DownloadQueueMainFragment.onDialogConfirm(target as Function1<DialogInterface, Unit>, dialog, which)
        }
    }
}
