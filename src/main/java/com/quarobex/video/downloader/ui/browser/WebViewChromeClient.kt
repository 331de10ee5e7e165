/*
 * Mirrors page load progress in the activity's progress bar, showing the bar while a page loads
 * and hiding it at 100.
 */
package com.quarobex.video.downloader.ui.browser

import android.view.View
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebChromeClient

class WebViewChromeClient(private val activity: MainWebViewActivity) : AccompanistWebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        activity.progressBar.progress = newProgress

        // Only a GONE bar is made visible, so a new load after a finished one shows it again,
        // while at 40 it simply stays shown.
        if (newProgress < 100 && activity.progressBar.visibility == View.GONE) {
            activity.progressBar.visibility = View.VISIBLE
        }

        if (newProgress == 100) {
            activity.progressBar.visibility = View.GONE
        }
    }
}
