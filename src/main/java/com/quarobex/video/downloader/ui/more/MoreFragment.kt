/*
 * Builds the More screen as a set of click targets, each handing off elsewhere. Two select entries
 * in the main activity's bottom navigation, and two replace the main frame with another fragment
 * through open. The rest start activities, a share chooser, dialogs or the main activity's
 * terminate question. The binding exists only between onCreateView and onDestroyView. A screen
 * shown with open can call returnOnBack, as DownloadLogFragment does, so that Back pops it again.
 */
package com.quarobex.video.downloader.ui.more

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationBarView
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.databinding.DialogHowToDownloadBinding
import com.quarobex.video.downloader.databinding.FragmentMoreBinding
import com.quarobex.video.downloader.ui.activities.guide.GuideUsageActivity
import com.quarobex.video.downloader.ui.more.downloadLogs.DownloadLogListFragment
import com.quarobex.video.downloader.ui.more.logins.LoginsFragment
import com.quarobex.video.downloader.ui.more.settings.SettingsActivity
import com.quarobex.video.downloader.util.AppRater
import com.quarobex.video.downloader.util.ButtonClickListener

/**
 * More: the queue and history entries of the navigation, the logins, the download logs and the
 * settings; the privacy policy, rating and sharing the app; leaving it (the main screen's terminate
 * question), and the how-to-download guide.
 */
class MoreFragment : Fragment() {
    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.downloadQueue.setOnClickListener { selectEntry(R.id.download_queue) }
        binding.downloads.setOnClickListener { selectEntry(R.id.downloads) }
        // parentFragmentManager is used because open replaces the main screen's frame_layout and
        // adds to that manager's back stack.
        binding.logins.setOnClickListener { open(parentFragmentManager, LoginsFragment()) }
        binding.logs.setOnClickListener { open(parentFragmentManager, DownloadLogListFragment()) }
        binding.settings.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
        binding.privacyPolicy.setOnClickListener {
            // The address comes from a string resource, and ACTION_VIEW leaves the choice of app
            // to the system. startActivity throws ActivityNotFoundException if no app can handle
            // it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
        }
        // Rated here, the prompt at start is not shown again either.
        binding.rateUs.setOnClickListener {
            // showRateDialog receives an open editor rather than the preferences. Nothing here
            // commits it, so AppRater must do that.
            AppRater.showRateDialog(requireActivity(), requireContext().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit())
        }
        binding.shareApp.setOnClickListener { shareApp() }
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException on click.
        binding.terminate.setOnClickListener { (requireActivity() as MainActivity).askToTerminate() }
        binding.howToDownloadLayout.setOnClickListener { showHowToDownload() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Picks the main screen's navigation entry [id], which shows its screen. */
    private fun selectEntry(id: Int) {
        (requireActivity().findViewById<View>(R.id.bottomNavigationView) as? NavigationBarView)?.selectedItemId = id
    }

    private fun shareApp() {
        val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        // A plain-text send with the app name as subject and a message formatted from the name and
        // the store link. createChooser makes the system show its picker every time.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, getString(R.string.app_name), link))
        startActivity(Intent.createChooser(send, getString(R.string.share_app)))
    }

    /** The how-to-download dialog: OK opens the guides, the cross closes it. */
    private fun showHowToDownload() {
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogHowToDownloadBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.ok.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), GuideUsageActivity::class.java))
        }
        dialogBinding.cancel.setOnClickListener(ButtonClickListener(0, dialog))
        dialog.show()
    }

    companion object {
        /** Shows [fragment] in the main screen's frame_layout over the current one; Back returns. */
        fun open(host: FragmentManager, fragment: Fragment) {
            // replace swaps out the current fragment and addToBackStack(null) records the
            // transaction without a name, so popBackStack restores the previous screen. commit
            // runs asynchronously.
            host.beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(null).commit()
        }

        /**
         * For a screen [open] showed: Back and the arrow of its [toolbar] return to the one before
         * (the main screen's own Back asks to terminate).
         */
        fun returnOnBack(fragment: Fragment, toolbar: MaterialToolbar) {
            // The callback is bound to the fragment's viewLifecycleOwner, so it is removed with
            // the view and never pops for a screen that is gone. While it is active, it handles
            // Back ahead of earlier callbacks.
            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
                fragment.parentFragmentManager.popBackStack()
            }
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // The arrow sends Back through the dispatcher instead of popping directly, so it runs
            // the same callback as the system Back.
            toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }
}
