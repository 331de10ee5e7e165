/*
 * Hands a checked-state change, along with the stored block and chip, to one of two UiUtil
 * handlers. The framework fires this listener for changes made in code as well as by the user, so
 * every setChecked reaches the handler.
 */
package com.quarobex.video.downloader.util

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

// Shared checked-change listener; classId selects which UiUtil callback is used.
class ChipCheckedChangeListener(
    @JvmField val block: Function1<*, *>,
    @JvmField val chip: Chip,
    @JvmField val classId: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * classId 0 goes to onChipCheckedChanged and any other id to the other handler; the stored
     * chip is passed alongside the button that fired, which need not be the same view.
     */
    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        when (classId) {
            0 -> UiUtil.onChipCheckedChanged(block, chip, button, isChecked)
            else -> UiUtil.onEnablingChipCheckedChanged(block, chip, button, isChecked)
        }
    }
}
