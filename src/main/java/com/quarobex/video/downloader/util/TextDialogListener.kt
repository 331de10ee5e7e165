/*
 * Adapts a callback and a text field to a dialog button. On click it passes them, the dialog and
 * the pressed button to UiUtil's positive or negative text handler. Nothing is read from the field
 * here.
 */
package com.quarobex.video.downloader.util

import android.content.DialogInterface
import android.widget.EditText

// Shared dialog listener; classId selects which UiUtil callback is used.
class TextDialogListener(
    @JvmField val block: Function1<*, *>,
    @JvmField val input: EditText,
    @JvmField val classId: Int,
) : DialogInterface.OnClickListener {
    /**
     * classId 0 selects the positive handler and any other id the negative one, whichever button
     * was pressed; both get the same EditText.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> UiUtil.onTextDialogPositive(block, input, dialog, which)
            else -> UiUtil.onTextDialogNegative(block, input, dialog, which)
        }
    }
}
