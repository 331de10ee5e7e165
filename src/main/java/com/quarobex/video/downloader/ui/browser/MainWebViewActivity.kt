/*
 * Hosts an in-app browser whose web view is drawn through Compose, watches every resource it loads
 * for video URLs, and lets the user send a found URL on to the download flow. onCreate binds the
 * views, reads the default SharedPreferences, builds the AdBlocker and the
 * VideoDetectionWebViewClient, and only then sets the Compose content. The client drops ad
 * requests through isAdUrl, reports each video URL it sees to its callback, and clears the shared
 * companion videoURL on every page start. handleUrl is what fills videoURL, and onDownloadClick
 * reads it to choose between a download check and the no-resource dialog.
 */
package com.quarobex.video.downloader.ui.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.preference.PreferenceManager

import com.google.accompanist.web.AccompanistWebViewClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.receiver.ShareActivity
import com.quarobex.video.downloader.ui.BaseActivity
import com.quarobex.video.downloader.util.AdBlocker
import com.quarobex.video.downloader.util.URLUtil

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

class MainWebViewActivity : BaseActivity() {

    /**
     * Holds only URLs already judged to be ads, so a URL that is not an ad is run through the
     * filters again on every request. It is a concurrent set because WebView calls
     * shouldInterceptRequest on background threads.
     */
    private val adUrlCache = ConcurrentHashMap.newKeySet<String>()

    /**
     * The preference is read before the cache, so switching ad blocking off bypasses even cached
     * hits. With no stored value the default is false, meaning nothing is blocked until the user
     * turns the option on.
     */
    internal fun isAdUrl(url: String): Boolean {
        if (!preferences.getBoolean(PREFS_KEY_AD_BLOCK_ON, false)) return false
        if (adUrlCache.contains(url)) return true
        val isAd = adBlocker.checkThroughFilters(url)
        if (isAd) adUrlCache.add(url)
        return isAd
    }

    internal fun isNeedToUseSearchURL(
        url: String,
    ): Boolean {
        // The list of checks is rebuilt on every call, and any stops at the first check that
        // matches. A URL that no check accepts gives false.
        return listOf<(String) -> Boolean>(
            FacebookVideoUrlCheck(URLUtil),
            InstagramVideoUrlCheck(URLUtil),
            DailymotionVideoUrlCheck(URLUtil),
            TwitterUrlCheck(URLUtil),
            TikTokVideoUrlCheck(URLUtil),
            ShareChatUrlCheck(URLUtil),
            VimeoVideoUrlCheck(URLUtil),
            XVideosUrlCheck(URLUtil),
            XNXXUrlCheck(URLUtil),
            PornhubOrThumbzillaVideoUrlCheck(URLUtil),
            TwitchVideoUrlCheck(URLUtil),
            RedditVideoUrlCheck(URLUtil),
            VeohVideoUrlCheck(URLUtil),
            XhamsterVideoUrlCheck(URLUtil),
            TumblrVideoUrlCheck(URLUtil),
            RumbleVideoUrlCheck(URLUtil),
            NinegagVideoUrlCheck(URLUtil),
            XstreamVideoUrlCheck(URLUtil),
        ).any { it(url) }
    }

    /**
     * Sends the URL to ShareActivity as a plain-text ACTION_SEND with the URL in EXTRA_TEXT, the
     * same shape as text shared from another app.
     */
    internal fun launchDownloadDialogByShareActivity(url: String) {
        val actionSDK = Intent(this, ShareActivity::class.java)
        actionSDK.action = Intent.ACTION_SEND
        actionSDK.putExtra(Intent.EXTRA_TEXT, url)
        actionSDK.type = "text/plain"
        startActivity(actionSDK)
    }

