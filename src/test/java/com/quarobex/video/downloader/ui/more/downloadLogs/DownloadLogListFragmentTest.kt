/*
 * Covers the download-log screens reached from More. openLogs stores three logs straight through
 * the log DAO, opens More and its logs entry, and waits until the adapter holds all three. The
 * tests check the type filter dialog, a log's own screen with its copy action, and multi-select
 * with share and delete, each confirmed in a dialog. State is read from the adapter's list, while
 * taps go to laid-out rows.
 */
package com.quarobex.video.downloader.ui.more.downloadLogs

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.more.MoreScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J17 download logs, opened from More: the list and its filter, a log's text, delete and share of selected logs. */
@RunWith(RobolectricTestRunner::class)
class DownloadLogListFragmentTest {
    private val screen = MoreScreen()
    private val app get() = screen.app
    /**
     * A getter, so each use goes through the screen's current database instance.
     */
    private val logDao get() = screen.db.getLogDao()

    /** Three logs (newest first in the list: the command, the video, the audio one). */
    private fun openLogs(): DownloadLogListFragment {
        screen.io {
            // Times 1000, 2000 and 3000 put the list in the order cmd, clip, song. The copy and
            // share checks compare these contents exactly.
            logDao.insert(LogItem(0, "song", "yt-dlp -x https://a/1\n[download] 100%", Format(container = "m4a"), Type.audio, 1_000))
            logDao.insert(LogItem(0, "clip", "yt-dlp https://v/2\n[download] 100%", Format(container = "mp4"), Type.video, 2_000))
            logDao.insert(LogItem(0, "cmd", "yt-dlp --version", Format(), Type.command, 3_000))
        }
        screen.openMore()
        screen.driver.press("logs")
        val logs = screen.shown() as DownloadLogListFragment
        // The list fills from the database asynchronously, so this polls until the adapter holds
        // all three.
        screen.waitUntil { titles(logs).size == 3 }
        return logs
    }

    /**
     * The rows laid out now, in screen order; their indexes match the titles' order while all
     * three fit.
     */
    private fun rows(logs: DownloadLogListFragment) = logs.requireView().findViewById<RecyclerView>(R.id.logs_recyclerview).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The titles of the logs the list holds (the rows on screen may be fewer). */
    private fun titles(logs: DownloadLogListFragment) = logs.adapter.currentList.map { it.title }

    @Test
    fun filterByTypeAndOpenALogsText() {
        val logs = openLogs()
        assertEquals(listOf("cmd", "clip", "song"), rows(logs).map { it.findViewById<TextView>(R.id.title).text.toString() })

        val toolbar = logs.requireView().findViewById<Toolbar>(R.id.logs_toolbar)
        // performIdentifierAction returns true when the menu handles the item.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.filter_logs, 0))
        var filter = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking an entry applies the filter at once with no OK step, leaving only the video log.
        filter.listView.performItemClick(null, 2, 2) // video
        screen.driver.settle()
        assertEquals(listOf("clip"), titles(logs))
        toolbar.menu.performIdentifierAction(R.id.filter_logs, 0)
        filter = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancelling the dialog keeps the current filter.
        screen.press(filter, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("clip"), titles(logs))
        toolbar.menu.performIdentifierAction(R.id.filter_logs, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // all
        screen.driver.settle()
        assertEquals(3, titles(logs).size)

        // Row 1 is clip; outside selection a tap opens its log screen in the same frame.
        rows(logs)[1].performClick()
        screen.driver.settle()
        val log = screen.shown() as DownloadLogFragment
        // The text arrives after the view, so this polls until content is set. The stored text
        // must then appear unchanged, with the title in the toolbar.
        screen.waitUntil { log.requireView().findViewById<TextView>(R.id.content).text.isNotEmpty() }
        assertEquals("yt-dlp https://v/2\n[download] 100%", log.requireView().findViewById<TextView>(R.id.content).text.toString())
        assertEquals("clip", log.requireView().findViewById<Toolbar>(R.id.title).title)
        screen.driver.press("copy_log")
        // copy_log puts the full text as the primary clip's first item.
        assertEquals("yt-dlp https://v/2\n[download] 100%", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        screen.driver.back()
        assertTrue(screen.shown() is DownloadLogListFragment)
    }

    @Test
    fun selectedLogsAreSharedOrDeletedAfterAsking() {
        val logs = openLogs()
        // The long press selects cmd and the tap adds song, so the action mode title counts two.
        rows(logs)[0].performLongClick()
        rows(logs)[2].performClick() // with one selected, a tap selects too
        val mode = logs.actionMode!!
        assertEquals(app.getString(R.string.selected_items, 2), mode.title)

        mode.menu.performIdentifierAction(R.id.share_logs, 0)
        // Share asks first; the negative button starts nothing.
        screen.press(ShadowDialog.getLatestDialog() as AlertDialog, DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(app).nextStartedActivity)
        mode.menu.performIdentifierAction(R.id.share_logs, 0)
        screen.press(ShadowDialog.getLatestDialog() as AlertDialog, DialogInterface.BUTTON_POSITIVE)
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Each selected log appears as its title, a newline and its content, with a blank line
        // between logs, in list order: cmd, then song.
        assertEquals("cmd\nyt-dlp --version\n\nsong\nyt-dlp -x https://a/1\n[download] 100%", send.getStringExtra(Intent.EXTRA_TEXT))

        mode.menu.performIdentifierAction(R.id.delete_logs, 0)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Declining keeps all three logs.
        screen.press(ask, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(3, titles(logs).size)
        mode.menu.performIdentifierAction(R.id.delete_logs, 0)
        screen.press(ShadowDialog.getLatestDialog() as AlertDialog, DialogInterface.BUTTON_POSITIVE)
        // Deletion runs off the main thread, so this polls until only clip is left, and the action
        // mode has then ended.
        screen.waitUntil { titles(logs) == listOf("clip") }
        assertNull(logs.actionMode)
    }
}
