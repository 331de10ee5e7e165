/*
 * Holds three untyped values and an id, and on click casts them to the arguments of one of ten
 * handlers in UiUtil, HomeFragment and three adapters. These cover opening, redownloading or
 * removing history and download items, copying text, card clicks and chip clicks. The first
 * constructor stores its arguments in order, while the second moves its dialog, the third
 * argument, into first. Both take four arguments and differ only in which position is typed: the
 * second or the third.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.ui.HomeFragment
import com.quarobex.video.downloader.ui.adapter.DownloadLogsAdapter
import com.quarobex.video.downloader.ui.adapter.HomeAdapter
import com.quarobex.video.downloader.ui.adapter.PlaylistAdapter

/** Click listener shared by several call sites; [classId] picks the handler that receives the captured values. */
class ThreeValueClickListener : View.OnClickListener {
    /**
     * Ids 1 to 4 put a HomeFragment or an adapter in first and a view in second. Ids 0 and 5 to 8
     * put a BottomSheetDialog in first.
     */
    val classId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, callback: KeyEvent.Callback?, third: Any?, classId: Int) {
        // The second slot is typed as KeyEvent.Callback, which both views and activities
        // implement. So it holds a widget or an Activity, depending on the id.
        this.classId = classId
        this.first = first
        this.second = callback
        this.third = third
    }

    /**
     * In this overload the dialog always lands in [first], while the other two values keep their
     * [second] and [third] slots.
     */
    constructor(second: Any?, third: Any?, dialog: BottomSheetDialog?, classId: Int) {
        this.classId = classId
        this.second = second
        this.third = third
        this.first = dialog
    }

    /**
     * For ids 5, 7 and 8 the handler's parameter order differs from the slot order. The dialog is
     * still read from [first]. Ids outside 0 to 8 run the chip handler, which expects a Function1
     * in [first].
     */
    override fun onClick(view: View) {
        when (classId) {
            // Ids 0, 6 and 8 read an Activity from second, while ids 5 and 7 read one- and
            // two-argument callbacks there, so the type of that slot depends on the id.
            0 -> UiUtil.onHistoryItemOpen(first as BottomSheetDialog, second as Activity, third as HistoryItem, view)
            1 -> HomeFragment.onQueryChipClose(first as HomeFragment, second as Chip, third as ConstraintLayout, view)
            2 -> DownloadLogsAdapter.onCardClick(first as DownloadLogsAdapter, second as MaterialCardView, third as LogItem, view)
            // Ids 3 and 8 need a String in third, and it is cast only on click.
            3 -> HomeAdapter.onCardClick(first as HomeAdapter, second as MaterialCardView, third as String, view)
            4 -> PlaylistAdapter.onCardClick(first as PlaylistAdapter, second as CheckBox, third as ResultItem, view)
            5 -> UiUtil.onHistoryItemRedownload(second as Function1<*, *>, third as HistoryItem, first as BottomSheetDialog, view)
            // Id 6 uses the same layout as id 0, but with a DownloadItem instead of a HistoryItem
            // in third.
            6 -> UiUtil.onDownloadLinkClick(first as BottomSheetDialog, second as Activity, third as DownloadItem, view)
            7 -> UiUtil.onDownloadItemRemove(second as Function2<*, *, *>, third as DownloadItem, first as BottomSheetDialog, view)
            8 -> UiUtil.onCopyTextClick(second as Activity, third as String, first as BottomSheetDialog, view)
            else -> UiUtil.onEitherOrChipClick(first as Function1<*, *>, second as Chip, third as Chip, view)
        }
    }
}
