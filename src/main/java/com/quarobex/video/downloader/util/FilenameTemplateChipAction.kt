/*
 * Holds a deferred action over a saved filename template chip. It keeps the saved set, the chip,
 * the section view, the chip group and the preferences until invoked. It then hands them to
 * UiUtil.onChipAction for id 0, or to FilenameTemplateRemoval for any other id. Both targets take
 * the same five arguments in the same order.
 */
package com.quarobex.video.downloader.util

import android.content.SharedPreferences
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

// Shared callback; classId selects which target the call is forwarded to.
class FilenameTemplateChipAction(
    @JvmField val set: Set<*>,
    @JvmField val chip: Chip,
    @JvmField val view: View,
    @JvmField val group: ChipGroup,
    @JvmField val preferences: SharedPreferences,
    @JvmField val classId: Int,
) : () -> Any? {
    /**
     * classId 0 forwards to UiUtil.onChipAction; any other id calls the same-named method on
     * FilenameTemplateRemoval with identical arguments, returning its result.
     */
    override operator fun invoke(): Any? {
        return when (classId) {
            0 -> UiUtil.onChipAction(set, chip, view, group, preferences)
            else -> FilenameTemplateRemoval.onChipAction(set, chip, view, group, preferences)
        }
    }
}
