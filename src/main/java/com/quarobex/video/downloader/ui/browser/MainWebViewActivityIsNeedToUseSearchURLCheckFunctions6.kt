package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.isShareChatUrl as a plain (String) -> Boolean function value.
 */
internal class MainWebViewActivityIsNeedToUseSearchURLCheckFunctions6(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.isShareChatUrl(url)
        }
}
// Delegate class for function isShareChatUrl
