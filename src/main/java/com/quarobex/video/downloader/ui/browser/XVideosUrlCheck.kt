/*
 * Keeps the given companion and sends each url straight to isXVideosUrl, returning its result
 * without any added checks.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.isXVideosUrl as a plain (String) -> Boolean function value.
 */
internal class XVideosUrlCheck(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.isXVideosUrl(url)
        }
}
