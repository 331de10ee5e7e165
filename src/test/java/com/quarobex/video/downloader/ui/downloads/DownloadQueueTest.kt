/*
 * Exercises the download queue screen end to end, with the real download engine fetching a short
 * ffmpeg-made clip from a local HttpServer. Each test clears the database, marks the user as
 * returning and waits until the yt-dlp "version" preference is set. It then opens the queue from
 * MainActivity and moves through its tabs: 0 running, 1 queued, 2 scheduled, 3 cancelled, 4
 * errored, 5 saved. Downloads are either inserted as rows or queued through DownloadViewModel.
 * Results are read back from the downloads table, where a finished item no longer has a row, and
 * from History. waitUntil idles the main looper while polling, because the engine works on other
 * threads.
 */
package com.quarobex.video.downloader.ui.downloads

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.adapter.ActiveDownloadMinifiedAdapter
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.Executors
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
import org.robolectric.shadows.ShadowPopupMenu

/**
 * J13 the download queue, reached from the main screen's "Download queue" entry as a returning
 * user: the real engine runs the downloads from a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadQueueTest {
    companion object {
        /**
         * The clip bytes are made once for the whole class and shared by every test.
         */
        private lateinit var video: ByteArray

        /** A 2 s clip made by ffmpeg. */
        @BeforeClass
        @JvmStatic
        fun makeVideo() {
            val dir = Files.createTempDirectory("clip").toFile()
            val out = File(dir, "out.mp4")
            // ffmpeg must be on the PATH; it mixes a 160x120, 10 fps test pattern with a sine
            // tone, and -shortest ends the output with the shorter input, at 2 s.
            val ffmpeg = ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=2", "-shortest", out.path)
                .inheritIO().start()
            // A non-zero exit code fails the class before any test runs.
            assertEquals(0, ffmpeg.waitFor())
            video = out.readBytes()
            dir.deleteRecursively()
        }
    }

    private val driver = ScreenDriver(null)
    private lateinit var app: Application
    private lateinit var folder: File
    /**
     * A getter rather than a stored value, so it always asks for the instance of the app that
     * setUp started.
     */
    private val db get() = DBManager.getInstance(app)
    /**
     * JUnit makes a new instance for each test, so each test gets its own server on a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        app = AppProcess.start()
        // With firstTimeOpenApp false, MainActivity opens as it would for a returning user, with
        // no onboarding.
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Cleared first, so rows left by an earlier test do not show up in the tabs.
        io { db.clearAllTables() }
        folder = Files.createTempDirectory("downloads").toFile()
        // A thread pool lets the slow and quick downloads be served at the same time instead of
        // one after another.
        server.executor = Executors.newCachedThreadPool()
        // Any path serves the clip; /slow ones over about six seconds.
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { body ->
                if (!exchange.requestURI.path.startsWith("/slow")) return@use body.write(video)
                // Splits the clip into at most 60 chunks with 100 ms between them, so a
                // 30,000-byte clip goes out in 60 chunks of up to 501 bytes over about 6 s.
                for (chunk in video.asList().chunked(video.size / 60 + 1)) {
                    body.write(chunk.toByteArray())
                    body.flush()
                    Thread.sleep(100)
                }
            }
        }
        server.start()
        // Downloads need the engine ready, so setUp waits until the stored version is non-empty.
        waitUntil("yt-dlp set up") { PreferenceManager.getDefaultSharedPreferences(app).getString("version", "") != "" }
    }

    @After
    fun tearDown() {
        server.stop(0)
        folder.deleteRecursively()
    }

    /**
     * Runs a suspend database call on the IO dispatcher and blocks until its result is back.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Each round advances the main looper 20 ms and then sleeps 30 ms, so the default 60 s gives
     * 1,200 rounds before the AssertionError.
     */
    private fun waitUntil(what: String, seconds: Int = 60, done: () -> Boolean) {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * The title is the last path segment, so "/slow.mp4" gives "slow.mp4"; the file is saved to
     * this test's temp folder, and the status is stored as its string form.
     */
    private fun download(path: String, status: Status = Status.Queued, start: Long = 0) = DownloadItem(0,
        "http://127.0.0.1:${server.address.port}$path", path.substringAfterLast('/'), "tester", "", "0:02", Type.video,
        Format(format_id = "mp4", format_note = "160p"), "Default", "", mutableListOf(), folder.path, "127.0.0.1", "", "",
        AudioPreferences(), VideoPreferences(), "", "", false, status = status.toString(), downloadStartTime = start)

    /**
     * The row id returned by insert is put back on the item, so status() and the other lookups can
     * find it.
     */
    private fun insert(item: DownloadItem) = item.apply { id = io { db.getDownloadDao().insert(item) } }

    /**
     * Null once the row is gone, which is how a finished or removed download shows here.
     */
    private fun status(item: DownloadItem) = io { db.getDownloadDao().getDownloadById(item.id)?.status }

    /**
     * Finished downloads are found in History by their URL together with the video type.
     */
    private fun inHistory(item: DownloadItem) = io { db.getHistoryDao().getAllByURLAndType(item.url, Type.video.toString()) }.isNotEmpty()

    /** The main screen as a returning user finds it, then its navigation's queue entry. */
    private fun openQueue(): DownloadQueueMainFragment {
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity
        driver.press("download_queue")
        // Pressing the navigation entry puts the queue fragment into frame_layout.
        return main.supportFragmentManager.findFragmentById(R.id.frame_layout) as DownloadQueueMainFragment
    }

    /** Selects the tab at [position] and gives its page. */
    private fun DownloadQueueMainFragment.tab(position: Int): Fragment {
        // settle() lets the pager create the selected page, which is then found under its "f" plus
        // position tag.
        requireView().findViewById<TabLayout>(R.id.download_tablayout).getTabAt(position)!!.select()
        driver.settle()
        return childFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * Only the cards the RecyclerView has laid out, unlike count(), which reads the adapter.
     */
    private fun Fragment.cards(): List<View> =
        requireView().findViewById<RecyclerView>(R.id.download_recyclerview).children.toList()

    /** How many downloads the page lists (not all cards need be on screen). */
    private fun Fragment.count() = requireView().findViewById<RecyclerView>(R.id.download_recyclerview).adapter!!.itemCount

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /** Presses [which] button of the alert dialog shown last. */
    private fun answer(which: Int) {
        (latestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun queuedDownloadsRunInTurnAndCancelAndRetryMoveThemBetweenTabs() {
        val queue = openQueue()
        val slow = download("/slow.mp4")
        val quick = download("/quick.mp4")
        // Slow is queued ahead of quick, so it runs first while quick waits in tab 1.
        assertEquals(emptyList<Any>(), io { DownloadViewModel(app).queueDownloads(listOf(slow, quick)) })

        val active = queue.tab(0)
        waitUntil("the slow one running, its progress shown") {
            // The output line starting with "[download]" shows the engine's progress reaching the
            // card.
            active.cards().singleOrNull()?.let { it.text(R.id.title) == "slow.mp4" && it.text(R.id.output).startsWith("[download]") } == true
        }
        assertEquals(listOf("quick.mp4"), queue.tab(1).cards().map { it.text(R.id.title) })

        queue.tab(0).cards().single().findViewById<View>(R.id.options).performClick()
        // Cancel is triggered through the popup's menu action id rather than by clicking a menu
        // view.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(ActiveDownloadMinifiedAdapter.CANCEL, 0)
        waitUntil("slow cancelled") { status(slow) == Status.Cancelled.toString() }
        // The engine goes on with the next one, which leaves the queue for History once finished.
        waitUntil("quick finished") { status(quick) == null && inHistory(quick) }

        val cancelled = queue.tab(3)
        waitUntil("slow in the cancelled tab") { cancelled.cards().size == 1 }
        assertEquals("Retry", cancelled.cards().single().text(R.id.action_button))
        cancelled.cards().single().findViewById<View>(R.id.action_button).performClick()
        // Retry takes the card out of the cancelled tab and changes the stored status before the
        // download runs again.
        waitUntil("slow back in the queue") { cancelled.cards().isEmpty() && status(slow) != Status.Cancelled.toString() }
        waitUntil("slow finished") { status(slow) == null && inHistory(slow) }
    }

    @Test
    fun removeAndMultiSelectRemoveTakeDownloadsOutOfTheQueue() {
        val failed = insert(download("/failed.mp4", Status.Error))
        // Three cancelled rows, so two can be selected and one left to show that only the
        // selection is removed.
        val stopped = listOf("/a.mp4", "/b.mp4", "/c.mp4").map { insert(download(it, Status.Cancelled)) }
        val queue = openQueue()

        val errored = queue.tab(4)
        waitUntil("the errored card") { errored.cards().size == 1 }
        errored.cards().single().performClick()
        // Tapping an errored card opens a details bottom sheet that shows its link and a remove
        // button.
        waitUntil("its details") { (latestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = latestDialog() as BottomSheetDialog
        assertEquals(failed.url, sheet.findViewById<TextView>(R.id.bottom_sheet_link)!!.text.toString())
        sheet.findViewById<View>(R.id.bottomsheet_remove_button)!!.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil("removed") { status(failed) == null && errored.cards().isEmpty() }

        val cancelled = queue.tab(3)
        // Reads the adapter count, since not every card need be laid out.
        waitUntil("three cancelled downloads") { cancelled.count() == 3 }
        // A long press starts selection mode, and after that a plain tap selects as well.
        cancelled.cards()[0].performLongClick()
        cancelled.cards()[1].performClick() // while some are selected, a tap selects too
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), cancelled.cards().take(2).map { (it as MaterialCardView).isChecked })
        val remove = actionView("Remove")
        remove.performClick()
        // The negative answer keeps all three rows untouched.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(stopped.map { Status.Cancelled.toString() }, stopped.map { status(it) })
        remove.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the two selected removed") { cancelled.count() == 1 }
        // a and b, the two selected, are gone; c stays cancelled and the selection is cleared.
        assertEquals(listOf(null, null, Status.Cancelled.toString()), stopped.map { status(it) })
        assertTrue(cancelled.cards().none { (it as MaterialCardView).isChecked })
    }

    @Test
    fun scheduledAndSavedDownloadsStartFromTheirTabs() {
        // Scheduled one hour ahead (3,600,000 ms), so only the action button can make it start
        // during the test.
        val scheduled = insert(download("/scheduled.mp4", Status.Scheduled, System.currentTimeMillis() + 3_600_000))
        val saved = insert(download("/saved.mp4", Status.Saved))
        val queue = openQueue()

        val scheduledTab = queue.tab(2)
        waitUntil("the scheduled card") { scheduledTab.cards().size == 1 }
        assertTrue(scheduledTab.cards().single().text(R.id.scheduled_time).isNotEmpty())
        scheduledTab.cards().single().findViewById<View>(R.id.action_button).performClick()
        waitUntil("started now and finished") { status(scheduled) == null && inHistory(scheduled) }

        val savedTab = queue.tab(5)
        waitUntil("the saved card") { savedTab.cards().size == 1 }
        savedTab.cards().single().findViewById<View>(R.id.action_button).performClick()
        // A saved download opens a configure sheet first; its OK puts the download in the queue.
        waitUntil("its configure sheet") { latestDialog()?.findViewById<View>(R.id.bottom_sheet_ok) != null }
        latestDialog().findViewById<View>(R.id.bottom_sheet_ok).performClick()
        waitUntil("queued and finished") { status(saved) == null && inHistory(saved) }
    }

    /** The contextual action bar's item with this title, in the main screen's window. */
    private fun actionView(title: String): View {
        val found = mutableListOf<View>()
        // Walks the whole tree for shown TextViews whose text matches exactly; single() fails on
        // no match or on more than one.
        fun walk(view: View) {
            if (view is TextView && view.text.toString() == title && view.isShown) found.add(view)
            if (view is ViewGroup) view.children.forEach { walk(it) }
        }
        walk(driver.top().window.decorView)
        return found.single()
    }
}
