/*
 * Holds two untyped values and an id, and on click hands them to one of fourteen actions. These
 * are: sending feedback, running another listener and then closing a Snackbar, retrying from an
 * error dialog, HomeFragment's download-all and provider chip, options and action buttons in
 * download adapters, a login card, the video and audio cut buttons, and a feedback address. The
 * three-argument constructor keeps argument order, while the two-argument one fixes id 12.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.app.Dialog
import android.view.View

import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.database.models.AlreadyExistsItem
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.ui.HomeFragment
import com.quarobex.video.downloader.ui.adapter.ActiveDownloadMinifiedAdapter
import com.quarobex.video.downloader.ui.adapter.AlreadyExistsAdapter
import com.quarobex.video.downloader.ui.adapter.GenericDownloadAdapter
import com.quarobex.video.downloader.ui.adapter.LoginAdapter
import com.quarobex.video.downloader.ui.adapter.QueuedDownloadAdapter
import com.quarobex.video.downloader.ui.adapter.ScheduledDownloadAdapter

/** Click listener shared by several call sites; [classId] picks the handler that receives the captured values. */
class TwoValueClickListener : View.OnClickListener {
    /**
     * Fixed at construction, this id decides which casts onClick applies to [first] and [second].
     * A mismatched id fails with ClassCastException only when the view is clicked.
     */
    val classId: Int
    /**
     * Ids 5 to 10 share one layout: an adapter in first and a row item in second, with the clicked
     * view passed last.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, classId: Int, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * Always id 12. The activity goes into [first] and the text into [second], the reverse of the
     * argument order, matching what the id 12 branch reads.
     */
    constructor(text: String?, activity: Activity?) {
        this.classId = 12
        this.second = text
        this.first = activity
    }

    /**
     * Captured values are cast on each click, not when stored. A null in a slot that is cast to a
     * non-null type throws NullPointerException.
     */
    override fun onClick(view: View) {
        when (classId) {
            // Id 0 expects an Activity and an ArrayList, not just any List.
            0 -> UiUtil.onFeedbackSendClick(first as Activity, second as ArrayList<*>, view)
            1 -> {
                // The wrapped listener runs first and the bar is dismissed afterwards. If the
                // listener throws, the bar stays up.
                val bar = first as Snackbar
                (second as View.OnClickListener).onClick(view)
                bar.dismiss()
            }
            // Id 2 expects a no-argument callback in first and a Dialog in second.
            2 -> MainActivity.Companion.onErrorDialogRetry(first as Function0<*>, second as Dialog, view)
            // Here [second] holds the fragment and [first] the list, unlike id 4, where the
            // fragment sits in [first].
            3 -> HomeFragment.onDownloadAllClick(second as HomeFragment, view, first as List<*>)
            4 -> HomeFragment.onProviderChipClick(first as HomeFragment, second as Chip, view)
            5 -> ActiveDownloadMinifiedAdapter.onOptionsClick(first as ActiveDownloadMinifiedAdapter, second as DownloadItem, view)
            6 -> AlreadyExistsAdapter.onOptionsClick(first as AlreadyExistsAdapter, second as AlreadyExistsItem, view)
            7 -> GenericDownloadAdapter.onActionButtonClick(first as GenericDownloadAdapter, second as DownloadItemSimple, view)
            8 -> LoginAdapter.onCardClick(first as LoginAdapter, second as CookieItem, view)
            9 -> QueuedDownloadAdapter.onOptionsClick(first as QueuedDownloadAdapter, second as DownloadItemSimple, view)
            10 -> ScheduledDownloadAdapter.onActionButtonClick(first as ScheduledDownloadAdapter, second as DownloadItemSimple, view)
            // Id 11 and the fallback differ only in the listener type read from second.
            // ConfigureAudioCutVideoListener extends the video one, so an audio listener also
            // passes this cast, while a video listener fails the fallback's cast.
            11 -> UiUtil.onVideoCutClick(first as Function1<*, *>, second as ConfigureVideoCutVideoListener, view)
            // Any id above 12, or any negative id, runs the audio cut handler.
            12 -> UiUtil.onFeedbackAddressClick(second as String, first as Activity, view)
            else -> UiUtil.onAudioCutClick(first as Function1<*, *>, second as ConfigureAudioCutVideoListener, view)
        }
    }
}
