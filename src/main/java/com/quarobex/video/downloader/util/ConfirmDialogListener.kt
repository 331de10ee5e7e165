/*
 * Adapts a no-argument callback to DialogInterface.OnClickListener so UiUtil's confirm handlers
 * can be attached to a dialog button. The callback, the dialog and the pressed button are all
 * passed on with each click.
 */
package com.quarobex.video.downloader.util

import android.content.DialogInterface

// Shared dialog listener; classId selects which UiUtil callback is used.
class ConfirmDialogListener(
    @JvmField val block: Function0<*>,
    @JvmField val classId: Int,
) : DialogInterface.OnClickListener {
    /**
     * which is forwarded, but classId alone picks the positive or negative handler, whichever
     * button fired.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> UiUtil.onDialogPositive(block, dialog, which)
            else -> UiUtil.onDialogNegative(block, dialog, which)
        }
    }
}
