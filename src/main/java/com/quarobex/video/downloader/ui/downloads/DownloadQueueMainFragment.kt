/*
 * Hosts the queue tabs in a ViewPager2 linked to a TabLayout. The TABS list of title and factory
 * pairs drives both, and this fragment also owns the toolbar's Remove all item. STATUSES runs
 * parallel to TABS, with null for the active tab, and askToRemoveAll looks up the shown page's
 * status there. Once the pages exist, the posted runPendingTask restores the remembered tab and
 * keeps shownTab and the item's visibility in step with page changes. The dialog's confirm goes
 * through DialogConfirmListener id 2 and its cancel through DownloadsDialogClickListener id 4, and
 * both land in this companion.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.FragmentDownloadQueueMainScreenBinding
import kotlinx.coroutines.launch

/**
 * The download queue (the main screen's "Download queue" entry): a tab for each state of the
 * downloads, active, queued, scheduled, cancelled, errored and saved. The toolbar's Remove all
 * removes the shown tab's downloads once confirmed (not on the active tab: those are cancelled
 * there). The tab shown last is shown again when the queue comes back.
 */
class DownloadQueueMainFragment : Fragment() {
    /**
     * Valid from onCreateView on; the posted runPendingTask reads it after onViewCreated has
     * returned.
     */
    private lateinit var binding: FragmentDownloadQueueMainScreenBinding
    private lateinit var downloadViewModel: DownloadViewModel
    /**
     * Created in onViewCreated. runPendingTask and its page callback toggle its visibility, so
     * both need onViewCreated to have run first.
     */
    private lateinit var removeAll: MenuItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Activity-scoped, so it is the same instance the tabs use.
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding = FragmentDownloadQueueMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.downloadsToolbar.setTitle(R.string.download_queue)
        // Added in code rather than from a menu resource. The listener returns true to consume the
        // click.
        removeAll = binding.downloadsToolbar.menu.add(R.string.remove_all).setOnMenuItemClickListener { askToRemoveAll(); true }
        binding.downloadViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size

            // Each call builds a new fragment from the factory at that index, because
            // FragmentStateAdapter asks for pages it recreates.
            override fun createFragment(position: Int): Fragment = TABS[position].second()
        }
        // Tab titles come from the same TABS index as the pages, so the title and the page at each
        // position always match.
        TabLayoutMediator(binding.downloadTablayout, binding.downloadViewpager) { tab, position -> tab.setText(TABS[position].first) }.attach()
        // Posted to the view's message queue, so it runs after onViewCreated has returned and the
        // pager has its adapter.
        view.post(PendingTaskRunnable(this, 1))
    }

    private fun askToRemoveAll() {
        // The active tab, index 0, maps to null in STATUSES, so the dialog never opens there;
        // runPendingTask also hides the item on that tab. Tab 3, for example, gives
        // Status.Cancelled, and the message names the cancelled tab's title.
        val tab = binding.downloadViewpager.currentItem
        val status = STATUSES[tab] ?: return
        // Typed as a function of the dialog because DialogConfirmListener's default branch casts
        // its target to that type. The status is captured now, so swiping to another tab after the
        // dialog opens does not change which downloads go.
        val remove: (DialogInterface) -> Unit = { lifecycleScope.launch { downloadViewModel.deleteAllWithStatus(status) } }
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.remove_all_message, getString(TABS[tab].first)))
            .setNegativeButton(R.string.cancel, DownloadsDialogClickListener(4))
            .setPositiveButton(R.string.remove, DialogConfirmListener(2, remove))
            .show()
    }

    companion object {
        /**
         * This order fixes each tab's index. STATUSES and shownTab rely on it, so a tab added or
         * moved here needs the matching change there.
         */
        private val TABS = listOf<Pair<Int, () -> Fragment>>(
            R.string.active to ::ActiveDownloadsFragment,
            R.string.queued to ::QueuedDownloadsFragment,
            R.string.scheduled to ::ScheduledDownloadsFragment,
            R.string.cancelled to ::CancelledDownloadsFragment,
            R.string.errored to ::ErroredDownloadsFragment,
            R.string.saved to ::SavedDownloadsFragment,
        )

        /** The status each tab lists, for Remove all. */
        private val STATUSES = listOf(null, Status.Queued, Status.Scheduled, Status.Cancelled, Status.Error, Status.Saved)

        /** The tab shown last, while the app runs. */
        private var shownTab = 0

        /** Posted once the pager has its pages: shows the tab shown last, then follows the tab changes. */
        fun runPendingTask(fragment: DownloadQueueMainFragment) {
            // Runs once for each view. The callback is registered only after the restore, so the
            // visibility for the restored tab is set by hand first.
            val pager = fragment.binding.downloadViewpager
            // false skips the scroll animation. shownTab lives in the companion, so it outlasts
            // this fragment for as long as the process runs.
            pager.setCurrentItem(shownTab, false)
            fragment.removeAll.isVisible = shownTab != 0
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Writes the companion field, so the next queue view opens on this tab.
                    // Position 0 is the active tab, where Remove all is hidden.
                    shownTab = position
                    fragment.removeAll.isVisible = position != 0
                }
            })
        }

        /** Cancel on the remove-all dialog. */
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.cancel()

        /** A confirmation's OK: runs [block] with the dialog. */
        fun onDialogConfirm(block: Function1<DialogInterface, Unit>, dialog: DialogInterface, which: Int) = block(dialog)
    }
}
