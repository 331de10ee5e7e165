/*
 * Starts MainActivity through ScreenDriver with the first-run flag cleared, notifications granted
 * and tables emptied, then drives HomeFragment's search bar against a local HttpServer. The server
 * answers walk.html with a two-video page, /suggest with a suggestion array, and every other path
 * with the one-second clip that makeVideo builds once for the class. Searches run through yt-dlp
 * and Room off the main thread, so each check polls with waitUntil, which also advances the main
 * looper's clock.
 */
package com.quarobex.video.downloader.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.SearchSuggestionItem
import com.quarobex.video.downloader.database.models.SearchSuggestionType
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import com.quarobex.video.downloader.ui.adapter.AlreadyExistsAdapter
import com.quarobex.video.downloader.ui.adapter.HomeAdapter
import com.quarobex.video.downloader.ui.downloadcard.DownloadBottomSheetDialog
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J10 Home, on MainActivity as a returning user finds it; links and suggestions served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        /**
         * Encoded once for the class and served for every path that no longer context claims.
         */
        private lateinit var clip: ByteArray

        /** A one-second video with sound, as a site would serve it. */
        @BeforeClass
        @JvmStatic
        fun makeVideo() {
            val file = File.createTempFile("clip", ".mp4").apply { deleteOnExit() }
            // One second of 160x120 test pattern at 10 fps plus a sine tone, encoded as H.264
            // video and AAC audio.
            val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-c:v", "libx264", "-c:a", "aac", file.path).inheritIO().start()
            // ffmpeg must exit with 0 before the bytes are read.
            assertEquals(0, ffmpeg.waitFor())
            clip = Files.readAllBytes(file.toPath())
        }
    }

    private val driver = ScreenDriver(null)
    private lateinit var app: android.app.Application
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun setUp() {
        app = AppProcess.start()
        // commit() writes at once, so the flag is stored before home() starts the activity.
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Runs off the main thread, so each test starts from empty tables.
        io { DBManager.getInstance(app).clearAllTables() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A page holding two videos: yt-dlp lists it as a playlist.
        server.createContext("/walk.html") { exchange ->
            val body = "<html><head><title>Walk</title></head><body><video src=\"a.mp4\"></video><video src=\"b.mp4\"></video></body></html>"
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        // HttpServer hands each request to the context with the longest matching path prefix, so
        // /clip.mp4, /a.mp4 and /b.mp4 all land here and get the same clip.
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            val head = exchange.requestMethod == "HEAD"
            // A HEAD request gets the status with length -1 and no body; any other method gets the
            // clip's bytes.
            exchange.sendResponseHeaders(200, if (head) -1 else clip.size.toLong())
            if (!head) exchange.responseBody.write(clip)
            exchange.close()
        }
        // Suggestions in the form the app reads: [query, [suggestions]].
        server.createContext("/suggest") { exchange ->
            val query = URLDecoder.decode(exchange.requestURI.rawQuery.substringAfter("q="), "UTF-8")
            val body = "[\"$query\",[\"$query online\"]]".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun home(): HomeFragment {
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity
        // HomeFragment is the fragment in frame_layout once MainActivity has started.
        return main.supportFragmentManager.findFragmentById(R.id.frame_layout) as HomeFragment
    }

    /** Drives the main looper (frames too) until [done] holds; yt-dlp and Room work meanwhile. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(1500) {
            // idleFor moves the looper's clock 20 ms as well as running due tasks, so delayed
            // posts and frames run too; 1500 rounds give at least 30 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aTypedLinkGivesAResultCardWhoseDownloadEndsAsAFile() {
        val home = home()
        // Provider chips are found by their text; tapping one starts the in-app browser activity
        // with the site's address in its url extra, and does not search.
        val youTube = home.requireView().findViewById<View>(R.id.providers).let { it as android.view.ViewGroup }.children
            .first { (it as Chip).text == "YouTube" }
        youTube.performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals("com.quarobex.video.downloader.ui.browser.MainWebViewActivity", browser.component!!.className)
        assertEquals("https://m.youtube.com", browser.getStringExtra("url"))

        val link = "$base/clip.mp4"
        // Pressing the search bar opens the search view that searchView holds.
        driver.press("search_bar")
        home.searchView!!.editText.setText(link)
        // The IME search action submits the text as a search.
        home.searchView!!.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHome)
        waitUntil { results.childCount == 1 }
        val card = results.getChildAt(0)
        // The card's title is the base name of the linked file.
        assertEquals("clip", card.findViewById<TextView>(R.id.result_title).text)
        // Submitting the link also stored it as the only entry in search history.
        assertEquals(listOf(link), ResultViewModel(app).let { vm -> io { vm.getSearchHistory("") } })

        // The card's video button opens the download sheet; its download runs to a file.
        card.findViewById<View>(R.id.download_video).performClick()
        // Idling lets the sheet be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.childFragmentManager.findFragmentByTag("download") as DownloadBottomSheetDialog
        val download = sheet.requireView().findViewById<View>(R.id.bottomsheet_download_button)
        // An enabled download button marks the sheet as having loaded the video.
        waitUntil { download.isEnabled }
        download.performClick()
        val history = DBManager.getInstance(app).getHistoryDao()
        // The history row is polled until the engine records the finished download.
        waitUntil { io { history.getAllByURLAndType(link, Type.video.toString()) }.isNotEmpty() }
        val finished = io { history.getAllByURLAndType(link, Type.video.toString()) }.single()
        assertEquals("clip", finished.title)
        assertTrue(File(finished.downloadPath).isFile)
    }

    @Test
    fun thePlaylistEntriesOfAPageAreSelectedAndBothEndAsFiles() {
        val home = home()
        driver.press("search_bar")
        home.searchView!!.editText.setText("$base/walk.html")
        home.searchView!!.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHome)
        // walk.html holds two video tags, so the page comes back as two entries, one card each.
        waitUntil { results.adapter!!.itemCount == 2 }
        // Download all: the sheet lists both entries, ticked.
        home.requireView().findViewById<View>(R.id.download_all_fab).performClick()
        // The latest dialog is the download-all sheet; its ok button queues every ticked entry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomsheet_ok_button).performClick()
        val history = DBManager.getInstance(app).getHistoryDao()
        val links = listOf("$base/a.mp4", "$base/b.mp4")
        // Both entries point at the served clip, and each is awaited under its own URL.
        waitUntil { links.all { io { history.getAllByURLAndType(it, Type.video.toString()) }.isNotEmpty() } }
        for (link in links) assertTrue(File(io { history.getAllByURLAndType(link, Type.video.toString()) }.single().downloadPath).isFile)
        // Download selected on an entry that History holds: the already-exists sheet offers it.
        results.getChildAt(0).findViewById<View>(R.id.result_card_view).performLongClick()
        // The long press just before selects the first card, which this button then acts on.
        home.requireView().findViewById<View>(R.id.download_selected_fab).performClick()
        waitUntil { home.childFragmentManager.findFragmentByTag("alreadyExistsDialog")?.view != null }
        val sheet = home.childFragmentManager.findFragmentByTag("alreadyExistsDialog")!!.requireView()
        val offered = (sheet.findViewById<RecyclerView>(R.id.downloadMultipleRecyclerview).adapter as AlreadyExistsAdapter).items
        // Only the selected entry, already in history from the step above, is offered.
        assertEquals(listOf((results.adapter as HomeAdapter).currentList[0].url), offered.map { it.downloadItem.url })
    }

    @Test
    fun suggestionsListTheClipboardThenSearchHistoryThenOnlineAndAHistoryRowCanBeRemoved() {
        val vm = ResultViewModel(app)
        io {
            vm.addSearchQueryToHistory("cats")
            vm.addSearchQueryToHistory("dogs")
        }
        // Suggestions are on and point at the local endpoint, which reads the typed text from its
        // q parameter.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("search_suggestions", true)
            .putString("search_suggestions_url", "$base/suggest?q=").commit()
        // The clipboard holds a link inside other words.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "watch https://v.test/1 now"))
        val home = home()

        driver.press("search_bar")
        home.searchView!!.editText.setText("ca")
        // Order checked: the link taken from the clipboard, then the history entry matching ca
        // (dogs does not match), then the online suggestion built by the server.
        val expected = listOf(SearchSuggestionItem("https://v.test/1", SearchSuggestionType.CLIPBOARD),
            SearchSuggestionItem("cats", SearchSuggestionType.HISTORY), SearchSuggestionItem("ca online", SearchSuggestionType.SUGGESTION))
        waitUntil { home.searchSuggestionsAdapter!!.currentList == expected }

        val rows = home.requireView().findViewById<RecyclerView>(R.id.search_suggestions_recycler)
        waitUntil { rows.childCount == 3 }
        // Long-pressing the history row asks to remove it; the positive button confirms.
        rows.children.first { it.findViewById<TextView>(R.id.suggestion_text).text == "cats" }.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // expected - expected[1] drops only the cats history row and leaves the clipboard and
        // online entries in place.
        waitUntil { home.searchSuggestionsAdapter!!.currentList == expected - expected[1] }
        // The removal reaches the database too, leaving only dogs.
        assertEquals(listOf("dogs"), io { vm.getSearchHistory("") })
    }
}
