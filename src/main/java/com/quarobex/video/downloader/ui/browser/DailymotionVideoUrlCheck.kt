/*
 * Holds the companion passed in; invoke forwards the url unchanged to isDailymotionVideoUrl and
 * adds no checks or caching of its own.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.isDailymotionVideoUrl as a plain (String) -> Boolean function value.
 */
internal class DailymotionVideoUrlCheck(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.isDailymotionVideoUrl(url)
        }
}
