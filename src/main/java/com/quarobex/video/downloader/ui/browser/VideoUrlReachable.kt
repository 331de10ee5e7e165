package com.quarobex.video.downloader.ui.browser

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Only status 200 counts as reachable; 204, 206, a malformed link or an IOException give false.
 */
internal fun isVideoUrlReachable(urlString: String,client: OkHttpClient): Boolean {
    return try {
        val request = Request.Builder().method("HEAD",null).url(urlString).build()
        client.newCall(request)
            .execute().use { it.code == 200 }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        false
    }
}