    /**
     * @param enableDesktop: boolean, true to set desktop mode, false to unset
     */
    internal fun setDesktopMode(view: WebView, enableDesktop: Boolean) {
        val webSettings = view.settings

        // Example: an agent containing "Linux; Android 13; Mobile" becomes "Linux; diordnA 13;
        // eliboM". The else branch swaps exactly those tokens back, so turning desktop mode on and
        // then off restores the original string, and turning it off on an unchanged agent does
        // nothing.
        var newUserAgent = webSettings.userAgentString

        if (enableDesktop){
            // Set desktop (the window inside android virtual device is FULL DESKTOP/PC version, not mobile)
            newUserAgent = newUserAgent.replace("Mobile", "eliboM").replace("Android", "diordnA")
        } else {
            //Set mobile mode (the viewport is default mobile version, not the PC version)
            newUserAgent = newUserAgent.replace("eliboM", "Mobile").replace("diordnA", "Android")
        }

        webSettings.userAgentString = newUserAgent
        // Wide viewport, overview mode and pinch zoom follow the flag, while the on-screen zoom
        // buttons stay hidden either way. The reload is needed so the page is fetched again with
        // the new user agent.
        webSettings.useWideViewPort = enableDesktop
        webSettings.loadWithOverviewMode = enableDesktop
        webSettings.builtInZoomControls = enableDesktop
        webSettings.displayZoomControls = false
        view.reload()
    }

    private fun setupMenu() {
        menu.setOnClickListener(MainWebViewClickListener(0, this))
    }

