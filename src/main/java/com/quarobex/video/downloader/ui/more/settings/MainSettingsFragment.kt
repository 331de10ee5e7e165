/*
 * The root settings list from root_preferences. A press on one of the five screen keys builds that
 * screen and asks SettingsActivity to show it over this list. update_ytdl runs
 * UpdateUtil.updateYoutubeDL in the fragment's lifecycleScope and reports the outcome in a dialog.
 * Any other key gets the default handling.
 */
package com.quarobex.video.downloader.ui.more.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.util.UpdateUtil
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.quarobex.video.downloader.util.DialogButtonListener

/** The main settings list: an entry for each settings screen, and the yt-dlp update check. */
class MainSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val screen = when (preference.key) {
            "general_settings" -> GeneralSettingsFragment()
            "downloading_settings" -> DownloadSettingsFragment()
            "processing_settings" -> ProcessingSettingsFragment()
            "folders_settings" -> FolderSettingsFragment()
            "updating_settings" -> UpdateSettingsFragment()
            "update_ytdl" -> {
                checkForUpdate(preference)
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
        (requireActivity() as SettingsActivity).show(screen)
        return true
    }

    /** Updates yt-dlp; the entry takes no presses meanwhile. */
    private fun checkForUpdate(preference: Preference) {
        // Stays disabled until the call returns, so a second press cannot start another update
        // while one runs.
        preference.isEnabled = false
        lifecycleScope.launch {
            // runCatching turns any thrown error into a failed Result for the dialog, and that
            // includes cancellation.
            val result = runCatching { UpdateUtil.updateYoutubeDL(requireContext()) }
            // If the scope was cancelled meanwhile, this throws, so neither the re-enable nor the
            // dialog happens.
            ensureActive()
            preference.isEnabled = true
            onUpdateChecked(result)
        }
    }

    /** Tells the check's outcome: the version updated to, or that yt-dlp is up to date, or the error. */
    private fun onUpdateChecked(result: Result<String?>) {
        // A success with a non-null string is the new version. A success with null, or a failure,
        // goes to the second branch.
        val version = result.getOrNull()
        val builder = MaterialAlertDialogBuilder(requireContext())
        if (version != null) {
            builder.setTitle(R.string.ytld_update_success).setMessage(version)
                .setPositiveButton(R.string.ok, DialogButtonListener(5))
        } else {
            // A failure shows its message. A null success, or a failure whose message is null,
            // shows the up-to-date text.
            builder.setTitle(R.string.update_ytdl)
                .setMessage(result.exceptionOrNull()?.message ?: getString(R.string.ytdl_up_to_date))
                .setPositiveButton(R.string.ok, DialogButtonListener(6))
        }
        builder.show()
    }

    companion object {
        /** The updated dialog's OK. */
        fun onUpdatedDialogOk(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The up-to-date (or failed) dialog's OK. */
        fun onUpToDateDialogOk(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
