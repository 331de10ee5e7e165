/*
 * Gives the banner loader one object that serves as both its dismissed and loaded listener.
 * runPendingTask passes the same instance in both places, and both events reach HistoryFragment
 * companion handlers whose bodies are empty.
 */
package com.quarobex.video.downloader.ui.downloads

import com.quarobex.video.downloader.util.ads.OnAdDismissedListener
import com.quarobex.video.downloader.util.ads.OnAdLoadedListener

// Forwards ad events to the history screen.
class HistoryAdListener : OnAdDismissedListener, OnAdLoadedListener {
    override fun onAdDismissed() {
        // Both events go to static handlers, so no fragment instance is captured.
        HistoryFragment.handleAdDismissed()
    }

    override fun onAdLoaded() {
        HistoryFragment.handleAdLoaded()
    }
}
