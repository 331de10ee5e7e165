/*
 * Sets up extract_frame_fps as a number prompt. The summary shows the stored integer, or 1 if none
 * is stored. A press opens a dialog prefilled with that value, and OK stores a valid entry and
 * refreshes the summary. The key is public, so other code reads the same stored integer.
 */
package com.quarobex.video.downloader.ui.more.settings

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import androidx.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.databinding.TextinputBinding
import com.quarobex.video.downloader.util.DialogButtonListener

/** Processing: the frames per second taken when frames are extracted from a video. */
class ProcessingSettingsFragment : SettingsScreenFragment(R.xml.processing_preferences, R.string.processing) {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // processing_preferences must declare this key, or the !! throws.
        val fps = findPreference<Preference>(EXTRACT_FRAME_FPS)!!
        // Non-null once super has inflated the screen and attached the preference.
        fps.summary = fps.sharedPreferences!!.getInt(EXTRACT_FRAME_FPS, DEFAULT_FPS).toString()
        fps.setOnPreferenceClickListener { showExtractFrameFps(it) }
    }

    /** Asks for the frames per second; a whole number above 0 is saved. */
    private fun showExtractFrameFps(preference: Preference): Boolean {
        val preferences = preference.sharedPreferences!!
        val input = TextinputBinding.inflate(layoutInflater)
        // Asks for a digits-only keyboard; the text is still checked on OK.
        input.urlEdittext.inputType = InputType.TYPE_CLASS_NUMBER
        input.urlEdittext.setText(preferences.getInt(EXTRACT_FRAME_FPS, DEFAULT_FPS).toString())
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.extract_frame_fps)
            .setView(input.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                input.urlEdittext.text.toString().toIntOrNull()?.takeIf { it > 0 }?.let {
                    // Empty text, text that is not a number, a number too large for Int (for
                    // example 9999999999) or 0 saves nothing; "24" saves 24.
                    preferences.edit().putInt(EXTRACT_FRAME_FPS, it).apply()
                    preference.summary = it.toString()
                }
            }
            .setNegativeButton(R.string.cancel, DialogButtonListener(7))
            .show()
        // True marks the click as handled.
        return true
    }

    companion object {
        const val EXTRACT_FRAME_FPS = "extract_frame_fps"
        private const val DEFAULT_FPS = 1

        /** The fps dialog's Cancel. */
        fun onFpsDialogCancel(dialog: DialogInterface, which: Int) = dialog.cancel()
    }
}
