/*
 * Renders the browser as a Compose element that remembers a WebView state starting at the
 * activity's searchURL. It hosts an Android WebView built by the factory and wired to the
 * activity's web client and the given Chrome client. The factory applies the same settings as
 * MainWebViewFunction, plus a user agent and a download listener. It then stores the view in
 * activity.webView and applies the saved desktop mode.
 */
package com.quarobex.video.downloader.ui.browser

import android.view.View
import android.webkit.WebView as AndroidWebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.quarobex.video.downloader.R

internal class WebViewContent(private val activity: MainWebViewActivity, private val webViewChromeClient: WebViewChromeClient) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        val state = rememberWebViewState(activity.searchURL)

        WebView(
            state = state,
            client = activity.webViewClient,
            chromeClient = webViewChromeClient,
            factory = {
                AndroidWebView(it).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        // The user agent is set before setDesktopMode runs at the end of the
                        // factory, so desktop mode is applied on top of this agent.
                        userAgentString = activity.getString(R.string.default_user_agent)
                    }
                    // A link the page downloads goes to the download sheet, as a sniffed video does.
                    setDownloadListener { url, _, _, _, _ -> activity.launchDownloadDialogByShareActivity(url) }

                    // The activity holds this instance, so its own methods such as setDesktopMode
                    // act on the view shown here.
                    activity.webView = this

                    // Setting this will enable WebView to use hardware acceleration
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    // The desktop flag is false when the preference was never saved.
                    activity.setDesktopMode(this,activity.preferences.getBoolean("desktopModeOn", false))
                }
            },
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),)
    }
}
