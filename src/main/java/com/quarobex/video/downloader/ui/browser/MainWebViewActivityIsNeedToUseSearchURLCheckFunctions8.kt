package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.isXVideosUrl as a plain (String) -> Boolean function value.
 */
internal class MainWebViewActivityIsNeedToUseSearchURLCheckFunctions8(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.isXVideosUrl(url)
        }
}
// Delegate class for function isXVideosUrl
