/*
 * Holds the activity and forwards each url to its isAdUrl, returning the answer unchanged and
 * keeping no state of its own.
 */
package com.quarobex.video.downloader.ui.browser

/**
 * Exposes the activity's isAdUrl as a (String) -> Boolean function value.
 */
internal class AdUrlCheck(private val activity: MainWebViewActivity) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return activity.isAdUrl(url)
        }
}
