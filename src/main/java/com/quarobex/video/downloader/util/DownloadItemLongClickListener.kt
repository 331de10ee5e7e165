/*
 * Gives a download item's bottom sheet, callback and item to one of two UiUtil long-press
 * handlers, fixed by the id at construction: 0 for the plain long press, any other id for the
 * download-type one. Nothing is cast, since all fields are typed.
 */
package com.quarobex.video.downloader.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.DownloadItem

// Shared long-click listener; classId selects which UiUtil callback is used.
class DownloadItemLongClickListener(
    @JvmField val block: Function1<*, *>,
    @JvmField val item: DownloadItem,
    @JvmField val dialog: BottomSheetDialog,
    @JvmField val classId: Int,
) : View.OnLongClickListener {
    /**
     * The handler's Boolean is returned as the long-click result; true marks the event consumed,
     * so no ordinary click follows.
     */
    override fun onLongClick(view: View): Boolean {
        return when (classId) {
            0 -> UiUtil.onDownloadLongPress(dialog, block, item, view)
            else -> UiUtil.onDownloadTypeLongPress(dialog, block, item, view)
        }
    }
}
