/*
 * Drives the logins list from the More screen against a local HTTP site whose handler records each
 * request's Cookie header in a queue. One test adds a login through the URL dialog and the login
 * web view. It checks the saved row and database entry, downloads from the site to see the cookie
 * sent, then deletes the login. The other test inserts a login, turns use_cookies off and checks
 * that downloads go out without it. MoreScreen supplies the app, database, driver and waiting
 * helpers, and startSite must have run before download() can see any request.
 */
package com.quarobex.video.downloader.ui.more.logins

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.more.MoreScreen
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J18 logins, opened from More: a login added through the login web view (the test plays the
 * WebView's part: the site sets a cookie, the page finishes) is sent with downloads while
 * use_cookies is on, and deleted. The site is a server on 127.0.0.1 that notes the cookies sent.
 */
@RunWith(RobolectricTestRunner::class)
class LoginsFragmentTest {
    private val screen = MoreScreen()
    private val app get() = screen.app
    /**
     * Port 0 lets the system pick a free port and a backlog of 0 takes the system default; site
     * reads the bound port back, so the real port is only known after create.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler runs on the server's own thread while the test polls from its thread, so a
     * blocking queue carries the headers across, one entry per request.
     */
    private val cookiesSent = LinkedBlockingQueue<String>()
    private val site get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun startSite() {
        // Headers.getFirst gives null when a request has no Cookie header, and that is recorded as
        // "none", which the use_cookies test expects.
        server.createContext("/") { exchange ->
            cookiesSent.add(exchange.requestHeaders.getFirst("Cookie") ?: "none")
            // A 404 with length -1 sends no body; the tests only read the Cookie header recorded
            // above, never the downloaded file.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        // App.onCreate sets up yt-dlp on an IO thread, then writes the version.
        screen.waitUntil { PreferenceManager.getDefaultSharedPreferences(app).getString("version", "") != "" }
    }

    @After
    fun stopSite() = server.stop(0)

    private fun openLogins(): LoginsFragment {
        screen.openMore()
        screen.driver.press("logins")
        return screen.shown() as LoginsFragment
    }

    /**
     * Reads the RecyclerView's attached children, the rows currently laid out; with a single login
     * that is the whole list, and an empty list gives an empty result.
     */
    private fun rows(logins: LoginsFragment) = logins.requireView().findViewById<RecyclerView>(R.id.template_recyclerview)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Downloads a link of the site through the engine; gives the cookies the site was sent. */
    private fun download(): String {
        // A fresh temp folder per call serves as the download path and is removed once the request
        // has been seen.
        val folder = Files.createTempDirectory("downloads").toFile()
        // The item points at /clip.mp4 on the local site, so the engine's request there is what
        // carries the stored cookies, or not.
        val item = DownloadItem(0, "$site/clip.mp4", "clip", "tester", "", "0:02", Type.video, Format(format_id = "mp4"),
            "Default", "", mutableListOf(), folder.path, "127.0.0.1", "", "", AudioPreferences(), VideoPreferences(), "", "", false)
        screen.io { DownloadViewModel(app).queueDownloads(listOf(item)) }
        var sent: String? = null
        // poll returns null while the queue is empty, so the wait ends with the first header
        // recorded; sent then holds it, which is why the !! below holds.
        screen.waitUntil { cookiesSent.poll().also { sent = it } != null }
        folder.deleteRecursively()
        return sent!!
    }

    @Test
    fun loginAddedThroughTheWebViewGoesWithDownloadsAndIsDeleted() {
        val logins = openLogins()
        screen.driver.press("newCookie")
        // The newCookie button opens a dialog whose URL field gives the page the login web view
        // starts on.
        val details = ShadowDialog.getLatestDialog() as AlertDialog
        details.findViewById<EditText>(R.id.url_edittext)!!.setText("$site/login")
        screen.press(details, DialogInterface.BUTTON_POSITIVE)
        screen.driver.settle()
        // settle lets the new LoginWebViewActivity start, and it becomes the driver's top
        // activity.
        val login = screen.driver.top() as LoginWebViewActivity
        // The web view is found by walking the activity's view tree with findWebView rather than
        // by id.
        val webView = findWebView(login.window.decorView)!!
        // Robolectric's WebView shadow records the last URL loaded, showing that the typed link
        // reached the web view.
        assertEquals("$site/login", shadowOf(webView).lastLoadedUrl)

        // Before the site sets a cookie there is nothing to save.
        screen.driver.press("generate")
        assertEquals(app.getString(R.string.no_cookies), ShadowToast.getTextOfLatestToast())
        // Pressing generate with no cookies leaves the activity open, so the user can still log
        // in.
        assertFalse(login.isFinishing)

        // The cookie is put into CookieManager as the site would set it, and onPageFinished is
        // called by hand, as a real WebView would after loading /home.
        CookieManager.getInstance().setCookie("$site/home", "sid=abc")
        shadowOf(webView).webViewClient.onPageFinished(webView, "$site/home")
        screen.driver.press("generate")
        // The activity leaves once it has cookies to save, and the row shows up in the list
        // afterwards, hence two separate waits.
        screen.waitUntil { screen.driver.top() !== login }
        screen.waitUntil { rows(logins).size == 1 }
        // The content is one tab-separated Netscape cookies.txt line: domain .127.0.0.1,
        // subdomains TRUE, path /, secure FALSE, expiry 0, name sid, value abc. The saved URL is
        // the one typed in the dialog, not the /home page where the cookie was set.
        assertEquals(listOf("$site/login" to ".127.0.0.1\tTRUE\t/\tFALSE\t0\tsid\tabc"),
            screen.io { screen.db.getCookieDao().getAllCookies() }.map { it.url to it.content })
        assertEquals("$site/login", rows(logins)[0].findViewById<TextView>(R.id.title).text.toString())

        // With use_cookies at its default, the request carries sid=abc, the name and value from
        // the stored line.
        assertEquals("sid=abc", download())

        // A long press asks to delete, the positive button confirms, and both the list and the
        // table must end up empty.
        rows(logins)[0].performLongClick()
        screen.press(ShadowDialog.getLatestDialog() as AlertDialog, DialogInterface.BUTTON_POSITIVE)
        screen.waitUntil { rows(logins).isEmpty() }
        assertTrue(screen.io { screen.db.getCookieDao().getAllCookies() }.isEmpty())
    }

    @Test
    fun useCookiesOffKeepsTheLoginsFromDownloads() {
        // The login goes straight into the database in the same line format the web view flow
        // produces, skipping that flow.
        screen.io { screen.db.getCookieDao().insert(CookieItem(0, "$site/login", ".127.0.0.1\tTRUE\t/\tFALSE\t0\tsid\tabc")) }
        val logins = openLogins()
        // getBoolean with a default of true means the assert only passes if the press wrote false.
        screen.driver.press("use_cookies")
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("use_cookies", true))
        // The stored sid cookie is left out, so the handler records "none".
        assertEquals("none", download())

        // A tap on a login shows its cookies and URL, to log in again.
        screen.waitUntil { rows(logins).size == 1 }
        rows(logins)[0].performClick()
        val details = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(".127.0.0.1\tTRUE\t/\tFALSE\t0\tsid\tabc", details.findViewById<TextView>(R.id.currentText)!!.text.toString())
        assertEquals("$site/login", details.findViewById<EditText>(R.id.url_edittext)!!.text.toString())
    }

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        // Depth-first over the children in order: the first WebView found is returned up the
        // recursion, and a tree with none gives null.
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }
}
