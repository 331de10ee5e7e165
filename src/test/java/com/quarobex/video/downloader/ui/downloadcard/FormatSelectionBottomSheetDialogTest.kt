/*
 * Checks that the format sheet for a video lets audio-only formats be ticked for merging and
 * reports the ticked set on OK. The test opens MainActivity through ScreenDriver to host the
 * sheet, then builds a DownloadItem with one video-only format and two audio-only ones, with 139
 * already chosen in VideoPreferences. The sheet is given a listener whose onFormatsUpdated stores
 * what it receives. Tapping the rows toggles them: 139 goes off and 140 comes on, so OK must hand
 * on only 140.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormatSelectionBottomSheetDialogTest {
    /** J11: on a video's format sheet a tap checks or unchecks an audio-only format to merge; OK hands on the checked ones. */
    @Test
    fun audioFormatsToMergeAreCheckedByTapAndHandedOnWithOk() {
        val app = AppProcess.start()
        val main = ScreenDriver(null).start(Intent(app, MainActivity::class.java)) as MainActivity
        // An acodec of "none" marks 137 as video only, and a vcodec of "none" marks 139 and 140 as
        // audio only.
        val video = Format(format_id = "137", vcodec = "avc1", acodec = "none")
        val formats = mutableListOf(video, Format(format_id = "139", vcodec = "none", acodec = "mp4a"),
            Format(format_id = "140", vcodec = "none", acodec = "mp4a"))
        val item = DownloadItem(0, "https://example.test/v", "Clip", "", "", "", Type.video, video, "Default", "", formats, "", "", "",
            "", AudioPreferences(), VideoPreferences(audioFormatIDs = mutableListOf("139")), "", "", false)
        // Captures what the sheet passes on OK; it stays null if OK never reports.
        var updated: List<Format>? = null
        val sheet = FormatSelectionBottomSheetDialog(item, object : OnFormatClickListener {
            override fun onFormatClick(tuple: FormatTuple) = Unit
            override fun onFormatsUpdated(audioFormats: List<Format>?) { updated = audioFormats }
        })
        sheet.show(main.supportFragmentManager, "formatSheet")
        // Idling runs the fragment transaction, so the sheet's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The audio rows are assumed to follow the order of the audio formats in the list: 139
        // first, then 140.
        val rows = sheet.requireView().findViewById<ViewGroup>(R.id.audio_linear_layout)
        rows.getChildAt(0).performClick() // 139, chosen before: unchecked
        rows.getChildAt(1).performClick() // 140: checked
        sheet.requireView().findViewById<View>(R.id.format_ok).performClick()
        assertEquals(listOf("140"), updated!!.map { it.format_id })
    }
}
