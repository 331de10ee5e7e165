/*
 * Thin wrappers that build the download notification channels under NotificationUtil's ids and
 * create picture-in-picture builders. Callers register the channels with NotificationManager and
 * fill in the builder themselves.
 */
package com.quarobex.video.downloader.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PictureInPictureParams

import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerActivity

/** Calls into framework classes of API 26 and up, made where the caller has checked the version. */
object Api26Calls {
    /**
     * High importance; callers supply only the visible name. Each helper fixes its own id, so the
     * three channels never share one.
     */
    fun createDownloadChannel(name: String?): NotificationChannel {
        return NotificationChannel(NotificationUtil.DOWNLOAD_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
    }

    fun createDownloadFailedChannel(name: String?): NotificationChannel {
        return NotificationChannel(NotificationUtil.DOWNLOAD_FAILED_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
    }

    fun createDownloadFinishedChannel(name: String?): NotificationChannel {
        return NotificationChannel(NotificationUtil.DOWNLOAD_FINISHED_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
    }

    /**
     * Returns a new, empty builder on every call; the caller sets its parameters and builds it.
     */
    fun newPictureInPictureParamsBuilder(): PictureInPictureParams.Builder {
        return PictureInPictureParams.Builder()
    }

    /**
     * Either null argument throws NullPointerException rather than skipping the call.
     */
    fun enterPictureInPictureMode(activity: PlayerActivity?, builder: PictureInPictureParams?) {
        activity!!.enterPictureInPictureMode(builder!!)
    }
}
