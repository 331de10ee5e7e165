/*
 * Wraps URLUtil's Xhamster video-link test as a function object that takes a link.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

internal class XhamsterVideoUrlCheck(private val util: URLUtil.Companion) : Function1<String,Boolean> {
    override fun invoke(url: String): Boolean = util.isXhamsterVideoUrl(url)
}
