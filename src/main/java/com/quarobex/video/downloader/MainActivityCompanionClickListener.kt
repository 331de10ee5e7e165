/*
 * Forwards a click on a dialog's view to a static handler picked by the type code.
 */
package com.quarobex.video.downloader

import android.app.Dialog
import android.view.View
import com.quarobex.video.downloader.receiver.ShareActivity

internal class MainActivityCompanionClickListener(
    private val dialog: Dialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Only 0 reaches MainActivity, and every other value, negative ones included, goes to
            // ShareActivity.
            0 -> MainActivity.onErrorDialogClose(dialog, view)
            else -> ShareActivity.handleShareClick(dialog, view)
        }
    }
}
