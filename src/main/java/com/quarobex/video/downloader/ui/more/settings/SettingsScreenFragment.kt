/*
 * A base preference screen that inflates its XML resource and carries a title resource, which
 * SettingsActivity reads. It also holds the five screens that MainSettingsFragment opens. Only two
 * of them add behavior: General applies a theme choice through ThemeUtil, and Updating fills in
 * the version summary.
 */
package com.quarobex.video.downloader.ui.more.settings

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.XmlRes
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.util.ThemeUtil

/**
 * A settings screen: the preferences of [xml], in the default preferences that the app's screens
 * read (each takes a change at its next read), titled [title].
 */
open class SettingsScreenFragment(@XmlRes private val xml: Int, @StringRes val title: Int) : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(xml, rootKey)
    }
}

/** Search suggestions, the browser's desktop mode and ad blocker, the theme (applied at once). */
class GeneralSettingsFragment : SettingsScreenFragment(R.xml.general_preferences, R.string.general) {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // general_preferences must declare ThemeUtil.THEME, or the !! throws.
        findPreference<ListPreference>(ThemeUtil.THEME)!!.setOnPreferenceChangeListener { _, value ->
            ThemeUtil.updateTheme(value as String)
            // True lets the ListPreference store the new value; ThemeUtil receives that value
            // before it is stored.
            true
        }
    }
}

/** Whether to ask before closing with downloads running. */
class DownloadSettingsFragment : SettingsScreenFragment(R.xml.downloading_preferences, R.string.downloading)

/** The folders new video and audio downloads go to. */
class FolderSettingsFragment : SettingsScreenFragment(R.xml.folders_preference, R.string.folders)

/** The app's version. */
class UpdateSettingsFragment : SettingsScreenFragment(R.xml.updating_preferences, R.string.updating) {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // The string stored under "version" in the default preferences, or an empty summary if
        // none is stored; updating_preferences must declare a "version" preference, or the !!
        // throws.
        findPreference<Preference>("version")!!.summary =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("version", "")
    }
}
