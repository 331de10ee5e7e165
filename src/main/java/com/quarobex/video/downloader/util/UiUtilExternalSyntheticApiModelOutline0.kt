package com.quarobex.video.downloader.util

import android.app.NotificationChannel
import android.app.PictureInPictureParams

import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerActivity

object UiUtilExternalSyntheticApiModelOutline0 {
    /**
     * Channel id "3" with importance 4; callers supply only the visible name. Each helper fixes
     * its own id, so the three channels never share one.
     */
    fun createNotificationChannel(name: String?): NotificationChannel {
        return NotificationChannel("3", name, 4)
    }

    fun createNotificationChannelWithId6(name: String?): NotificationChannel {
        return NotificationChannel("6", name, 4)
    }

    fun createNotificationChannelWithId4(name: String?): NotificationChannel {
        return NotificationChannel("4", name, 4)
    }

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
