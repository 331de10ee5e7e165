/*
 * Hosts the settings screens in frame_layout. The toolbar's back arrow goes through the back
 * dispatcher, so it pops an open screen or, on the main list, leaves the activity.
 */
package com.quarobex.video.downloader.ui.more.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.databinding.ActivitySettingsBinding

/**
 * Settings: the main list (MainSettingsFragment) in frame_layout; each of its screens opens over it
 * and Back returns. The toolbar is titled after the screen shown.
 */
class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.settingsToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Every push or pop changes the back stack, which retitles the toolbar after the fragment
        // now shown.
        supportFragmentManager.addOnBackStackChangedListener { updateTitle() }
        // On recreation the fragment manager restores its fragments, so adding the list again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow puts the list in place before updateTitle reads it below.
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout, MainSettingsFragment()).commitNow()
        }
        updateTitle()
    }

    /** Opens a settings screen over the one shown. */
    fun show(screen: Fragment) {
        // commit runs later, and the back-stack listener retitles once it has run.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, screen).addToBackStack(null).commit()
    }

    private fun updateTitle() {
        // The main list is not a SettingsScreenFragment, so it falls back to the settings title.
        val screen = supportFragmentManager.findFragmentById(R.id.frame_layout) as? SettingsScreenFragment
        binding.collapsingToolbar.title = getString(screen?.title ?: R.string.settings)
    }
}
