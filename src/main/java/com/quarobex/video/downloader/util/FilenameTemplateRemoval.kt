/*
 * Removes one saved filename template, updating the stored set, the preferences, the chip group
 * and the section's visibility, in that order.
 */
package com.quarobex.video.downloader.util

import android.content.SharedPreferences
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The file name template dialog's removal of a saved template, once confirmed
 * (FilenameTemplateChipAction's other branch; UiUtil.onChipAction asks first): the chip leaves
 * [group] and its template the saved set; [view], the saved templates' section, hides when none
 * is left.
 */
object FilenameTemplateRemoval {
    @Suppress("UNCHECKED_CAST")
    fun onChipAction(set: Set<*>, chip: Chip, view: View, group: ChipGroup, preferences: SharedPreferences): Any? {
        (set as MutableSet<String>).remove(chip.text.toString())
        // A new HashSet built after the removal is stored, so it lacks the chip's text. apply
        // writes it in the background.
        preferences.edit().putStringSet(UiUtil.FILENAME_TEMPLATES, HashSet(set)).apply()
        // If the text was not in the set, nothing is removed, but the chip still leaves the group.
        group.removeView(chip)
        view.isVisible = set.isNotEmpty()
        return null
    }
}
