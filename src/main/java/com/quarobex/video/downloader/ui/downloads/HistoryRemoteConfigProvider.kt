/*
 * Wraps HistoryFragment.provideRemoteConfig as a Function0, so it can be passed wherever a
 * no-argument function is expected.
 */
package com.quarobex.video.downloader.ui.downloads

// Supplies the value created by the history screen.
class HistoryRemoteConfigProvider : Function0<Any?> {
    override fun invoke(): Any? {
        // Holds no state; each call goes straight to the screen's shared provider.
        return HistoryFragment.provideRemoteConfig()
    }
}
