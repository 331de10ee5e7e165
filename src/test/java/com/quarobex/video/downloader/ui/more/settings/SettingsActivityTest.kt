/*
 * Drives the settings screens opened from More and checks that choices take effect outside them.
 * Each test opens SettingsActivity through openSettings and enters a sub-screen by tapping its
 * title with screen.tapText. It then reads the result back from the default shared preferences or
 * from the code that uses them: the main screen's back handling, the night mode, the download
 * paths the view model picks, the yt-dlp update dialog and the frame fps dialog.
 */
package com.quarobex.video.downloader.ui.more.settings

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.ui.more.MoreScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J16 settings, opened from More: the screens, the settings taking effect, the update check, the fps dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val screen = MoreScreen()
    private val app get() = screen.app
    /**
     * A getter, so each read goes to the default preferences of the app that MoreScreen holds.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun openSettings(): SettingsActivity {
        screen.openMore()
        screen.driver.press("settings")
        return screen.driver.top() as SettingsActivity
    }

    /**
     * The collapsing toolbar title names the screen now shown, which is how the tests tell which
     * sub-screen is open.
     */
    private fun title(settings: SettingsActivity) = settings.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title.toString()

    private fun text(id: Int) = app.getString(id)

    @Test
    fun askTerminateTurnedOffLetsTheMainScreenCloseWithoutAsking() {
        val settings = openSettings()
        assertEquals(text(R.string.settings), title(settings))
        screen.tapText(text(R.string.downloading))
        assertEquals(text(R.string.downloading), title(settings))
        screen.tapText(text(R.string.ask_terminate_app))
        // The default of true in getBoolean means the assert only passes if the tap wrote false.
        assertFalse(preferences.getBoolean("ask_terminate_app", true))
        // The first back leaves the Downloading screen for the root settings screen, and the
        // second leaves settings altogether.
        screen.driver.back()
        assertEquals(text(R.string.settings), title(settings))
        screen.driver.back()

        val main = screen.main
        screen.io { screen.db.getDownloadDao().insert(activeDownload()) }
        // Waiting for the active count makes sure the back press has an active download to ask
        // about; with a count of zero, finishing would not show whether the setting was honoured.
        screen.waitUntil { main.downloadViewModel.activeDownloadsCount.value == 1 }
        main.onBackPressedDispatcher.onBackPressed()
        // With asking turned off, one back press finishes the activity despite the active
        // download.
        assertTrue(main.isFinishing)
    }

    @Test
    fun generalThemeAndFoldersTakeEffect() {
        openSettings()
        screen.tapText(text(R.string.general))
        screen.tapText(text(R.string.search_suggestions))
        // The default of false means true proves the tap switched suggestions on.
        assertTrue(preferences.getBoolean("search_suggestions", false))
        screen.tapText(text(R.string.theme))
        val themes = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicking position 2 of the theme list picks the entry stored as "dark"; settle lets the
        // choice apply before the night mode is read.
        themes.listView.performItemClick(null, 2, 2)
        screen.driver.settle()
        assertEquals("dark", preferences.getString("theme", null))
        // The stored theme reaches AppCompatDelegate, so the app-wide default night mode becomes
        // MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        screen.driver.back()

        screen.tapText(text(R.string.folders))
        screen.tapText(text(R.string.video_folder))
        val folder = ShadowDialog.getLatestDialog() as AlertDialog
        // The folder dialog is an EditText preference dialog, whose field carries the platform id
        // android.R.id.edit.
        folder.findViewById<EditText>(android.R.id.edit)!!.setText("/sdcard/Videos")
        screen.press(folder, DialogInterface.BUTTON_POSITIVE)
        assertEquals("/sdcard/Videos", preferences.getString("video_path", null))
        val result = ResultItem(0, "https://v/1", "title", "author", "1:00", "", "site.test", "", mutableListOf(), "", null)
        val viewModel = DownloadViewModel(app)
        // A video item takes its path from video_path, the value just entered.
        assertEquals("/sdcard/Videos", viewModel.createDownloadItemFromResult(result, Type.video).downloadPath)
        // audio_path was never set here, so the audio item falls back to the app's external Music
        // folder.
        assertEquals(app.getExternalFilesDir("Music")!!.absolutePath, viewModel.createDownloadItemFromResult(result, Type.audio).downloadPath)
    }

    @Test
    fun updateCheckTellsYtDlpIsUpToDate() {
        // App.onCreate sets up yt-dlp on an IO thread, then writes the version.
        screen.waitUntil { preferences.getString("version", "") != "" }
        openSettings()
        // The result dialog only appears once the check has finished, so the count of shown
        // dialogs before the tap is kept and the wait is for it to grow.
        val before = ShadowDialog.getShownDialogs().size
        screen.tapText(text(R.string.update_ytdl))
        screen.waitUntil { ShadowDialog.getShownDialogs().size > before }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(text(R.string.ytdl_up_to_date), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun extractFrameFpsTakesAWholeNumberAboveZero() {
        openSettings()
        screen.tapText(text(R.string.processing))
        screen.tapText(text(R.string.extract_frame_fps))
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.url_edittext)!!.setText("30")
        screen.press(dialog, DialogInterface.BUTTON_POSITIVE)
        // A whole number above zero is stored as an int under EXTRACT_FRAME_FPS.
        assertEquals(30, preferences.getInt(ProcessingSettingsFragment.EXTRACT_FRAME_FPS, 0))
        // settle lets the summary refresh, so the preference can then be found by its new text
        // "30".
        screen.driver.settle()
        screen.tapText("30") // the summary shows it
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.url_edittext)!!.setText("0")
        screen.press(dialog, DialogInterface.BUTTON_POSITIVE)
        // Zero is refused and the stored value stays 30.
        assertEquals(30, preferences.getInt(ProcessingSettingsFragment.EXTRACT_FRAME_FPS, 0))
        screen.tapText("30")
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button only closes the dialog.
        screen.press(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
    }

    /**
     * status is Active so the item counts toward activeDownloadsCount; the other fields only need
     * to form a valid item.
     */
    private fun activeDownload() = DownloadItem(0, "https://v/1", "title", "author", "", "1:00", Type.video,
        Format(format_id = "18"), "Default", "", mutableListOf(), "/downloads", "site.test", "", "", AudioPreferences(),
        VideoPreferences(), "", "", false, status = Status.Active.toString())
}
