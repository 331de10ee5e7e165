/*
 * Asks the server with a HEAD request whether a link is a video and reports the answer to a
 * callback on the main thread.
 */
package com.quarobex.video.downloader.ui.browser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

internal suspend fun MainWebViewActivity.VideoDetectionWebViewClient.checkIfUrlPointsToVideo(
    videoUrl: String, callback: (Boolean) -> Unit) {
    var isVideoUrl = false
    try {
        // execute() blocks the current thread, and nothing here switches dispatcher before it, so
        // the caller's context decides which thread waits.
        val request = Request.Builder().url(videoUrl).method("HEAD",null).build()
        val contentType = client.newCall(request)
            .execute().use { it.headers["Content-Type"] }
        // A Content-Type of "video/mp4" gives true, while "text/html", a missing header or any
        // exception leaves false.
        if (contentType != null && contentType.startsWith("video/")) {
            isVideoUrl = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        callback(isVideoUrl)
    }
}
