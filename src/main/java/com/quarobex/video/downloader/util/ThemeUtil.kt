/*
 * Applies the saved theme setting to AppCompat's default night mode, once at startup through init
 * and again through updateTheme when it is called with a new value.
 */
package com.quarobex.video.downloader.util

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

object ThemeUtil {
    /** The theme setting (general settings): "system", "light" or "dark". */
    const val THEME = "theme"

    /** Called once from App.onCreate: the DayNight theme follows the theme setting. */
    fun init(app: Application) {
        updateTheme(PreferenceManager.getDefaultSharedPreferences(app).getString(THEME, "system"))
    }

    /** Light or dark as [theme] says; "system" (or unset) follows the system's light or dark mode. */
    fun updateTheme(theme: String?) {
        // setDefaultNightMode is process-wide and not saved by AppCompat, so it must be set again
        // on each start. Values other than light and dark, null included, follow the system.
        AppCompatDelegate.setDefaultNightMode(when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
    }
}
