/*
 * Robolectric tests of MainActivity for a returning user. Before each test the process is
 * restarted through AppProcess, firstTimeOpenApp is set false, the notification permission is
 * granted and every Room table is emptied. Rows are written through DBManager's DAOs on the IO
 * dispatcher and reach the screen through LiveData, so the tests poll with waitUntil instead of
 * idling once. The terminate test catches System.exit with a temporary SecurityManager, so the JVM
 * keeps running and the exit status can be checked.
 */
package com.quarobex.video.downloader

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.HomeFragment
import java.security.Permission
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
import org.robolectric.shadows.ShadowDialog

/** J9 the main screen: Home in frame_layout, the active-downloads badge, the start checks, the terminate dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * No PNG directory, so the driver only records which activities were reached.
     */
    private val driver = ScreenDriver(null)
    private lateinit var app: android.app.Application
    /**
     * A getter, so each use asks DBManager for the instance of the app assigned in returningUser.
     */
    private val db get() = DBManager.getInstance(app)

    @Before
    fun returningUser() {
        app = AppProcess.start()
        // commit writes the flag synchronously before any activity reads it.
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Runs off the main thread, since Room rejects database access on the main thread by
        // default.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * A download with status Active, the status the badge and the terminate dialog count.
     */
    private fun activeDownload(url: String) = DownloadItem(0, url, "title", "author", "", "1:00", Type.video,
        Format(format_id = "18"), "Default", "", mutableListOf(), "/downloads", "site.test", "", "", AudioPreferences(),
        VideoPreferences(), "", "", false, status = Status.Active.toString())

    /** Drives the main looper until [done] holds (background work such as Room's goes on meanwhile). */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 500 rounds of 20 ms, about ten seconds of real time, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun mainScreenShowsHomeAndTheBadgeFollowsActiveDownloads() {
        driver.start(AppProcess.launcherIntent())
        // A launcher start passes through the splash and ad-loading screens before MainActivity;
        // the driver destroys each screen that finished.
        assertEquals(listOf("ActivitySplash", "ActivityLoadingAd", "MainActivity"), driver.reached)
        val main = driver.top() as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeFragment)
        val badge = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getOrCreateBadge(R.id.download_queue)
        assertFalse(badge.isVisible)

        // Two Active rows, so the badge should show 2.
        val ids = io { listOf(db.getDownloadDao().insert(activeDownload("https://v/1")), db.getDownloadDao().insert(activeDownload("https://v/2"))) }
        waitUntil { badge.isVisible && badge.number == 2 }
        // Moving one row to Queued drops the count to 1: only Active rows are counted.
        io { db.getDownloadDao().update(db.getDownloadDao().getDownloadById(ids[0])!!.copy(status = Status.Queued.toString())) }
        waitUntil { badge.number == 1 }
        // With the second row Saved, no Active row is left and the badge is hidden instead of
        // showing 0.
        io { db.getDownloadDao().update(db.getDownloadDao().getDownloadById(ids[1])!!.copy(status = Status.Saved.toString())) }
        waitUntil { !badge.isVisible }
    }

    @Test
    fun startAsksForMissingPermissionAndOfflineShowsTheErrorDialog() {
        // Revokes the grant made in returningUser, so the start has a missing permission to ask
        // for.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppProcess.setOnline(false)
        // Offline, the start shows the no-internet dialog, which is therefore the latest dialog.
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity

        val noInternet = ShadowDialog.getLatestDialog()
        assertTrue(noInternet.isShowing)
        // Connectivity is restored before OK is pressed, and the dialog must then close.
        AppProcess.setOnline(true)
        noInternet.findViewById<View>(R.id.ok).performClick()
        assertFalse(noInternet.isShowing)

        // The other dialog shown is the permission explanation; its positive button leads to the
        // runtime request.
        val permission = ShadowDialog.getShownDialogs().first { it !== noInternet } as androidx.appcompat.app.AlertDialog
        permission.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the request instead of showing the system dialog; exactly one
        // permission must have been asked for.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun terminateDialogPutsActiveDownloadsBackInTheQueueAndExits() {
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity
        io { repeat(2) { db.getDownloadDao().insert(activeDownload("https://v/$it")) } }
        // Waits until the view model counts both rows before Back is pressed.
        waitUntil { main.downloadViewModel.activeDownloadsCount.value == 2 }

        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Ticking doNotShowAgain before confirming must store ask_terminate_app as false, which is
        // checked at the end.
        dialog.findViewById<CheckBox>(R.id.doNotShowAgain)!!.isChecked = true
        val exit = trapExit {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Exit status 0, the activity is finishing, and both Active rows are back in Queued.
        assertEquals(0, exit)
        assertTrue(main.isFinishing)
        assertEquals(2, io { db.getDownloadDao().getDownloadsListByStatus(listOf(Status.Queued.toString())) }.size)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("ask_terminate_app", true))
    }

    /**
     * A SecurityException subclass, so checkExit may throw it and carry the status out of
     * System.exit.
     */
    private class Exit(val status: Int) : SecurityException()

    /** Runs [block], which ends in System.exit; gives its status instead of ending the test's JVM. */
    @Suppress("DEPRECATION")
    private fun trapExit(block: () -> Unit): Int {
        /**
         * The previous manager is put back in finally, so later tests run without this one even
         * when block throws.
         */
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            // Everything other than exit is allowed, so only System.exit is blocked.
            override fun checkPermission(perm: Permission) {}
        })
        try {
            block()
        } catch (e: Throwable) {
            // Walks the cause chain, since the exit can arrive wrapped in another exception; any
            // throwable without an Exit in it is rethrown unchanged.
            return generateSequence(e) { it.cause }.filterIsInstance<Exit>().firstOrNull()?.status ?: throw e
        } finally {
            System.setSecurityManager(previous)
        }
        /**
         * Reached only when block returned without calling System.exit.
         */
        throw AssertionError("no exit")
    }
}
