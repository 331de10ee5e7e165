package com.quarobex.video.downloader.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.quarobex.video.downloader.R

object UiUtil {

    /** Full screen with no status bar; called before setContentView. */
    fun getThemeFullScreen(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * API 30 and up use the insets controller, where a swipe shows the bar briefly. Older versions
     * use the sticky immersive flags.
     */
    fun hideNavigationBar(activity: Activity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    fun clickAnimation(context: Context, view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
    }

    /** Takes no further clicks on the view for a second, so a double tap acts once. */
    fun doubleClickControl(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    /** Makes the language with this code (e.g. "fr") the app's own, for every screen. */
    fun changeLang(languageCode: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }
}
