/*
 * Wraps a fragment's runPendingTask as a Runnable for APIs that take one. classId picks
 * HistoryFragment at 0 and DownloadQueueMainFragment for every other value.
 */
package com.quarobex.video.downloader.ui.downloads

import androidx.fragment.app.Fragment

// Runs the pending task of the fragment selected by classId.
class PendingTaskRunnable(private val fragment:Fragment, val classId:Int) : Runnable {
    override fun run() {
        // The fragment must match the type classId expects, or the cast throws ClassCastException.
        when (classId) {
            0 -> HistoryFragment.runPendingTask(fragment as HistoryFragment)
            else -> DownloadQueueMainFragment.runPendingTask(fragment as DownloadQueueMainFragment)
        }
    }
}
