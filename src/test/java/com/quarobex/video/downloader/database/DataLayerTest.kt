/*
 * Tests the rules the screens rely on, through DBManager's DAOs and the repositories and view
 * models built on them. Every table is emptied before each test. Writes run on the IO dispatcher
 * through io, and LiveData is read through await, which keeps an observer attached and drives the
 * main looper until a condition holds. The first test covers how queueDownloads separates items
 * already in history or the queue from new ones. The second covers list inserts and deletes,
 * search history with repeats and filtering, and a single cookie row per URL.
 */
package com.quarobex.video.downloader.database

import android.os.Looper
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.CookieRepository
import com.quarobex.video.downloader.database.repository.DownloadRepository
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.repository.SearchHistoryRepository
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.LogViewModel
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the screens rest on, through the app's DBManager and its view models. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = DBManager.getInstance(app)

    /**
     * Emptied off the main thread, since Room rejects main-thread access by default.
     */
    @Before
    fun emptyTables() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The value this settles on once [done] holds, driving the main looper meanwhile. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        // Room's LiveData only queries while an observer is active, so an empty observer is
        // attached and left in place for the rest of the test.
        observeForever {}
        // Up to 300 rounds of 10 ms, about three seconds of real time; on failure the last value
        // seen is reported.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("last value: $value")
    }

    private fun history(title: String, author: String, type: Type, time: Long) =
        HistoryItem(0, "https://site.test/$title", title, author, "1:00", "", type, time, "/gone", "site.test", Format())

    private fun download(url: String, type: Type = Type.video, start: Long = 0) =
        DownloadItem(0, url, "title", "author", "", "1:00", type, Format(format_id = "18"), "Default", "",
            mutableListOf(Format(format_id = "18")), "/downloads", "site.test", "", "", AudioPreferences(),
            VideoPreferences(), "", "", false, downloadStartTime = start)

    @Test
    fun queueingLeavesOutWhatExistsAndSchedulesFutureStarts() {
        val repository = DownloadRepository(db.getDownloadDao(), db.getHistoryDao())
        val historyID = io { db.getHistoryDao().insert(history("done", "a", Type.video, 1).copy(url = "https://v/1")) }
        val later = System.currentTimeMillis() + 3_600_000
        val existing = io {
            // The video of v/1 matches the history row and comes back as existing with its
            // historyID. The audio of v/1 differs in type and is queued. v/2 starts an hour from
            // now and is stored as Scheduled.
            repository.queueDownloads(listOf(download("https://v/1"), download("https://v/1", Type.audio),
                download("https://v/2", start = later)))
        }
        assertEquals(listOf("https://v/1" to historyID), existing.map { it.downloadItem.url to it.historyID })
        assertEquals(listOf(Type.audio), io { repository.getDownloadsList(listOf(Status.Queued)) }.map { it.type })
        assertEquals(listOf(later), io { repository.getDownloadsList(listOf(Status.Scheduled)) }.map { it.downloadStartTime })

        // v/2 is already stored, as Scheduled, so queueing it again returns it as existing.
        assertEquals(1, io { repository.queueDownloads(listOf(download("https://v/2"))) }.size)
        // With ignoreDuplicates the v/1 video is queued anyway and nothing is reported, which
        // brings the Queued rows to 2.
        assertEquals(emptyList<Any>(), io { repository.queueDownloads(listOf(download("https://v/1")), ignoreDuplicates = true) })
        assertEquals(2, io { repository.getDownloadsList(listOf(Status.Queued)) }.size)
    }

    @Test
    fun listTransactionsAndOneRowPerKey() {
        val results = ResultViewModel(app)
        val items = List(3) { ResultItem(0, "https://v/$it", "r$it", "a", "1:00", "", "site", "", mutableListOf(), "", null) }
        io { results.insert(items) }
        // The inserted objects' ids must equal the stored rows' ids in the same order, so insert
        // writes each generated id back into its item.
        assertEquals(items.map { it.id }, results.items.await { it.size == 3 }.map { it.id })

        val logs = LogViewModel(app)
        val logIDs = io { (1..3).map { logs.insert(LogItem(0, "log$it", "", Format(), Type.video, it.toLong())) } }
        // Keeps the row with the second returned id and deletes the other two in one call.
        val toDelete = logs.items.await { it.size == 3 }.filter { it.id != logIDs[1] }
        io { logs.deleteItems(toDelete) }
        assertEquals(listOf("log2"), logs.items.await { it.size == 1 }.map { it.title })

        val searches = SearchHistoryRepository(db.getSearchHistoryDao())
        io { listOf("cats", "dogs", "cats").forEach { searches.insert(it) } }
        // A search entered twice is stored once; an empty query lists every search, and "og"
        // matches dogs as a substring.
        assertEquals(listOf("cats", "dogs"), io { results.getSearchHistory("") })
        assertEquals(listOf("dogs"), io { results.getSearchHistory("og") })

        val cookies = CookieRepository(db.getCookieDao())
        val first = io { cookies.insert(CookieItem(0, "https://site.test", "old")) }
        // A second insert for the same URL returns the first row's id and replaces its content,
        // leaving one row.
        assertEquals(first, io { cookies.insert(CookieItem(0, "https://site.test", "new")) })
        assertEquals(listOf("new"), io { cookies.getAll() }.map { it.content })
    }
}
