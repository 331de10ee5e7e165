/*
 * Routes one long press to one of three handlers, chosen by classId, and casts the two captured
 * values to the types that handler takes. The handler's Boolean becomes the consumed result.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.models.DownloadItemConfigureMultiple
import com.quarobex.video.downloader.ui.adapter.ConfigureMultipleDownloadsAdapter
import com.quarobex.video.downloader.ui.adapter.LoginAdapter

/** Long-click listener shared by several call sites; [classId] picks the handler that receives the captured values. */
class TwoValueLongClickListener(val first: Any?, val classId: Int, val second: Any?) : View.OnLongClickListener {

    /**
     * The handler's Boolean is returned as the consumed flag. Ids other than 0 and 1 go to the
     * login adapter, which expects a CookieItem in [second].
     */
    override fun onLongClick(view: View): Boolean {
        return when (classId) {
            // Id 0 expects the sheet first and the activity second; UiUtil's download details
            // sheet builds it this way for its title. The casts run at press time, so values in
            // the wrong order throw ClassCastException only when the user long-presses.
            0 -> UiUtil.onSheetTitleLongPress(first as BottomSheetDialog, second as Activity, view)
            // Id 1 expects the adapter first and its row item second.
            1 -> ConfigureMultipleDownloadsAdapter.onRowLongClick(first as ConfigureMultipleDownloadsAdapter, second as DownloadItemConfigureMultiple, view)
            else -> LoginAdapter.onCardLongClick(first as LoginAdapter, second as CookieItem, view)
        }
    }
}
