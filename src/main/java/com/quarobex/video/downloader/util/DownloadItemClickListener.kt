/*
 * Connects a download item's bottom sheet to UiUtil's click handlers: download, configure, or the
 * download-type action. The two constructors take the same three values in different orders. The
 * three-value one always picks the download-type handler, while the four-value one lets the caller
 * choose.
 */
package com.quarobex.video.downloader.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem

// Shared click listener; classId selects which UiUtil callback is used.
class DownloadItemClickListener : View.OnClickListener {
    @JvmField val classId: Int
    @JvmField val dialog: BottomSheetDialog
    @JvmField val block: Function1<*, *>
    @JvmField val item: DownloadItem

    /**
     * This constructor takes no classId and fixes it to 2, which falls to the onDownloadTypeClick
     * branch.
     */
    constructor(dialog: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem) {
        classId = 2
        this.dialog = dialog
        this.block = block
        this.item = item
    }

    /**
     * Explicit classId: 0 and 1 select the two item actions; any other value, like 2, opens the
     * item.
     */
    constructor(block: Function1<*, *>, item: DownloadItem, dialog: BottomSheetDialog, classId: Int) {
        this.classId = classId
        this.block = block
        this.item = item
        this.dialog = dialog
    }

    /**
     * dialog, block and item reach every handler, so each can act on the same DownloadItem and
     * sheet.
     */
    override fun onClick(view: View) {
        // Nothing is cast here because the fields are already typed, so a wrong value is rejected
        // where the listener is built rather than when it is clicked.
        when (classId) {
            0 -> UiUtil.onDownloadClick(dialog, block, item, view)
            1 -> UiUtil.onConfigureClick(dialog, block, item, view)
            else -> UiUtil.onDownloadTypeClick(dialog, block, item, view)
        }
    }
}
