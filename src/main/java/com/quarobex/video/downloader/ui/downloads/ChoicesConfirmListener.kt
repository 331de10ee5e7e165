/*
 * Holds the checkedItems array that the dialog's multi-choice toggles fill, and on the positive
 * button hands that same array to one of two HistoryFragment confirm handlers. Both handlers read
 * checkedItems[0] as the delete-the-files-too choice, so the array must have at least one element.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface

// Passes the confirmed multi-choice selection to the handler selected by classId.
class ChoicesConfirmListener(private val fragment:HistoryFragment, private val checkedItems:BooleanArray, val classId:Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog:DialogInterface, which:Int) {
        // Id 0 confirms the screen's own choice dialog and other ids confirm the action bar's,
        // both with the captured checkedItems.
        when (classId) {
            0 -> HistoryFragment.onChoicesConfirmed(fragment, checkedItems, dialog, which)
            else -> HistoryFragment.ContextualActionBarCallback.onChoicesConfirmed(fragment, checkedItems, dialog, which)
        }
    }
}
