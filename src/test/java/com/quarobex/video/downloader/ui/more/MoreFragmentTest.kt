/*
 * Checks the More screen from a started app: each entry opens a fragment in the main frame, starts
 * an activity, shows a dialog or hands an intent to another app. A MoreScreen per test gives a
 * fresh app with empty tables, opens More and presses entries through its ScreenDriver. Results
 * are read from the fragment manager, Robolectric's started-activity queue, the latest dialog and
 * the apprater preferences. The rate prompt's launch count and flag live in those preferences, so
 * the order of starts and button presses decides what each check sees.
 */
package com.quarobex.video.downloader.ui.more

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.more.downloadLogs.DownloadLogListFragment
import com.quarobex.video.downloader.ui.more.logins.LoginsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J15 More, from the app's start: each entry opens its screen or does what it says. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own MoreScreen with its own
     * emptied database.
     */
    private val screen = MoreScreen()
    private val app get() = screen.app

    @Test
    fun eachEntryOpensItsScreen() {
        // Starting from the launcher intent passes through splash and loading-ad activities first;
        // the reached list checked at the end records that path.
        screen.openMore(AppProcess.launcherIntent())
        val driver = screen.driver
        val nav = screen.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        // Logs returns to More by system back, logins by its toolbar arrow.
        driver.press("logs")
        assertTrue(screen.shown() is DownloadLogListFragment)
        driver.back()
        assertTrue(screen.shown() is MoreFragment)
        driver.press("logins")
        assertTrue(screen.shown() is LoginsFragment)
        screen.tapArrow(R.id.logs_toolbar)
        assertTrue(screen.shown() is MoreFragment)

        driver.press("settings")
        assertEquals("SettingsActivity", driver.top().javaClass.simpleName)
        driver.back()
        // The how-to entry shows a dialog first; its OK closes the dialog and opens the guide
        // activity.
        driver.press("how_to_download_layout")
        val howTo = ShadowDialog.getLatestDialog()
        howTo.findViewById<View>(R.id.ok).performClick()
        driver.settle()
        assertFalse(howTo.isShowing)
        assertEquals("GuideUsageActivity", driver.top().javaClass.simpleName)
        driver.back()

        // The queue and history entries pick the main screen's own navigation entries.
        driver.press("download_queue")
        // selectedItemId shows that the bottom navigation itself switched, not only the fragment.
        assertEquals(R.id.download_queue, nav.selectedItemId)
        driver.press("more")
        driver.press("downloads")
        assertEquals(R.id.downloads, nav.selectedItemId)
        // Every activity reached since the launcher start, in order.
        assertEquals(listOf("ActivitySplash", "ActivityLoadingAd", "MainActivity", "SettingsActivity", "GuideUsageActivity"), driver.reached)
    }

    @Test
    fun policyShareAndRateGoToTheirAppsAndRatingEndsThePrompt() {
        val more = screen.openMore().requireView()
        more.findViewById<View>(R.id.privacy_policy).performClick()
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(app.getString(R.string.privacy_policy_url), policy.dataString)

        more.findViewById<View>(R.id.share_app).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share goes through a chooser wrapping a SEND intent whose text ends with the store
        // listing path for this package.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/store/apps/details?id=com.quarobex.video.downloader"))

        val rater = app.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        more.findViewById<View>(R.id.rate_us).performClick()
        // Neutral closes the prompt without starting anything or setting dontshowagain, so the
        // prompt can come back.
        screen.press(rateDialog(), DialogInterface.BUTTON_NEUTRAL)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(rater.getBoolean("dontshowagain", false))
        more.findViewById<View>(R.id.rate_us).performClick()
        // Positive opens the market listing and sets dontshowagain.
        screen.press(rateDialog(), DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.quarobex.video.downloader", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(rater.getBoolean("dontshowagain", false))
    }

    private fun rateDialog(): AlertDialog {
        // Idles so the dialog the click shows exists; its rate-5 positive label marks it as the
        // rating dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.dialog_option_rate_5), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        return dialog
    }

    /** Remote Config's defaults: the prompt comes at the third start (0 days), and again until rated. */
    @Test
    fun ratePromptComesFromTheThirdStart() {
        val rater = app.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // openMore is the first MainActivity start and this is the second, so launch_count reads 2
        // and no rating dialog has been shown.
        screen.openMore()
        screen.driver.start(Intent(app, MainActivity::class.java))
        assertEquals(2L, rater.getLong("launch_count", 0))
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog && it.getButton(DialogInterface.BUTTON_POSITIVE)?.text == app.getString(R.string.dialog_option_rate_5) })
        // The third start shows the prompt; neutral leaves dontshowagain false, so the fourth
        // start shows it again.
        screen.driver.start(Intent(app, MainActivity::class.java))
        screen.press(rateDialog(), DialogInterface.BUTTON_NEUTRAL)
        assertFalse(rater.getBoolean("dontshowagain", false))
        screen.driver.start(Intent(app, MainActivity::class.java))
        // Negative starts a chooser and also sets dontshowagain.
        screen.press(rateDialog(), DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        assertTrue(rater.getBoolean("dontshowagain", false))
    }

    @Test
    fun terminateAsksWhileDownloadsRunElseLeaves() {
        val more = screen.openMore().requireView()
        val main = screen.main
        // Once the main screen's observer sees the Active row, activeDownloadsCount becomes 1;
        // that is polled.
        val id = screen.io { screen.db.getDownloadDao().insert(activeDownload()) }
        screen.waitUntil { main.downloadViewModel.activeDownloadsCount.value == 1 }
        // With a download running, terminate asks first, and the negative button keeps the
        // activity open.
        more.findViewById<View>(R.id.terminate).performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        screen.press(ask, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(main.isFinishing)

        // Moving the row to Saved drops the count to 0, after which terminate finishes the
        // activity without asking.
        screen.io { screen.db.getDownloadDao().update(screen.db.getDownloadDao().getDownloadById(id)!!.copy(status = Status.Saved.toString())) }
        screen.waitUntil { main.downloadViewModel.activeDownloadsCount.value == 0 }
        more.findViewById<View>(R.id.terminate).performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * Only its Active status matters to these tests.
     */
    private fun activeDownload() = DownloadItem(0, "https://v/1", "title", "author", "", "1:00", Type.video,
        Format(format_id = "18"), "Default", "", mutableListOf(), "/downloads", "site.test", "", "", AudioPreferences(),
        VideoPreferences(), "", "", false, status = Status.Active.toString())
}
