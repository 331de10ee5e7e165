/*
 * Mirrors ThreeValueClickListener for long clicks. Three untyped slots and an id pick one of six
 * handlers, for history and download links, log, history and home cards, and a history redownload.
 * The four-argument constructor keeps argument order with a KeyEvent.Callback in second, while the
 * three-argument one fixes id 4 and reorders. onLongClick returns the handler's result unchanged.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.view.KeyEvent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.ui.adapter.DownloadLogsAdapter
import com.quarobex.video.downloader.ui.adapter.HistoryAdapter
import com.quarobex.video.downloader.ui.adapter.HomeAdapter

/** Long-click listener shared by several call sites; [classId] picks the handler that receives the captured values. */
class ThreeValueLongClickListener : View.OnLongClickListener {
    /**
     * Ids 1 to 3 put an adapter in first and a MaterialCardView in second. Id 0 and the fallback
     * put a BottomSheetDialog in first and an Activity in second.
     */
    val classId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, callback: KeyEvent.Callback?, third: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = callback
        this.third = third
    }

    /**
     * Always id 4, with the dialog stored in [first]. That is the layout the id 4 branch of
     * onLongClick reads.
     */
    constructor(function: Function1<*, *>?, item: HistoryItem?, dialog: BottomSheetDialog?) {
        this.classId = 4
        this.second = function
        this.third = item
        this.first = dialog
    }

    /**
     * The Boolean comes straight from the chosen handler and tells the view whether the long click
     * was consumed.
     */
    override fun onLongClick(view: View): Boolean {
        return when (classId) {
            // Id 0 and the fallback share a slot layout but read a HistoryItem or a DownloadItem
            // from third, so swapping them fails the cast.
            0 -> UiUtil.onHistoryLinkLongPress(first as BottomSheetDialog, second as Activity, third as HistoryItem, view)
            1 -> DownloadLogsAdapter.onCardLongClick(first as DownloadLogsAdapter, second as MaterialCardView, third as LogItem, view)
            2 -> HistoryAdapter.onCardLongClick(first as HistoryAdapter, second as MaterialCardView, third as HistoryItem, view)
            3 -> HomeAdapter.onCardLongClick(first as HomeAdapter, second as MaterialCardView, third as String, view)
            // Ids outside 0 to 4 fall to the download-item handler, which expects an Activity in
            // [second] and a DownloadItem in [third].
            4 -> UiUtil.onHistoryItemRedownloadLongPress(second as Function1<*, *>, third as HistoryItem, first as BottomSheetDialog, view)
            else -> UiUtil.onDownloadLinkLongPress(first as BottomSheetDialog, second as Activity, third as DownloadItem, view)
        }
    }
}
