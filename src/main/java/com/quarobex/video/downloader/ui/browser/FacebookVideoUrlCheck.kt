/*
 * Wraps URLUtil's Facebook video-link test as a function object that takes a link.
 */
package com.quarobex.video.downloader.ui.browser

import com.quarobex.video.downloader.util.URLUtil

internal class FacebookVideoUrlCheck(private val util: URLUtil.Companion) : Function1<String,Boolean> {
    override fun invoke(url: String): Boolean = util.isFacebookVideoUrl(url)
}
