/*
 * Adapts HistoryFragment's two multi-choice toggle handlers to
 * DialogInterface.OnMultiChoiceClickListener. Every toggle passes the captured checkedItems array
 * to the handler, along with the dialog, the position and its new state. The array is the caller's
 * own and not a copy.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface

// Routes multi-choice dialog toggles to the handler selected by classId.
class MultiChoiceToggleListener(private val checkedItems:BooleanArray, val classId:Int) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog:DialogInterface, which:Int, isChecked:Boolean) {
        // Id 0 goes to the screen's own dialog, and any other id goes to the contextual action
        // bar's dialog.
        when (classId) {
            0 -> HistoryFragment.onMultiChoiceToggled(checkedItems, dialog, which, isChecked)
            else -> HistoryFragment.ContextualActionBarCallback.onMultiChoiceToggled(checkedItems, dialog, which, isChecked)
        }
    }
}
