/*
 * Runs real downloads end to end: items queued through DownloadViewModel are carried out by
 * DownloadWorker under WorkManager, with yt-dlp fetching from an HttpServer on 127.0.0.1. The
 * companion makes a 2 s clip once, which each test's server sends whole at /clip.mp4 or slowly at
 * /slow.mp4; any other path gets the server's 404. Each test clears the database, starts the
 * server, and waits until App has set up yt-dlp before queuing. Because WorkManager starts its
 * workers through the main looper, every wait goes through await, which idles that looper until a
 * status, the log, the progress or the work state matches.
 */
package com.quarobex.video.downloader.work

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.util.NotificationUtil
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The download engine as the app runs it: a download queued through DownloadViewModel is run by
 * WorkManager's DownloadWorker through yt-dlp, from a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {
    companion object {
        /**
         * Read by both server handlers; set once in makeVideo before any test runs.
         */
        private lateinit var video: ByteArray

        /** A 2 s clip made by ffmpeg. */
        @BeforeClass
        @JvmStatic
        fun makeVideo() {
            // The folder is deleted once the bytes are in memory.
            val dir = Files.createTempDirectory("clip").toFile()
            val out = File(dir, "out.mp4")
            // ffmpeg must be on the PATH; a 2 s test pattern at 160 by 120 and 10 frames a second,
            // with a tone, cut to the shorter stream.
            val ffmpeg = ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=2", "-shortest", out.path)
                .inheritIO().start()
            assertEquals(0, ffmpeg.waitFor())
            // The bytes served; the finished download is compared with them byte for byte.
            video = out.readBytes()
            dir.deleteRecursively()
        }
    }

    private lateinit var app: Application
    private lateinit var db: DBManager
    private lateinit var folder: File
    /**
     * Port 0 lets the system pick a free port, read back in queue from server.address; a new
     * server is created for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun start() {
        app = AppProcess.start()
        db = DBManager.getInstance(app)
        // Cleared on an IO thread, so each test starts without rows from earlier ones.
        io { db.clearAllTables() }
        folder = Files.createTempDirectory("downloads").toFile()
        // A pool of threads, so the slow handler does not hold up other requests.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/clip.mp4") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            // The full length is declared up front, so the client knows the size before any chunk
            // arrives.
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        // 100 bytes each 100 ms: half a minute for the clip.
        server.createContext("/slow.mp4") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { body ->
                for (chunk in video.asList().chunked(100)) {
                    body.write(chunk.toByteArray())
                    body.flush()
                    Thread.sleep(100)
                }
            }
        }
        // Started only after both contexts exist.
        server.start()
        // App.onCreate sets up yt-dlp on an IO thread, then writes the version.
        await("yt-dlp set up") { PreferenceManager.getDefaultSharedPreferences(app).getString("version", "") != "" }
    }

    @After
    fun stop() {
        // A delay of zero stops the server at once, even with a response still being sent.
        server.stop(0)
        folder.deleteRecursively()
    }

    /**
     * Runs suspend database calls on the IO dispatcher and blocks until they return.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Drives the main looper (WorkManager starts workers there) until [done] holds. */
    private fun await(what: String, seconds: Int = 60, done: () -> Boolean) {
        // seconds times 20 rounds with 50 ms pauses between them, so the default waits about 60 s.
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is idled before each check, so work it starts can run first.
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    private fun queue(path: String, start: Long = 0): DownloadItem {
        // The url points at the server's port and the path given; files go to a videos folder
        // inside the test's folder, and the format id mp4 ends up in the command yt-dlp gets.
        val item = DownloadItem(0, "http://127.0.0.1:${server.address.port}$path", "clip", "tester", "", "0:02",
            Type.video, Format(format_id = "mp4"), "Default", "", mutableListOf(), File(folder, "videos").path,
            "127.0.0.1", "", "", AudioPreferences(), VideoPreferences(), "", "", false, downloadStartTime = start)
        // Queuing this single item is expected to give back an empty list.
        assertEquals(emptyList<Any>(), io { DownloadViewModel(app).queueDownloads(listOf(item)) })
        return item
    }

    /**
     * Null once the row has left the downloads table.
     */
    private fun status(item: DownloadItem) = io { db.getDownloadDao().getDownloadById(item.id)?.status }

    private fun awaitStatus(item: DownloadItem, status: Status) =
        await("status $status, is ${status(item)}") { status(item) == status.toString() }

    /** A finished download's row leaves the queue: History holds it. */
    private fun awaitFinished(item: DownloadItem) =
        await("finished, is ${status(item)}") { status(item) == null }

    /** The log of the test's one download. */
    private fun logText(): String {
        // getAllLogs gives LiveData, which gets its value only while it has an observer, hence
        // observeForever.
        val logs = db.getLogDao().getAllLogs()
        logs.observeForever {}
        await("log") { logs.value.orEmpty().isNotEmpty() }
        // single expects exactly one log, that of the test's one download.
        return logs.value!!.single().content
    }

    private fun notificationChannels() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.channelId }

    @Test
    fun queuedDownloadEndsAsFileHistoryRowAndLog() {
        val item = queue("/clip.mp4")
        awaitFinished(item)

        // The history row is found by url and type, and single expects exactly one.
        val history = io { db.getHistoryDao().getAllByURLAndType(item.url, Type.video.toString()) }.single()
        assertEquals(item.id, history.downloadId)
        // The downloaded file lies under the folder given in the item.
        assertTrue(history.downloadPath, history.downloadPath.startsWith(item.downloadPath))
        assertArrayEquals(video, File(history.downloadPath).readBytes())
        // The format chosen in the item appears in the stored yt-dlp command.
        assertTrue(history.command, history.command.contains("-f mp4"))
        assertTrue(logText().contains("[download] 100%"))
        // The worker's last published progress is for this item and has reached 100.
        await("progress shown") { DownloadWorker.progress.value.let { it?.id == item.id && it.progress == 100 } }
        assertTrue(NotificationUtil.DOWNLOAD_FINISHED_CHANNEL_ID in notificationChannels())
    }

    @Test
    fun cancelStopsTheRunningDownload() {
        val item = queue("/slow.mp4")
        // Waits until the worker has started on this item, as its published progress shows, before
        // cancelling.
        await("download running") { DownloadWorker.progress.value.let { it?.id == item.id && it.progress >= 0 } }
        io { DownloadViewModel(app).cancelDownload(item.id) }

        // The worker ends at once, long before the slow serve would.
        await("worker ended", seconds = 10) {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(DownloadViewModel.DOWNLOAD_WORK).get().all { it.state.isFinished }
        }
        // The row is kept, with Cancelled as its status, and nothing goes to history.
        assertEquals(Status.Cancelled.toString(), status(item))
        assertEquals(emptyList<Any>(), io { db.getHistoryDao().getAllByURLAndType(item.url, Type.video.toString()) })
    }

    @Test
    fun scheduledDownloadRunsWhenDue() {
        // A start time 2 s from now makes the download scheduled rather than run at once.
        val item = queue("/clip.mp4", start = System.currentTimeMillis() + 2_000)
        // A separate unique work entry wakes the download when it is due; it exists once the item
        // is scheduled.
        val wakeUp = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData(DownloadWorker.SCHEDULED_WORK)
        // Observed so that the LiveData gets values.
        wakeUp.observeForever {}
        await("wake-up set") { wakeUp.value.orEmpty().isNotEmpty() }
        assertEquals(Status.Scheduled.toString(), status(item))

        // Real time has to reach the start time, since it comes from the system clock.
        Thread.sleep(2_000)
        // Moves the looper clock 3 s, past the wake-up, so the work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitFinished(item)
    }

    @Test
    fun missingVideoEndsInErrorWithTheLogKept() {
        // No context is registered for this path, so the server answers 404.
        val item = queue("/missing.mp4")
        awaitStatus(item, Status.Error)

        // The 404 shows in the kept log, and no history row is written.
        assertTrue(logText().contains("404"))
        assertEquals(emptyList<Any>(), io { db.getHistoryDao().getAllByURLAndType(item.url, Type.video.toString()) })
        assertTrue(NotificationUtil.DOWNLOAD_FAILED_CHANNEL_ID in notificationChannels())
    }
}
