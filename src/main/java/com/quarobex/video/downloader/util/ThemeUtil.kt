package com.quarobex.video.downloader.util

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

object ThemeUtil {

    /** Called once from App.onCreate: the DayNight theme follows the system's light or dark mode. */
    fun init(app: Application) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
