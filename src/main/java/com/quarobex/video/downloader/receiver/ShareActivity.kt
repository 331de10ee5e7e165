/*
 * A screen with no content of its own that holds the download sheets opened for shared links.
 * onCreate reads the links and shows one sheet. A fragment callback ends the activity once no
 * dialog fragment remains, unless showNoResults has taken over; that plain Dialog ends the
 * activity when it is dismissed.
 */
package com.quarobex.video.downloader.receiver

import com.quarobex.video.downloader.MainActivityCompanionClickListener
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarobex.video.downloader.databinding.ActivityShareBinding
import com.quarobex.video.downloader.databinding.DialogNoResBinding
import com.quarobex.video.downloader.ui.downloadcard.DownloadBottomSheetDialog
import com.quarobex.video.downloader.ui.downloadcard.DownloadMultipleBottomSheetDialog

/**
 * Takes links shared into the app (ACTION_SEND text/plain, or a link as the intent's data) and
 * opens the download sheet for one link, the multiple-download sheet for several. It closes when
 * its last sheet or dialog does.
 */
class ShareActivity : AppCompatActivity() {
    /**
     * Set once the no-results dialog shows and never cleared, so from then on only that dialog's
     * dismissal ends the activity.
     */
    private var noResultsShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityShareBinding.inflate(layoutInflater).root)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The callbacks are registered before any sheet is shown. The false argument makes
                // them non-recursive, so only the activity's own fragments count. The flag stops
                // the close while the no-results dialog, which is not a fragment, is up.
                if (!noResultsShown && fm.fragments.none { it is DialogFragment }) finish()
            }
        }, false)
        // After recreation the sheets come back from saved state, so showing them again would open
        // duplicates.
        if (savedInstanceState != null) return
        val links = sharedLinks(intent)
        when {
            // A share with nothing link-like in it closes at once.
            links.isEmpty() -> finish()
            links.size == 1 -> DownloadBottomSheetDialog.newInstance(links[0]).show(supportFragmentManager, "downloadSingleSheet")
            else -> DownloadMultipleBottomSheetDialog(links).show(supportFragmentManager, "downloadMultipleSheet")
        }
    }

    /** Nothing to download at the link: says why; closing the dialog ends the share. */
    fun showNoResults(error: String) {
        noResultsShown = true
        val binding = DialogNoResBinding.inflate(layoutInflater)
        binding.noResTip.text = error
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // Any close of the dialog ends the activity, not only the button.
        dialog.setOnDismissListener { finish() }
        binding.gotIt.setOnClickListener(MainActivityCompanionClickListener(dialog, 1))
        dialog.show()
    }

    /** The links in the shared text, or the intent's data. */
    private fun sharedLinks(intent: Intent): List<String> {
        val text = intent.getStringExtra(Intent.EXTRA_TEXT) ?: intent.dataString ?: ""
        // Each http or https run up to the next whitespace counts once. Text holding one link
        // twice and another link once gives two links, in the order they first appear.
        return Regex("https?://\\S+").findAll(text).map { it.value }.distinct().toList()
    }

    companion object {
        /**
         * For the no-results dialog, dismissing it ends the activity through the dismiss listener
         * set in showNoResults.
         */
        fun handleShareClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
