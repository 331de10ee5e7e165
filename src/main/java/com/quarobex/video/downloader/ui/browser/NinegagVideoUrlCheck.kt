/*
 * Keeps the given companion and sends each url straight to is9gagVideoUrl, returning its result
 * without any added checks.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

/**
 * Exposes URLUtil.Companion.is9gagVideoUrl as a plain (String) -> Boolean function value.
 */
internal class NinegagVideoUrlCheck(private val companion: URLUtil.Companion) :
    (String) -> Boolean {
        override fun invoke(url: String): Boolean {
            return companion.is9gagVideoUrl(url)
        }
}
