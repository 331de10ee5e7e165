/*
 * Hosts a WebView with JavaScript enabled inside a Compose view and loads the required url extra.
 * Each finished page is recorded in pageUrl and shown as the toolbar subtitle. Generate reads the
 * cookies that CookieManager holds for the last page and converts them with toCookieFile. It
 * stores them as a CookieItem under the login URL and then closes. If no page has finished yet,
 * the login URL itself is read.
 */
package com.quarobex.video.downloader.ui.more.logins

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.viewmodel.CookieViewModel
import com.quarobex.video.downloader.databinding.LoginWebviewActivityBinding
import kotlinx.coroutines.launch

/**
 * The login web view: the user logs in to the site of the "url" extra; Generate saves the cookies
 * of the page shown into that URL's login (replacing older ones) and closes.
 */
class LoginWebViewActivity : AppCompatActivity() {
    private lateinit var binding: LoginWebviewActivityBinding
    private lateinit var cookieViewModel: CookieViewModel
    private lateinit var loginUrl: String
    /** The page last loaded, whose cookies Generate saves. */
    private var pageUrl: String? = null

    /**
     * Built with the activity, but its callbacks only run once the WebView exists, which happens
     * after onCreate has set binding.
     */
    internal val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Every finished page, redirects included, replaces the one before, so Generate uses
            // whichever page was shown last.
            pageUrl = url
            binding.webviewToolbar.subtitle = url
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cookieViewModel = ViewModelProvider(this)[CookieViewModel::class.java]
        // The extra is required; starting the activity without it throws NullPointerException
        // here.
        loginUrl = intent.getStringExtra(URL)!!
        binding.webviewToolbar.title = loginUrl
        binding.webviewToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.webviewToolbar.setNavigationOnClickListener { finish() }
        binding.webviewCompose.setContent {
            // The factory runs when the view is first composed, so the login URL is loaded once
            // there.
            AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                WebView(it).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = this@LoginWebViewActivity.webViewClient
                    loadUrl(loginUrl)
                }
            })
        }
        binding.generate.setOnClickListener { saveCookies() }
    }

    private fun saveCookies() {
        // Before any page finishes, pageUrl is null and the login URL is read instead.
        val page = pageUrl ?: loginUrl
        val cookies = CookieManager.getInstance().getCookie(page)
        // A null or blank cookie string shows a toast, saves nothing and keeps the activity open.
        if (cookies.isNullOrBlank()) {
            Toast.makeText(this, R.string.no_cookies, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            // The cookies are read for the page but filed under loginUrl, so a redirect to another
            // host still stores them under the URL the user entered. The activity closes only
            // after the insert returns.
            cookieViewModel.insert(CookieItem(0, loginUrl, toCookieFile(page, cookies)))
            finish()
        }
    }

    companion object {
        /**
         * Key of the intent extra holding the login URL; LoginsFragment sets it.
         */
        const val URL = "url"

        /**
         * [cookies] ("a=1; b=2", as CookieManager gives those sent to [page]) as lines of a Netscape
         * cookie file, which yt-dlp reads: for the page's domain and its subdomains, every path,
         * https-only if the page is, kept for the session.
         */
        fun toCookieFile(page: String, cookies: String): String {
            val uri = Uri.parse(page)
            val secure = if (uri.scheme == "https") "TRUE" else "FALSE"
            return cookies.split(";").map { it.trim() }.filter { it.contains("=") }.joinToString("\n") {
                // With limit 2, any later = stays in the value: "t=x=y" gives the name t and the
                // value x=y.
                val (name, value) = it.split("=", limit = 2)
                ".${uri.host}\tTRUE\t/\t$secure\t0\t$name\t$value"
            }
        }
    }
}