    /**
     * A new popup is built on each tap, and both check marks are read from the preferences, so
     * they always show the stored state rather than the state of an earlier popup.
     */
    internal fun onMenuClick(view: View) {
        PopupMenu(
            this,
            view,
        ).also { menu ->
            menu.menuInflater.inflate(R.menu.webview_popup_menu, menu.menu)
            menu.menu.findItem(R.id.menu_desktop).also { item ->
                item.isChecked =
                    preferences.getBoolean(PREFS_KEY_DESKTOP_MODE, false)
            }

            menu.menu.findItem(R.id.menu_ad_blocker).also { item ->
                item.isChecked =
                    preferences.getBoolean(PREFS_KEY_AD_BLOCK_ON, false)
            }

            menu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_desktop -> {
                        menuItem.run {
                            // The check mark is flipped first, and that new value is what gets
                            // saved and applied. The user agent therefore changes right away
                            // instead of waiting for the next page.
                            isChecked = !isChecked
                            preferences.edit().putBoolean(PREFS_KEY_DESKTOP_MODE, isChecked).apply()
                            setDesktopMode(view = webView, enableDesktop = isChecked)
                        }
                        true
                    }
                    R.id.menu_ad_blocker -> {
                        menuItem.run {
                            // Only the preference is written here. isAdUrl reads it on the next
                            // request, so no reload is needed, and resources that have already
                            // loaded are not affected.
                            isChecked = !isChecked
                            preferences.edit().putBoolean(PREFS_KEY_AD_BLOCK_ON, isChecked).apply()
                        }
                        true
                    }

                    R.id.menu_reload -> {
                        webView.reload()
                        true
                    }

                    else -> {
                        // Returning false leaves unknown items unhandled so that other handlers
                        // can process them.
                        false
                    }
                }
            }
            menu.show()
        }
    }

    /**
     * A web view client that blocks requests for which isAdUrl returns true and passes every URL
     * it judges to be a video to callback. The callback can fire many times on one page, and
     * detectedVideoUrl keeps the most recent URL.
     */
    class VideoDetectionWebViewClient(
        private val activity: Activity,
        private val isAdUrl: (String) -> Boolean,
        private val downloadIconCardView: CardView,
        private val urlEditText: EditText,
        private val toolbar: MaterialToolbar,
        private val callback: (videoUrl: String) -> Any?
    ) : AccompanistWebViewClient() {

        internal val client = OkHttpClient()
        private val detectedVideoUrl = AtomicReference<String>()

        /**
         * Launches the overload that takes videoUrl by name on an IO coroutine and returns at
         * once. Because of that, callback may run on a background thread.
         */
        private fun checkIfUrlPointsToVideo(url: String, callback: (Boolean) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                checkIfUrlPointsToVideo(
                    videoUrl = url,
                    callback = callback
                )
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // When either the view or its title is null, the toolbar title becomes an empty
            // string.
            toolbar.title = view?.title.orEmpty()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Done on the UI thread because it touches views. Clearing videoURL stops a video
            // found on the previous page from being offered, and the download icon goes back to
            // grey until a new video is found.
            activity.runOnUiThread {
                videoURL = null
                this.urlEditText.setText(url)
                downloadIconCardView.setCardBackgroundColor(activity.getColor(R.color.icon_bg_grey))
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // When request is null this gives the string "null", because toString is called on a
            // null Uri.
            val url: String = request?.url.toString()
            if (isAdUrl(url)) {
                // An empty response with no MIME type, encoding or data stands in for the
                // resource, so the ad content is never fetched.
                return WebResourceResponse(null, null, null)
            }

            // Detection runs in three tiers. For example, ".../clip.mp4?x=1" yields the extension
            // "mp4", which maps to "video/mp4" and matches here. The second tier catches
            // extensions MimeTypeMap cannot map, but it compares against the end of the raw URL,
            // so a query string defeats it. Everything else goes to the async probe.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            if (mimeType?.startsWith("video/") == true) {
                detectedVideoUrl.set(url)
                callback(detectedVideoUrl.get())

            } else if (VideoUtils.videoExtensions.any {
                    url.endsWith(
                        ".$it",
                        ignoreCase = true,
                    )
                }) {
                detectedVideoUrl.set(url)
                callback(detectedVideoUrl.get())

            } else {
                // One coroutine is started for every request that is neither an ad nor matched by
                // extension. This method does not wait for it, so a callback from this path always
                // arrives after the request has gone ahead.
                GlobalScope.launch(Dispatchers.IO) {
                    checkIfUrlPointsToVideo(url) { isVideo ->
                        if (isVideo) {
                            detectedVideoUrl.set(url)
                            callback(detectedVideoUrl.get())
                        }
                    }
                }
            }

            // Requests that are not ads always load normally, because detecting a video never
            // blocks it.
            return super.shouldInterceptRequest(view, request)
        }

        private fun handleUrl(view: WebView?, url: String?): Boolean {
            return if (url != null){
                // fb:// links are swallowed instead of being loaded
                if (url.startsWith("fb://")) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            return handleUrl(view, request?.url.toString())
        }
    }

    /**
     * videoExtensions is the fallback extension list used by the second detection tier.
     */
    class VideoUtils {
        companion object {
            val videoExtensions = listOf(
                "3gp", "3g2", "avi", "flv", "mkv", "mov", "mp4", "m4v", "mpg", "mpeg",
                "ogv", "webm", "wmv", "mxf", "mts", "m2ts", "divx", "vob", "ts", "rm",
                "rmvb", "asf", "f4v", "mng", "svi", "roq", "nsv",
            )

            /**
             * Builds a new OkHttpClient with 5-second connect and read timeouts on every call,
             * then passes it to the overload taking urlString on the IO dispatcher.
             */
            suspend fun isVideoUrlReachable(url: String): Boolean {
                val client = OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build()

                return withContext(Dispatchers.IO) {
                    isVideoUrlReachable(
                        urlString = url,
                        client = client
                    )
                }
            }
        }
    }

    private fun showNoVideoUrlDialog() {
        // The tip string is parsed as legacy-mode HTML, and LinkMovementMethod makes any links in
        // it tappable.
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_no_res)

        val tip = dialog.findViewById<TextView>(R.id.no_res_tip)
        val htmlAsSpanned = Html.fromHtml(
            getString(R.string.no_video_resource),
            Html.FROM_HTML_MODE_LEGACY,
        )
        tip.text = htmlAsSpanned
        tip.movementMethod = LinkMovementMethod.getInstance()

        val gotIt = dialog.findViewById<Button>(R.id.got_it)
        gotIt.setOnClickListener(MainWebViewClickListener(3, dialog))

        dialog.show()
    }

    /**
     * Most of these fields are assigned in onCreate, and reading one before it has been assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewCompose: ComposeView
    internal lateinit var urlEditText: EditText
    internal lateinit var progressBar: ProgressBar
    private lateinit var downloadIconImageView: ImageView
    internal lateinit var searchURL: String
    internal lateinit var webView: WebView
    private lateinit var downloadIconCardView: CardView
    internal lateinit var webViewClient: VideoDetectionWebViewClient
    private lateinit var menu: ImageButton

    private lateinit var adBlocker: AdBlocker

    /**
     * Returns this activity wherever an Activity reference is needed.
     */
    val activity: Activity get() = this

    private lateinit var toolbar: MaterialToolbar
    internal lateinit var preferences: SharedPreferences

    /**
     * Making the card unclickable stops repeated taps while the loading spinner is running. The
     * stop method undoes both changes.
     */
    internal fun startDownloadIcoAnimAndDisableButton() {
        downloadIconImageView.setImageResource(R.drawable.ic_loading)
        val startRotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate)
        downloadIconImageView.startAnimation(startRotateAnimation)
        downloadIconCardView.isClickable = false
    }

    internal fun stopDownloadIcoAnimAndEnableButton() {
        downloadIconCardView.isClickable = true
        downloadIconImageView.clearAnimation()
        downloadIconImageView.setImageResource(R.drawable.ic_downloads)
    }

    internal fun handleUrl(url: String) {
        // Filter out YouTube URLs
        val cleanUrl = url.removePrefix("\"").removeSuffix("\"")
        if (!URLUtil.isYouTubeUrl(cleanUrl) &&
            !cleanUrl.contains("https://encrypted-vtbn0.gstatic.com/video?q")) {
            videoURL = cleanUrl
            runOnUiThread {
                downloadIconCardView.setCardBackgroundColor(this@MainWebViewActivity.getColor(R.color.icon_fg))
            }
        }
    }

    private fun setupWebViewClient() {
        // AdUrlCheck and MainWebViewFunction are passed in as the function arguments. This must
        // run after the card, the edit text and the toolbar have been assigned in onCreate,
        // because the client keeps those view references.
        webViewClient = VideoDetectionWebViewClient(
            activity = activity,
            isAdUrl = AdUrlCheck(this),
            downloadIconCardView = downloadIconCardView,
            urlEditText = urlEditText,
            toolbar = toolbar,
            callback = MainWebViewFunction(this, 0)
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_webview_activity)
        progressBar = findViewById(R.id.progressBar)
        val intent = intent
        // Throws if the activity was started without a URL_PARAM string extra.
        searchURL = intent.extras!!.getString(URL_PARAM)!!
        toolbar = findViewById<AppBarLayout>(R.id.webview_appbarlayout)
            .findViewById(R.id.webviewToolbar)
        urlEditText = toolbar.findViewById(R.id.url_edit_text)
        webViewCompose = findViewById(R.id.webview_compose)
        menu = findViewById(R.id.btn_more_menu)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // update runs before the client is built, so the filters are prepared before the first
        // request is checked.
        adBlocker = AdBlocker().also { it.update(this) }

        downloadIconImageView = findViewById(R.id.downloadIcon)

        downloadIconCardView = findViewById(R.id.downloadIconCardView)

        downloadIconCardView.setOnClickListener(MainWebViewClickListener(1, this))

        setupWebViewClient()

        setupMenu()

        toolbar.setNavigationOnClickListener(MainWebViewClickListener(2, this))

        // Set last, once the client, the preferences and the views all exist for the web view
        // content to use.
        webViewCompose.setContent {
            WebViewView()
        }
    }

    @Composable
    fun WebViewView() {

        // remember keeps a single chrome client across recompositions instead of making a new one
        // each time.
        val webViewChromeClient: WebViewChromeClient = remember {
            WebViewChromeClient(this)
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) { paddingValues ->
            WebViewContent(this, webViewChromeClient)(paddingValues)
        }
    }

    internal fun onDownloadClick(view: View) {
        // A download check starts only once a video URL has been recorded. It runs on a
        // Main-dispatcher coroutine because onCreateDownloadCheck is called from a coroutine.
        if (videoURL != null && urlEditText.text != null) {
            CoroutineScope(Dispatchers.Main).launch {
                onCreateDownloadCheck(this@MainWebViewActivity)
            }
        } else {
            showNoVideoUrlDialog()
        }
    }

    internal fun onNavigationClick(view: View) {
        finish()
    }

    companion object {
        /**
         * Stored in the companion object, so it is shared by every instance of this activity and
         * keeps its value after the activity finishes until it is next cleared or set.
         */
        var videoURL: String? = null

        const val TAG: String = "MainWebViewActivity"

        const val URL_PARAM: String = "url"

        /**
         * Keys in the default SharedPreferences, so both toggles persist across launches.
         */
        private const val PREFS_KEY_DESKTOP_MODE = "desktopModeOn"
        private const val PREFS_KEY_AD_BLOCK_ON = "adBlockOn"
    }
}
