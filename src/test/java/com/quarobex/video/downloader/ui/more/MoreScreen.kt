/*
 * Prepares a returning user's app for More's tests: onboarding done, notifications granted and the
 * database emptied, all before any activity starts. It also offers the steps those tests share:
 * opening More, reading the fragment in frame_layout, blocking IO calls, polling the main looper,
 * pressing dialog buttons and tapping toolbars or text. openMore must run before main or shown is
 * used.
 */
package com.quarobex.video.downloader.ui.more

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.DBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The app of a returning user (onboarding done, notifications granted, no data yet) for the tests
 * of More's screens: [openMore] starts the main screen and picks the navigation's More entry.
 */
internal class MoreScreen {
    /**
     * Initializers run in declaration order before init, so app and driver exist when the init
     * block uses them.
     */
    val app: Application = AppProcess.start()
    val driver = ScreenDriver(null)
    /**
     * A getter, so every read fetches the instance for this app from DBManager.
     */
    val db: DBManager get() = DBManager.getInstance(app)
    /**
     * Set by openMore; reading it, or calling shown, before that throws because it is lateinit.
     */
    lateinit var main: MainActivity

    init {
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        io { db.clearAllTables() }
    }

    fun openMore(start: Intent = Intent(app, MainActivity::class.java)): MoreFragment {
        driver.start(start)
        // The cast fails if the start intent did not leave MainActivity on top.
        main = driver.top() as MainActivity
        driver.press("more")
        return shown() as MoreFragment
    }

    /** The screen in the main screen's frame_layout. */
    fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.frame_layout)

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Drives the main looper until [done] holds (Room and yt-dlp work on other threads meanwhile). */
    fun waitUntil(done: () -> Boolean) {
        // Up to 500 tries with 20 ms sleeps, about ten seconds, then fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Presses the [button] of [dialog]; its listener runs on the main looper. */
    fun press(dialog: AlertDialog, button: Int) {
        // Asserts that the click was handled before running its listener on the idled looper.
        assertTrue(dialog.getButton(button).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the arrow of the shown toolbar [id]. */
    fun tapArrow(id: Int) {
        val toolbar = driver.top().findViewById<Toolbar>(id)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        driver.settle()
    }

    /** Taps the row showing [text] in the top activity (a settings entry, a list row). */
    fun tapText(text: String) {
        var view: View = findText(driver.top().window.decorView, text) ?: throw AssertionError("no view shows $text")
        // Climbs to the nearest clickable ancestor, the row that handles taps. If none is
        // clickable, the cast fails at the window's root.
        while (!view.isClickable) view = view.parent as View
        assertTrue(view.performClick())
        driver.settle()
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView with exactly this
     * text.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
