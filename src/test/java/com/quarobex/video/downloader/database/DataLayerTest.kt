package com.quarobex.video.downloader.database

import android.os.Looper
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.DBManager.SORTING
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
import com.quarobex.video.downloader.database.repository.HistoryRepository.HistorySortType
import com.quarobex.video.downloader.database.repository.SearchHistoryRepository
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.HistoryViewModel
import com.quarobex.video.downloader.database.viewmodel.LogViewModel
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import com.quarobex.video.downloader.ui.downloads.HistoryIdComparator
import java.io.File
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

    @Before
    fun emptyTables() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The value this settles on once [done] holds, driving the main looper meanwhile. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever {}
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("last value: $value")
    }

    private fun history(title: String, author: String, type: Type, time: Long, path: String = "/gone") =
        HistoryItem(0, "https://site.test/$title", title, author, "1:00", "", type, time, path, "site.test", Format())

    private fun download(url: String, type: Type = Type.video, start: Long = 0) =
        DownloadItem(0, url, "title", "author", "", "1:00", type, Format(format_id = "18"), "Default", "",
            mutableListOf(Format(format_id = "18")), "/downloads", "site.test", "", "", AudioPreferences(),
            VideoPreferences(), "", "", false, downloadStartTime = start)

    @Test
    fun historySortsFlipsOnTheSameFieldAndFilters() {
        val kept = File.createTempFile("kept", ".mp4").apply { writeBytes(ByteArray(10)); deleteOnExit() }
        val big = File.createTempFile("big", ".mp4").apply { writeBytes(ByteArray(50)); deleteOnExit() }
        val vm = HistoryViewModel(app)
        io {
            vm.insert(history("b", "zed", Type.video, 1, kept.path))
            vm.insert(history("a", "amy", Type.audio, 2, big.path))
            vm.insert(history("c", "bob", Type.video, 3))
        }
        fun titles(expected: String) = assertEquals(expected,
            vm.filteredItems.await { it.joinToString("") { i -> i.title } == expected }.joinToString("") { it.title })

        titles("cab")
        vm.setSorting(HistorySortType.TITLE)
        assertEquals(SORTING.DESC, vm.sortOrder.value)
        titles("cba")
        vm.setSorting(HistorySortType.TITLE)
        assertEquals(SORTING.ASC, vm.sortOrder.value)
        titles("abc")
        vm.setSorting(HistorySortType.AUTHOR)
        titles("bca")
        vm.setSorting(HistorySortType.FILESIZE)
        titles("abc")
        vm.typeFilter.value = Type.video.toString()
        titles("bc")
        vm.notDeletedFilter.value = true
        titles("b")
        vm.queryFilter.value = "amy"
        vm.typeFilter.value = ""
        titles("a")
    }

    @Test
    fun rangeSelectionTakesTheShownRowsBetweenTheEnds() {
        val vm = HistoryViewModel(app)
        val ids = io { (1..5L).map { vm.insert(history("t$it", "a", if (it == 3L) Type.audio else Type.video, it)) } }
        vm.typeFilter.value = Type.video.toString()
        vm.filteredItems.await { it.size == 4 }
        // As ResultsInMiddle does with a selection sorted by HistoryIdComparator.
        val selected = vm.allItems.await { it.size == 5 }.filter { it.id == ids[4] || it.id == ids[0] }
            .sortedWith(HistoryIdComparator())
        val middle = io { vm.getRecordsBetweenTwoItems(selected.first().id, selected.last().id) }
        assertEquals(listOf(ids[1], ids[3]), middle.map { it.id })
        assertEquals(middle, io { vm.getRecordsBetweenTwoItems(ids[4], ids[0]) })
    }

    @Test
    fun queueingLeavesOutWhatExistsAndSchedulesFutureStarts() {
        val repository = DownloadRepository(db.getDownloadDao(), db.getHistoryDao())
        val historyID = io { db.getHistoryDao().insert(history("done", "a", Type.video, 1).copy(url = "https://v/1")) }
        val later = System.currentTimeMillis() + 3_600_000
        val existing = io {
            repository.queueDownloads(listOf(download("https://v/1"), download("https://v/1", Type.audio),
                download("https://v/2", start = later)))
        }
        assertEquals(listOf("https://v/1" to historyID), existing.map { it.downloadItem.url to it.historyID })
        assertEquals(listOf(Type.audio), io { repository.getDownloadsList(listOf(Status.Queued)) }.map { it.type })
        assertEquals(listOf(later), io { repository.getDownloadsList(listOf(Status.Scheduled)) }.map { it.downloadStartTime })

        assertEquals(1, io { repository.queueDownloads(listOf(download("https://v/2"))) }.size)
        assertEquals(emptyList<Any>(), io { repository.queueDownloads(listOf(download("https://v/1")), ignoreDuplicates = true) })
        assertEquals(2, io { repository.getDownloadsList(listOf(Status.Queued)) }.size)
    }

    @Test
    fun activeDownloadsGoBackToTheQueueAsMainActivityMarksThem() {
        val vm = DownloadViewModel(app)
        val dao = db.getDownloadDao()
        io { repeat(2) { dao.insert(download("https://v/$it").copy(status = Status.Active.toString())) } }
        assertEquals(2, vm.activeDownloadsCount.await { it == 2 })
        io {
            // The two loops of MainActivityMarkActiveDownloadsQueued.
            val downloads = vm.activeDownloads.toMutableList()
            for (download in downloads) download.status = Status.Queued.toString()
            for (download in downloads) vm.updateDownload(download)
        }
        assertEquals(emptyList<DownloadItem>(), io { vm.activeDownloads })
        assertEquals(2, vm.queuedDownloads.await { it.size == 2 }.size)
        // A row written without a status gets the table's default, which is Status.Queued's name.
        val columns = "url, title, author, thumb, duration, type, format, allFormats, downloadPath, website, downloadSize, " +
            "playlistTitle, audioPreferences, videoPreferences, customFileNameTemplate, SaveThumb"
        io { db.openHelper.writableDatabase.execSQL("INSERT INTO downloads ($columns) SELECT $columns FROM downloads LIMIT 1") }
        assertEquals(3, io { dao.getDownloadsListByStatus(listOf(Status.Queued.toString())) }.size)
    }

    @Test
    fun listTransactionsAndOneRowPerKey() {
        val results = ResultViewModel(app)
        val items = List(3) { ResultItem(0, "https://v/$it", "r$it", "a", "1:00", "", "site", "", mutableListOf(), "", null) }
        io { results.insert(items) }
        assertEquals(items.map { it.id }, results.items.await { it.size == 3 }.map { it.id })

        val logs = LogViewModel(app)
        val logIDs = io { (1..3).map { logs.insert(LogItem(0, "log$it", "", Format(), Type.video, it.toLong())) } }
        val toDelete = logs.items.await { it.size == 3 }.filter { it.id != logIDs[1] }
        io { logs.deleteItems(toDelete) }
        assertEquals(listOf("log2"), logs.items.await { it.size == 1 }.map { it.title })

        val searches = SearchHistoryRepository(db.getSearchHistoryDao())
        io { listOf("cats", "dogs", "cats").forEach { searches.insert(it) } }
        assertEquals(listOf("cats", "dogs"), io { results.getSearchHistory("") })
        assertEquals(listOf("dogs"), io { results.getSearchHistory("og") })

        val cookies = CookieRepository(db.getCookieDao())
        val first = io { cookies.insert(CookieItem(0, "https://site.test", "old")) }
        assertEquals(first, io { cookies.insert(CookieItem(0, "https://site.test", "new")) })
        assertEquals(listOf("new"), io { cookies.getAll() }.map { it.content })
    }
}
