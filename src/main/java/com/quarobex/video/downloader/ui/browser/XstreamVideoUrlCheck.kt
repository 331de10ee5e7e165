/*
 * Keeps the given companion and sends each url straight to isXstreamVideoUrl, returning its result
 * without any added checks.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.isXstreamVideoUrl as a plain (String) -> Boolean function value.
 */
internal class XstreamVideoUrlCheck(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.isXstreamVideoUrl(url)
        }
}
