/*
 * Packs two actions behind one function type chosen by classId: 0 passes a String link to the
 * activity's handleUrl, and any other id builds a configured WebView from a Context, stores it in
 * the activity and returns it.
 */
package com.quarobex.video.downloader.ui.browser

import android.content.Context
import android.view.View
import android.webkit.WebView

internal class MainWebViewFunction(private val activity: MainWebViewActivity, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any = when (classId) {
        0 -> {
            activity.handleUrl(argument as String)
        }
        else -> {
            // apply returns the WebView itself, so the new view becomes the function's result.
            WebView(argument as Context).apply {

                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                }

                activity.webView = this

                // Setting this will enable WebView to use hardware acceleration
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // The desktop flag is false when the preference was never saved, and this call
                // runs after the view is stored in the activity.
                activity.setDesktopMode(this,activity.preferences.getBoolean("desktopModeOn", false))
            }
        }
    }
}
