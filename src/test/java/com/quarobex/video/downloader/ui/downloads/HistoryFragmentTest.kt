/*
 * Drives the History screen end to end under Robolectric. setUp writes four history rows through
 * HistoryViewModel and writes files on disk for three of them, leaving one missing. Each test then
 * opens the main screen, picks its downloads entry and acts on the HistoryFragment it finds there.
 * Filters, sorting, the details sheet, multi-select and the toolbar clean-ups are checked through
 * the adapter's list and the rows laid out. Room and file work finish on other threads, so checks
 * after a click poll through waitUntil rather than reading once.
 */
package com.quarobex.video.downloader.ui.downloads

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.HistoryViewModel
import com.quarobex.video.downloader.ui.adapter.HistoryAdapter
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J14 History, from the main screen's History entry as a returning user finds it, over rows the
 * app's HistoryViewModel wrote (ids rising in insert order) and their files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HistoryFragmentTest {
    private val driver = ScreenDriver(null)
    private lateinit var app: android.app.Application
    /**
     * Maps each title to the path its row points at; Charlie's file is never written, so it stands
     * for a deleted download.
     */
    private lateinit var files: Map<String, File>
    /**
     * Maps each title to the id its insert returned, filled in insert order Alpha, Bravo, Charlie,
     * Delta. The range-selection test compares the adapter's checked ids against these.
     */
    private val ids = mutableMapOf<String, Long>()

    @Before
    fun setUp() {
        app = AppProcess.start()
        // Stores firstTimeOpenApp as false before any activity starts, as a returning user's app
        // has it.
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Empties every table so only the rows inserted below exist.
        io { DBManager.getInstance(app).clearAllTables() }
        // Recreates an empty folder so existence and size checks see only this setUp's files.
        val dir = File(app.getExternalFilesDir(null), "history").apply { deleteRecursively(); mkdirs() }
        // title to (type, author, website, time, file size; -1: the file is gone)
        val rows = listOf(
            Row("Alpha", Type.video, "Zed", "youtube", 100, 3000),
            Row("Bravo", Type.audio, "Yan", "vimeo", 300, 1000),
            Row("Charlie", Type.video, "Xi", "vimeo", 200, -1),
            Row("Delta", Type.video, "Wu", "youtube", 400, 2000),
        )
        // Inserts go through the app's own view model, and each call returns the new row's id.
        val vm = HistoryViewModel(app)
        files = rows.associate { row ->
            val file = File(dir, "${row.title}.${if (row.type == Type.audio) "m4a" else "mp4"}")
            // A size of -1 writes nothing, so Charlie's path names no file. The others get that
            // many zero bytes, which the file-size sort reads back as 3000, 2000 and 1000.
            if (row.size >= 0) file.writeBytes(ByteArray(row.size))
            ids[row.title] = io { vm.insert(HistoryItem(0, "https://${row.website}.test/${row.title}", row.title, row.author, "1:00", "", row.type,
                row.time, file.path, row.website, Format(format_id = "18", container = file.extension))) }
            row.title to file
        }
    }

    /**
     * A larger time means a newer row, so Delta (400) comes first in date order; size is the
     * file's byte count.
     */
    private class Row(val title: String, val type: Type, val author: String, val website: String, val time: Long, val size: Int)

    /**
     * Runs a suspending DAO or view-model call on the IO dispatcher and blocks until it returns
     * its result.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The cast fails if the downloads entry leaves some other fragment in frame_layout.
     */
    private fun history(): HistoryFragment {
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity
        driver.press("downloads")
        return main.supportFragmentManager.findFragmentById(R.id.frame_layout) as HistoryFragment
    }

    /**
     * Tries up to 500 times, idling the main looper and sleeping 20 ms between tries; after about
     * ten seconds it fails with an AssertionError.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private val HistoryFragment.list get() = requireView().findViewById<RecyclerView>(R.id.recyclerviewhistorys)

    /**
     * Reads the adapter's submitted list, which can hold rows that are not laid out yet.
     */
    private fun HistoryFragment.titles() = (list.adapter as HistoryAdapter).currentList.map { it.title }

    /** Waits until the list shows these titles, in this order. */
    private fun HistoryFragment.shows(vararg titles: String) = waitUntil { titles() == titles.toList() && list.childCount == titles.size }

    /**
     * Returns the card of the laid-out row with this title and throws if there is none. The tall
     * h1200dp screen leaves room to lay out every row at once.
     */
    private fun HistoryFragment.card(title: String): View =
        list.children.first { it.findViewById<TextView>(R.id.downloads_title).text == title }.findViewById(R.id.downloads_card_view)

    /**
     * Idling after the click lets the work the click posted run before the next check.
     */
    private fun HistoryFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    /**
     * The latest dialog; it must be a confirm dialog opened just before.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Ticks "delete the file too" in the shown dialog. */
    private fun AlertDialog.tickDeleteFile() {
        // The option must be the dialog list's first entry before its row is clicked.
        assertEquals(app.getString(R.string.delete_file_too), listView.adapter.getItem(0))
        listView.performItemClick(listView.getChildAt(0), 0, 0)
    }

    private fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFilterChipsKeepOneTypeTheRowsWithTheirFileOrOneWebsite() {
        val history = history()
        // Default order is time descending: Delta 400, Bravo 300, Charlie 200, Alpha 100.
        history.shows("Delta", "Bravo", "Charlie", "Alpha")
        // The banner container must have received at least one child.
        assertTrue(history.requireView().findViewById<ViewGroup>(R.id.banner_ads).childCount > 0)

        // Only one type chip stays checked. Video leaves the three video rows, audio then unchecks
        // video and leaves Bravo, and a second audio click removes the type filter.
        history.click(R.id.video_chip)
        history.shows("Delta", "Charlie", "Alpha")
        history.click(R.id.audio_chip)
        history.shows("Bravo")
        assertFalse(history.requireView().findViewById<Chip>(R.id.video_chip).isChecked)
        history.click(R.id.audio_chip)
        history.shows("Delta", "Bravo", "Charlie", "Alpha")

        // Keeps only rows whose file exists, so Charlie drops out; the second click turns the
        // filter off.
        history.click(R.id.not_deleted_chip)
        history.shows("Delta", "Bravo", "Alpha")
        history.click(R.id.not_deleted_chip)

        // There is one chip per website, youtube then vimeo. Checking one unchecks the other, and
        // clicking the checked one brings back every row.
        val websites = history.requireView().findViewById<ViewGroup>(R.id.website_chip_group).children.map { it as Chip }.toList()
        assertEquals(listOf("youtube", "vimeo"), websites.map { it.text.toString() })
        websites[1].performClick()
        history.shows("Bravo", "Charlie")
        websites[0].performClick()
        history.shows("Delta", "Alpha")
        assertFalse(websites[1].isChecked)
        websites[0].performClick()
        history.shows("Delta", "Bravo", "Charlie", "Alpha")
    }

    @Test
    fun theSortSheetSortsByAFieldAndTheSameFieldAgainFlipsTheOrder() {
        val history = history()
        history.shows("Delta", "Bravo", "Charlie", "Alpha")
        val chip = history.requireView().findViewById<Chip>(R.id.sortChip)
        // The initial label names the default sort: date, descending.
        assertEquals("Date ↓", chip.text.toString())

        // Title sort starts descending (Delta, Charlie, Bravo, Alpha), and the sheet closes after
        // the pick.
        history.click(R.id.sortChip)
        sheet().findViewById<View>(R.id.title)!!.performClick()
        history.shows("Delta", "Charlie", "Bravo", "Alpha")
        assertFalse(sheet().isShowing)
        assertEquals("Title ↓", chip.text.toString())

        history.click(R.id.sortChip)
        sheet().findViewById<View>(R.id.title)!!.performClick()
        history.shows("Alpha", "Bravo", "Charlie", "Delta")
        assertEquals("Title ↑", chip.text.toString())

        // By the file on disk: a deleted one counts as empty.
        history.click(R.id.sortChip)
        // A newly picked field starts descending again even though title was ascending: Alpha
        // 3000, Delta 2000, Bravo 1000, Charlie last.
        sheet().findViewById<View>(R.id.filesize)!!.performClick()
        history.shows("Alpha", "Delta", "Bravo", "Charlie")
    }

    @Test
    fun theDetailsSheetPlaysTheFileQueuesItAgainAndRemovesTheRow() {
        val history = history()
        history.shows("Delta", "Bravo", "Charlie", "Alpha")

        // Outside selection mode, a tap opens the row's details sheet with its title and URL.
        history.card("Alpha").performClick()
        var details = sheet()
        assertEquals("Alpha", details.findViewById<TextView>(R.id.bottom_sheet_title)!!.text)
        assertEquals("https://youtube.test/Alpha", details.findViewById<TextView>(R.id.bottom_sheet_link)!!.text)
        details.findViewById<View>(R.id.bottomsheet_open_file_button)!!.performClick()
        var play = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals(Uri.fromFile(files.getValue("Alpha")), play.data)
        assertEquals("video/*", play.type)
        assertFalse(details.isShowing)

        // The card's own button plays an audio row as audio.
        history.list.children.first { it.findViewById<TextView>(R.id.downloads_title).text == "Bravo" }
            .findViewById<View>(R.id.downloads_download_button_type).performClick()
        play = shadowOf(app).nextStartedActivity
        assertEquals(Uri.fromFile(files.getValue("Bravo")) to "audio/*", play.data to play.type)

        history.card("Alpha").performClick()
        // Redownload writes to the download table on another thread, so the query over every
        // status is polled until it returns a row.
        sheet().findViewById<View>(R.id.bottomsheet_redownload_button)!!.performClick()
        val dao = DBManager.getInstance(app).getDownloadDao()
        val all = Status.values().map { it.toString() }
        waitUntil { io { dao.getDownloadsListByStatus(all) }.isNotEmpty() }
        val queued = io { dao.getDownloadsListByStatus(all) }.single()
        // The queued item keeps the row's URL, title and type and downloads into the folder that
        // held the old file.
        assertEquals(listOf("https://youtube.test/Alpha", "Alpha", Type.video, files.getValue("Alpha").parent),
            listOf(queued.url, queued.title, queued.type, queued.downloadPath))

        // A deleted file can't be opened; the row can be removed.
        history.card("Charlie").performClick()
        details = sheet()
        assertFalse(details.findViewById<View>(R.id.bottomsheet_open_file_button)!!.isEnabled)
        // Remove asks first; after OK the row leaves the list and the sheet closes.
        details.findViewById<View>(R.id.bottomsheet_remove_button)!!.performClick()
        alert().ok()
        history.shows("Delta", "Bravo", "Alpha")
        assertFalse(details.isShowing)
    }

    @Test
    fun rangeSelectionAddsTheShownRowsBetweenAndDeleteRemovesThemWithOrWithoutTheFiles() {
        val history = history()
        history.shows("Delta", "Bravo", "Charlie", "Alpha")
        // Its checkedItems holds row ids, not positions.
        val adapter = history.list.adapter as HistoryAdapter
        // The audio row between the ends is filtered out, so the range leaves it out.
        history.click(R.id.video_chip)
        history.shows("Delta", "Charlie", "Alpha")

        // The long press starts selection with Alpha; the idle after the tap lets Delta's
        // selection land before the ids are compared.
        history.card("Alpha").performLongClick()
        history.card("Delta").performClick() // while selecting, a tap selects too
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(ids["Alpha"], ids["Delta"]), adapter.checkedItems)
        // Fills in the shown rows between the two selected ends, so Charlie joins and its card
        // shows as checked.
        actionItem("Select range").performClick()
        waitUntil { adapter.checkedItems == setOf(ids["Alpha"], ids["Charlie"], ids["Delta"]) }
        assertTrue((history.card("Charlie") as MaterialCardView).isChecked)

        actionItem("Delete").performClick()
        alert().ok()
        waitUntil { history.titles().isEmpty() }
        // Without the box ticked, only rows go: both existing files stay on disk.
        assertTrue(files.getValue("Alpha").exists() && files.getValue("Delta").exists())
        // Unchecking the video chip leaves only Bravo, the one row not deleted.
        history.click(R.id.video_chip)
        history.shows("Bravo")

        history.card("Bravo").performLongClick()
        actionItem("Delete").performClick()
        // With the box ticked the file goes too. File removal and the list update are polled
        // separately because each completes on its own.
        alert().apply { tickDeleteFile() }.ok()
        waitUntil { !files.getValue("Bravo").exists() }
        waitUntil { history.titles().isEmpty() }
        assertTrue(history.requireView().findViewById<View>(R.id.no_results).isShown)
    }

    @Test
    fun theToolbarRemovesTheDeletedRowsTheOlderDuplicatesAndAll() {
        // Adds an older copy of Delta (time 50, same URL and file) before the screen opens, so it
        // sits last in date order.
        io { HistoryViewModel(app).insert(HistoryItem(0, "https://youtube.test/Delta", "Delta", "Wu", "1:00", "", Type.video, 50,
            files.getValue("Delta").path, "youtube", Format())) }
        val history = history()
        history.shows("Delta", "Bravo", "Charlie", "Alpha", "Delta")
        val toolbar = history.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.history_toolbar)

        // Drops rows whose file is missing, only Charlie here.
        toolbar.menu.performIdentifierAction(R.id.remove_deleted, 0)
        alert().ok()
        history.shows("Delta", "Bravo", "Alpha", "Delta")

        // Of the two Delta rows, the time-400 one stays first and the time-50 copy goes, while
        // their shared file stays on disk.
        toolbar.menu.performIdentifierAction(R.id.remove_duplicates, 0)
        alert().ok()
        history.shows("Delta", "Bravo", "Alpha")
        assertEquals(400L, (history.list.adapter as HistoryAdapter).currentList.first().time)
        assertTrue(files.getValue("Delta").exists())

        toolbar.menu.performIdentifierAction(R.id.remove_all, 0)
        alert().apply { tickDeleteFile() }.ok()
        waitUntil { history.titles().isEmpty() }
        waitUntil { files.values.none { it.exists() } }
    }

    /** The action bar's item with this title, as shown over the screen. */
    private fun actionItem(title: String): View {
        // Idles so the action mode's views exist. They are searched from the top activity's decor
        // view because they sit outside the fragment's view.
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<View>()
        fun collect(view: View) {
            if (view is TextView && view.text.toString() == title && view.isShown) found.add(view)
            if (view is ViewGroup) view.children.forEach { collect(it) }
        }
        collect(driver.top()!!.window.decorView)
        // Exactly one shown view may carry the title; none or several fail the test.
        return found.single()
    }
}
