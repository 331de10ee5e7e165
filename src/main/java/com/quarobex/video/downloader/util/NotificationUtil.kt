/*
 * Registers the three channels that download notifications use: in progress, finished and failed.
 * On Android 8 and up, posting to one of the companion ids shows nothing unless
 * createNotificationChannel has run first.
 */
package com.quarobex.video.downloader.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.quarobex.video.downloader.R

/** The notification channels that downloads post to (Android 8 and up). */
class NotificationUtil(private val context: Context) {

    fun createNotificationChannel() {
        // Channels and createNotificationChannels exist only from Android 8, so older versions
        // return at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Calling this again is allowed, and an existing channel keeps the user's settings for it.
        context.getSystemService(NotificationManager::class.java).createNotificationChannels(
            listOf(
                Api26Calls.createDownloadChannel(
                    context.getString(R.string.downloading)),
                Api26Calls.createDownloadFinishedChannel(
                    context.getString(R.string.download_finished_channel)),
                Api26Calls.createDownloadFailedChannel(
                    context.getString(R.string.download_failed_channel))
            )
        )
    }

    companion object {
        /** A download in progress. */
        const val DOWNLOAD_CHANNEL_ID = "3"
        const val DOWNLOAD_FINISHED_CHANNEL_ID = "4"
        const val DOWNLOAD_FAILED_CHANNEL_ID = "6"
    }
}
