/*
 * Drives the app's share entry point end to end. share() sends ACTION_SEND text to the one app
 * activity that accepts it, and the download sheet loads the link's video through yt-dlp from a
 * local HttpServer. The test then taps through the tab, format, cut, filename, extra-command and
 * schedule dialogs and reads the queued DownloadItem rows from the database. makeClip fills the
 * media directory once per class; setUp then starts the app, empties the tables and serves that
 * directory on a fresh port, so page differs in each test.
 */
package com.quarobex.video.downloader.receiver

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.downloadcard.AlreadyExistsDialog
import com.quarobex.video.downloader.ui.downloadcard.CutVideoBottomSheetDialog
import com.quarobex.video.downloader.ui.downloadcard.DownloadBottomSheetDialog
import com.quarobex.video.downloader.ui.downloadcard.DownloadMultipleBottomSheetDialog
import com.quarobex.video.downloader.ui.downloadcard.FormatSelectionBottomSheetDialog
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J11: a link shared into the app the way another app shares it, through the download sheet, to a
 * queued download. The link is a page with a short two-format video that the test makes with
 * ffmpeg and serves from 127.0.0.1; yt-dlp reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private lateinit var app: Application
    private lateinit var db: DBManager
    private lateinit var server: HttpServer
    private lateinit var page: String

    @Before
    fun setUp() {
        app = AppProcess.start()
        db = DBManager.getInstance(app)
        // Runs on Dispatchers.IO, off the main thread, so each test starts with no queued
        // downloads and no history.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // Port 0 lets the system pick a free port, which is read back into page below; a backlog
        // of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Maps the request path onto media: /clip240.mp4 serves media/clip240.mp4, while
        // /missing.html has no file and gets a 404.
        server.createContext("/") { exchange ->
            val file = File(media, exchange.requestURI.path.removePrefix("/"))
            if (file.isFile) {
                exchange.responseHeaders.add("Content-Type", if (file.name.endsWith(".html")) "text/html" else "video/mp4")
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { it.write(file.readBytes()) }
            } else {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        page = "http://127.0.0.1:${server.address.port}/clip.html"
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun sharedLinkOpensTheSheetWithItsVideoAndQueuesTheChosenTypeAndFormat() {
        // The URL sits inside other text, so the app must pick the link out of the shared message.
        val activity = share("Look at this: $page")
        val sheet = loadedSheet(activity)
        val video = tab(sheet, 0)
        assertTrue(field(video, R.id.title_textinput).text.startsWith("Test Clip"))
        assertEquals("240p", video.requireView().findViewById<TextView>(R.id.format_id).text) // the best one

        click(sheet.requireView().findViewById<TabLayout>(R.id.download_tablayout).getTabAt(1)!!.view)
        val audio = tab(sheet, 1)
        click(audio.requireView().findViewById(R.id.format_id))
        // Tapping the format opens the chooser in the audio fragment's own child fragment manager,
        // not in the sheet's.
        val formats = audio.childFragmentManager.findFragmentByTag("formatSheet") as FormatSelectionBottomSheetDialog
        val rows = formats.requireView().findViewById<ViewGroup>(R.id.audio_linear_layout)
        assertEquals(2, rows.childCount)
        // Rows are matched by their label, not their position, so the order the chooser lists them
        // in does not matter.
        click((0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.format_id).text == "120p" })
        assertEquals("120p", audio.requireView().findViewById<TextView>(R.id.format_id).text)

        click(sheet.requireView().findViewById(R.id.bottomsheet_download_button))
        // downloads() asks for every status, and singleOrNull stays null until exactly one row
        // exists, so a second row would also end in a timeout.
        val queued = waitFor("a queued download") { downloads().singleOrNull() }
        assertEquals(page, queued.url)
        assertEquals(Type.audio, queued.type)
        assertEquals("120p", queued.format.format_id)
        assertTrue(queued.title.startsWith("Test Clip"))
        // takeIf turns false into null, so waitFor keeps polling until the activity finishes.
        waitFor("the share to end") { activity.isFinishing.takeIf { it } }
        // The engine runs it to a file.
        val finished = waitFor("the finished download") {
            // The history row is polled until the engine records the finished download, which can
            // take many rounds.
            runBlocking(Dispatchers.IO) { db.getHistoryDao().getAllByURLAndType(page, Type.audio.toString()) }.singleOrNull()
        }
        assertTrue(File(finished.downloadPath).isFile)
    }

    @Test
    fun cutFileNameTemplateAndExtraCommandsReachTheQueuedDownload() {
        val activity = share(page)
        val sheet = loadedSheet(activity)
        val video = tab(sheet, 0)

        click(video.requireView().findViewById<Chip>(R.id.cut))
        val cut = video.childFragmentManager.findFragmentByTag("cutVideoSheet") as CutVideoBottomSheetDialog
        // From 1 and to 0:02.5 reach the queue as 0:00:01-0:00:02.500: whole seconds and a
        // fraction both come out in h:mm:ss form.
        field(cut, R.id.from_textinput).setText("1")
        field(cut, R.id.to_textinput).setText("0:02.5")
        // new_cut adds the typed range, then okButton closes the cut sheet.
        click(cut.requireView().findViewById(R.id.new_cut))
        click(cut.requireView().findViewById(R.id.okButton))

        click(video.requireView().findViewById<Chip>(R.id.filename_template))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val template = dialog.findViewById<EditText>(R.id.filename_edittext)!!
        template.setText("clip ")
        // The cursor goes to the end, so the suggested chip inserts after clip and the space,
        // giving clip %(title)s.
        template.setSelection(template.length())
        click(dialog.findViewById<ViewGroup>(R.id.filename_suggested_chipgroup)!!.getChildAt(0)) // %(title)s, at the cursor
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))

        click(video.requireView().findViewById<Chip>(R.id.extra_commands))
        val commands = ShadowDialog.getLatestDialog()
        commands.findViewById<TextInputLayout>(R.id.title).editText!!.setText("--no-mtime")
        // The dialog is closed without a button, so idle runs the main looper here, as click would
        // otherwise do.
        commands.dismiss()
        idle()

        click(sheet.requireView().findViewById(R.id.bottomsheet_download_button))
        val queued = waitFor("a queued download") { downloads().singleOrNull() }
        assertEquals(Type.video, queued.type)
        assertEquals("0:00:01-0:00:02.500", queued.downloadSections)
        assertEquals("clip %(title)s", queued.customFileNameTemplate)
        assertEquals("--no-mtime", queued.extraCommands)
    }

    @Test
    fun aLinkAlreadyDownloadedGoesToTheAlreadyExistsDialogAndCanBeQueuedAnyway() {
        runBlocking(Dispatchers.IO) {
            // A history row with the same URL, typed as video, makes the download button open the
            // already-exists dialog instead of queuing.
            db.getHistoryDao().insert(HistoryItem(0, page, "Test Clip", "", "", "", Type.video, 1, "/gone", "", Format()))
        }
        val activity = share(page)
        click(loadedSheet(activity).requireView().findViewById(R.id.bottomsheet_download_button))
        val dialog = waitFor("the already-exists dialog") {
            activity.supportFragmentManager.findFragmentByTag("alreadyExistsDialog") as AlreadyExistsDialog?
        }
        waitFor("the dialog's view") { dialog.view }
        assertEquals(emptyList<DownloadItem>(), downloads())
        assertEquals(1, dialog.requireView().findViewById<RecyclerView>(R.id.downloadMultipleRecyclerview).adapter!!.itemCount)

        click(dialog.requireView().findViewById(R.id.bottomsheet_download_button))
        assertEquals(page, waitFor("the download queued anyway") { downloads().singleOrNull() }.url)
    }

    @Test
    fun aLinkWithoutVideoSaysSoAndEndsTheShare() {
        // The server has no file of that name and answers 404, and the error text shown must carry
        // that status.
        val activity = share("http://127.0.0.1:${server.address.port}/missing.html")
        val dialog = waitFor("the no-results dialog") {
            // takeIf skips any other dialog that happens to be the latest, until the one with
            // got_it appears.
            ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.got_it) != null }
        }
        assertTrue(dialog.findViewById<TextView>(R.id.no_res_tip).text.contains("404"))
        click(dialog.findViewById(R.id.got_it))
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<DownloadItem>(), downloads())
    }

    @Test
    fun severalSharedLinksAreLoadedIntoTheMultipleSheetAndQueuedTogether() {
        val direct = "http://127.0.0.1:${server.address.port}/clip120.mp4"
        // Two lines, a page and a bare mp4 URL, make the share open the multiple sheet instead of
        // the single one.
        val activity = share("$page\n$direct")
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadMultipleSheet") as DownloadMultipleBottomSheetDialog
        val download = waitFor("both links' videos") {
            // An enabled download button is taken as both links having loaded.
            sheet.view?.findViewById<Button>(R.id.bottomsheet_download_button)?.takeIf { it.isEnabled }
        }
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.downloadMultipleRecyclerview).adapter!!.itemCount)
        click(download)
        val queued = waitFor("both downloads queued") { downloads().takeIf { it.size == 2 } }
        assertEquals(setOf(page, direct), queued.map { it.url }.toSet())
    }

    @Test
    fun aDownloadScheduledFromTheSheetWaitsAsScheduled() {
        // 11:59 in the half of the day the picker shows (AM or PM); in its last two minutes, wait for the next half.
        val half = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY) / 12 * 12 + 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1) }
        // Trace: half is the start of the next half day plus one second. At 14:30 the hour becomes
        // 14 / 12 * 12 + 12 = 24, which Calendar rolls to 00:00:01 next day. At 11:58:30 only 91 s
        // remain, so the test sleeps to 12:00:01, and at below becomes 23:59 rather than a time
        // already past.
        if (half.timeInMillis - System.currentTimeMillis() < 120_000) Thread.sleep(half.timeInMillis - System.currentTimeMillis())
        val activity = share(page)
        val sheet = loadedSheet(activity)
        // Seconds and milliseconds are zeroed because downloadStartTime is compared to the exact
        // millisecond.
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY) / 12 * 12 + 11); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

        click(sheet.requireView().findViewById(R.id.bottomsheet_schedule_button))
        val date = sheet.childFragmentManager.findFragmentByTag("datePicker") as MaterialDatePicker<*>
        click(date.requireDialog().findViewById(R.id.confirm_button)) // today
        val time = sheet.childFragmentManager.findFragmentByTag("timePicker") as MaterialTimePicker
        // setHour takes the 0 to 23 HOUR_OF_DAY value; the picker shows it within its own AM or PM
        // half.
        time.setHour(at.get(Calendar.HOUR_OF_DAY))
        time.setMinute(at.get(Calendar.MINUTE))
        click(time.requireDialog().findViewById(R.id.material_timepicker_ok_button))

        val scheduled = waitFor("a scheduled download") { downloads().singleOrNull() }
        assertEquals(Status.Scheduled.toString(), scheduled.status)
        assertEquals(at.timeInMillis, scheduled.downloadStartTime)
        waitFor("the share to end") { activity.isFinishing.takeIf { it } }
    }

    /** Shares [text] as another app does: ACTION_SEND text/plain, resolved through the package manager. */
    private fun share(text: String): FragmentActivity {
        // No class is set yet, so resolution goes through the manifest's intent filters, as it
        // does for a share from another app.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // single fails the test unless exactly one of the app's own activities accepts the share.
        val target = app.packageManager.queryIntentActivities(send, 0).single { it.activityInfo.packageName == app.packageName }
        send.setClassName(target.activityInfo.packageName, target.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.activityInfo.name) as Class<FragmentActivity>
        // setup() runs the activity through create, start and resume, so the sheet is already
        // added when this returns.
        return Robolectric.buildActivity(type, send).setup().get()
    }

    private fun loadedSheet(activity: FragmentActivity): DownloadBottomSheetDialog {
        // The sheet is present at once but loads its video afterwards; an enabled download button
        // marks the load as done.
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadSingleSheet") as DownloadBottomSheetDialog
        waitFor("the link's video") { sheet.view?.findViewById<Button>(R.id.bottomsheet_download_button)?.isEnabled?.takeIf { it } }
        return sheet
    }

    /**
     * ViewPager2's fragment adapter tags its pages f plus the item id, so f0 is the video tab and
     * f1 the audio tab; each is awaited until its view exists.
     */
    private fun tab(sheet: DownloadBottomSheetDialog, position: Int): Fragment =
        waitFor("tab $position") { sheet.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.view != null } }

    private fun field(fragment: Fragment, id: Int): EditText = fragment.requireView().findViewById<TextInputLayout>(id).editText!!

    private fun downloads(): List<DownloadItem> =
        runBlocking(Dispatchers.IO) { db.getDownloadDao().getDownloadsListByStatus(Status.values().map { it.toString() }) }

    /** Taps [view], or its clickable parent as a finger does. */
    private fun click(view: View) {
        var target = view
        // Stops at the first clickable view or at the top of the view tree.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails here.
        assertTrue(target.performClick())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Drives the main looper until [value] gives non-null (yt-dlp and the database work meanwhile). */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // 1500 rounds of idle plus a 20 ms sleep wait at least 30 s before giving up.
        repeat(1500) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    companion object {
        /**
         * Created once for the class and shared by every test's server, which reads the clips from
         * it.
         */
        private val media: File = Files.createTempDirectory("shared-clip").toFile().apply { deleteOnExit() }

        /** A page with one video in two sizes (240p, 120p), as a site embeds it. */
        @BeforeClass
        @JvmStatic
        fun makeClip() {
            for (height in listOf(240, 120)) {
                // Width is height * 4 / 3, so the clips are 320x240 and 160x120, each 3 s of test
                // pattern at 10 fps with a sine tone; -shortest ends at the shorter stream.
                val process = ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=duration=3:size=${height * 4 / 3}x$height:rate=10", "-f", "lavfi", "-i", "sine=duration=3",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", File(media, "clip$height.mp4").path)
                    .inheritIO().start()
                assertEquals(0, process.waitFor())
            }
            // The page title feeds the title field checked as Test Clip, and each source's label
            // and res give the 240p and 120p formats.
            File(media, "clip.html").writeText("""<html><head><title>Test Clip</title></head><body>
                <video controls><source src="clip240.mp4" type="video/mp4" label="240p" res="240">
                <source src="clip120.mp4" type="video/mp4" label="120p" res="120"></video></body></html>""")
        }
    }
}
