/*
 * Turns a callback and its Chip into a View.OnClickListener for UiUtil's chip handlers. Each click
 * forwards the stored block and chip, then the clicked view, which need not be the chip itself.
 */
package com.quarobex.video.downloader.util

import android.view.View
import com.google.android.material.chip.Chip

// Shared click listener; classId selects which UiUtil callback is used.
class ChipClickListener(
    @JvmField val block: Function1<*, *>,
    @JvmField val chip: Chip,
    @JvmField val classId: Int,
) : View.OnClickListener {
    /**
     * classId 0 calls onChipClick; every other value, including negatives, goes to
     * onSavedChipClick.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> UiUtil.onChipClick(block, chip, view)
            else -> UiUtil.onSavedChipClick(block, chip, view)
        }
    }
}
