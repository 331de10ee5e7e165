/*
 * Adapts View.OnClickListener to the history chips' static handlers. For ids 0 and 1 the captured
 * chip is the other type chip, so checking one can uncheck its partner. For id 2 and for each
 * website chip (id 3) it is the chip itself, and the tapped view arrives as view.
 */
package com.quarobex.video.downloader.ui.downloads

import android.view.View
import com.google.android.material.chip.Chip

// Routes chip clicks to the history screen handler selected by classId.
class HistoryChipClickListener(private val chip:Chip, private val fragment:HistoryFragment, val classId:Int) : View.OnClickListener {
    override fun onClick(view:View) {
        // The chip captured at construction is passed alongside the clicked view, and ids above 2
        // reach the fourth handler.
        when (classId) {
            0 -> HistoryFragment.onVideoChipClick(chip, fragment, view)
            1 -> HistoryFragment.onAudioChipClick(chip, fragment, view)
            2 -> HistoryFragment.onNotDeletedChipClick(chip, fragment, view)
            else -> HistoryFragment.onWebsiteChipClick(chip, fragment, view)
        }
    }
}
