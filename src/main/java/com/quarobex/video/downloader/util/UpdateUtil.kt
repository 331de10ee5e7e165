/*
 * Runs the YoutubeDL self-update on the IO dispatcher and returns the installed version only when
 * an update was applied.
 */
package com.quarobex.video.downloader.util

import android.content.Context
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateUtil {

    /**
     * Updates yt-dlp; returns the version now installed when an update came in (for
     * MainActivity.showYtdlUpdateSuccess), null when it was already up to date.
     */
    suspend fun updateYoutubeDL(context: Context): String? = withContext(Dispatchers.IO) {
        val ytdl = YoutubeDL.getInstance()
        // Any status other than DONE gives null, and exceptions from the update are not caught
        // here.
        if (ytdl.updateYoutubeDL(context.applicationContext) == YoutubeDL.UpdateStatus.DONE) {
            ytdl.version(context.applicationContext)
        } else {
            null
        }
    }
}
