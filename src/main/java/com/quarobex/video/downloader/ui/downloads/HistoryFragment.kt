/*
 * Shows the history as a filtered, sorted list with filter chips, a sort sheet, a contextual
 * action bar and removal dialogs. The view model's filteredItems drive the cards, allItems drive
 * the website chips, and sortOrder and sortType drive the sort chip's label. Chip clicks write
 * typeFilter, websiteFilter and notDeletedFilter back into the view model, which feeds
 * filteredItems. Most listeners are small classes holding an id and this fragment, and they call
 * the companion's static handlers with it. Removals run on Dispatchers.IO through
 * historyViewModel.delete; the selection lives in the adapter's checkedItems, and actionMode is
 * non-null while the bar shows.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.HistoryRepository
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.HistoryViewModel
import com.quarobex.video.downloader.databinding.FilterChipBinding
import com.quarobex.video.downloader.databinding.FragmentHistoryBinding
import com.quarobex.video.downloader.databinding.HistorySortSheetBinding
import com.quarobex.video.downloader.receiver.ShareActivity
import com.quarobex.video.downloader.ui.adapter.HistoryAdapter
import com.quarobex.video.downloader.util.NetworkStatusChecker
import com.quarobex.video.downloader.util.RemoteConfigConstants
import com.quarobex.video.downloader.util.UiUtil
import com.quarobex.video.downloader.util.ads.AdMobAds
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * History: the finished downloads (HistoryViewModel.filteredItems) as cards, filtered by the type,
 * not-deleted and website chips and sorted through the sort sheet. A card opens its details sheet,
 * its button the file; long presses select cards for the action bar (range select, delete). The
 * toolbar removes deleted rows, duplicates or all; a banner sits below.
 */
class HistoryFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     * runPendingTask reads _binding directly so it can stop if the view is already gone.
     */
    private var _binding: FragmentHistoryBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives and dies with the
     * fragment rather than the activity.
     */
    lateinit var historyViewModel: HistoryViewModel
    /**
     * Also fragment-scoped; this screen uses it only to queue a download again.
     */
    private lateinit var downloadViewModel: DownloadViewModel
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Created on first read, which happens in runPendingTask; that code casts the value to
     * FirebaseRemoteConfig.
     */
    private val remoteConfig by lazy(HistoryRemoteConfigProvider())
    /**
     * Kept so that sortBy can dismiss the sheet after an option is chosen.
     */
    private var sortSheet: BottomSheetDialog? = null
    /**
     * Non-null while the selection bar shows. onItemToggled starts or reuses it, and
     * ContextualActionBarCallback.onDestroyActionMode sets it back to null.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        // The adapter's callbacks are id-tagged objects that hold this fragment, not lambdas:
        // HistoryUpdateCallback ids 1 and 2 and ItemActionCallback id 0.
        historyAdapter = HistoryAdapter(HistoryUpdateCallback(this, 1), HistoryUpdateCallback(this, 2), ItemActionCallback(this, 0))
        binding.recyclerviewhistorys.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewhistorys.adapter = historyAdapter

        binding.historyToolbar.setTitle(R.string.history)
        binding.historyToolbar.inflateMenu(R.menu.history_menu)
        binding.historyToolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        // The toolbar, the empty state and the sort chip share one listener class, told apart by
        // the ids 1, 2 and 0.
        binding.historyToolbar.setOnClickListener(HistoryViewClickListener(this, 1))
        binding.noResults.root.setOnClickListener(HistoryViewClickListener(this, 2))
        binding.sortChip.setOnClickListener(HistoryViewClickListener(this, 0))
        // Checkable chips flip isChecked inside performClick before the click listener runs, so
        // the handlers read the new state.
        for (chip in listOf(binding.videoChip, binding.audioChip, binding.notDeletedChip)) chip.isCheckable = true
        // Each type chip holds the other, so checking video unchecks audio and the reverse. The
        // not-deleted chip holds itself.
        binding.videoChip.setOnClickListener(HistoryChipClickListener(binding.audioChip, this, 0))
        binding.audioChip.setOnClickListener(HistoryChipClickListener(binding.videoChip, this, 1))
        binding.notDeletedChip.setOnClickListener(HistoryChipClickListener(binding.notDeletedChip, this, 2))

        // Four LiveData sources feed the screen through HistoryUpdateCallback ids 0, 3, 4 and 5.
        // viewLifecycleOwner removes these observers when the view is destroyed, before
        // onDestroyView sets _binding to null.
        historyViewModel.filteredItems.observe(viewLifecycleOwner, HistoryUpdateCallback(this, 0)::invoke)
        historyViewModel.allItems.observe(viewLifecycleOwner, HistoryUpdateCallback(this, 3)::invoke)
        historyViewModel.sortOrder.observe(viewLifecycleOwner, HistoryUpdateCallback(this, 4)::invoke)
        historyViewModel.sortType.observe(viewLifecycleOwner, HistoryUpdateCallback(this, 5)::invoke)

        // Hidden until runPendingTask decides to load a banner, so an offline screen or one with
        // the flags off keeps no space for it.
        binding.bannerAdsContainer.root.isVisible = false
        // Posted, so the Remote Config lookup and banner setup run after this method returns. The
        // task checks _binding because the view may be destroyed before the post runs.
        view.post(PendingTaskRunnable(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the selection while the view still exists; onDestroyActionMode touches only the
        // adapter and actionMode.
        actionMode?.finish()
        _binding = null
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Each case below replaces this default negative button with its own. An unknown item
        // returns false before any dialog is shown.
        val builder = MaterialAlertDialogBuilder(requireContext()).setNegativeButton(R.string.cancel, null)
        when (item.itemId) {
            R.id.remove_all -> {
                // A one-element array for the dialog's only checkbox, "delete the file too". The
                // toggle listener and the confirm listener share it, and the confirm reads index 0
                // through onChoicesConfirmed.
                val checkedItems = booleanArrayOf(false)
                builder.setTitle(R.string.remove_all_history)
                    .setMultiChoiceItems(arrayOf(getString(R.string.delete_file_too)), checkedItems, MultiChoiceToggleListener(checkedItems, 0))
                    .setNegativeButton(R.string.cancel, DownloadsDialogClickListener(0))
                    .setPositiveButton(R.string.ok, ChoicesConfirmListener(this, checkedItems, 0))
            }
            // DialogConfirmListener ids 0 and 1 reach onRemoveDeletedConfirm and
            // onRemoveDuplicatesConfirm with this fragment as the target.
            R.id.remove_deleted -> builder.setTitle(R.string.remove_deleted).setMessage(R.string.remove_deleted_message)
                .setNegativeButton(R.string.cancel, DownloadsDialogClickListener(7))
                .setPositiveButton(R.string.ok, DialogConfirmListener(0, this))
            R.id.remove_duplicates -> builder.setTitle(R.string.remove_duplicates).setMessage(R.string.remove_duplicates_message)
                .setNegativeButton(R.string.cancel, DownloadsDialogClickListener(8))
                .setPositiveButton(R.string.ok, DialogConfirmListener(1, this))
            else -> return false
        }
        builder.show()
        return true
    }

    /** Removes the rows (and with [deleteFile] their files). */
    private fun remove(items: List<HistoryItem>, deleteFile: Boolean) {
        // Rows are deleted one by one on the IO dispatcher, and the same deleteFile flag applies
        // to every row. An empty list does nothing.
        lifecycleScope.launch(Dispatchers.IO) { items.forEach { historyViewModel.delete(it, deleteFile) } }
    }

    /** The rows of the whole history that [keep] leaves out (worked out off the main thread) go; files stay. */
    private fun removeWhere(keep: (List<HistoryItem>) -> List<HistoryItem>) {
        // The snapshot is read on the main thread before the launch. A null value gives an empty
        // list, so nothing is removed.
        val all = historyViewModel.allItems.value.orEmpty()
        // keep runs on the IO dispatcher, and the list minus the set keeps the original order.
        // With rows A, B and C, if keep returns [B], then A and C are deleted with their files
        // left in place.
        lifecycleScope.launch(Dispatchers.IO) { (all - keep(all).toSet()).forEach { historyViewModel.delete(it, false) } }
    }

    /**
     * Keeps the adapter's order and skips checked ids that are no longer in the current list.
     */
    private fun selectedItems() = historyAdapter.currentList.filter { it.id in historyAdapter.checkedItems }

    private fun sortBy(type: HistoryRepository.HistorySortType) {
        // The chip's label follows through the sortType and sortOrder observers, not from this
        // method.
        historyViewModel.setSorting(type)
        sortSheet?.dismiss()
    }

    /** The sort chip tells the field and the order. */
    private fun showSorting() {
        // A null sortType, or DATE, gives the date label.
        val label = when (historyViewModel.sortType.value) {
            HistoryRepository.HistorySortType.TITLE -> R.string.sort_title
            HistoryRepository.HistorySortType.AUTHOR -> R.string.sort_author
            HistoryRepository.HistorySortType.FILESIZE -> R.string.sort_file_size
            else -> R.string.sort_date
        }
        // Any order other than ASC, null included, shows the down arrow.
        val arrow = if (historyViewModel.sortOrder.value == DBManager.SORTING.ASC) "↑" else "↓"
        binding.sortChip.text = "${getString(label)} $arrow"
    }

    /** The type chips: this one's type, or none when it is unchecked; the other type chip is unchecked. */
    private fun filterType(chip: Chip, other: Chip, type: DownloadViewModel.Type) {
        // Unchecking the other chip makes the two type chips work as a radio pair, where both may
        // also be off.
        other.isChecked = false
        // The filter holds the enum constant's toString(); checking the audio chip, for example,
        // stores the name of DownloadViewModel.Type.audio.
        historyViewModel.typeFilter.value = if (chip.isChecked) type.toString() else ""
    }

    /** The same link, type and format queued again, into the folder the file went to. */
    private fun redownload(item: HistoryItem) {
        // A path that is an existing folder is used as it is. Any other path, including a missing
        // one, gives its parent, and a path with no parent gives an empty string. For example,
        // /sdcard/Download/a.mp4 gives /sdcard/Download.
        val folder = File(item.downloadPath).let { if (it.isDirectory) it.path else it.parent.orEmpty() }
        // The history's format is both the chosen format and the only entry in the format list.
        // The audio and video preferences are built with their no-argument constructors.
        val download = DownloadItem(0, item.url, item.title, item.author, item.thumb, item.duration, item.type, item.format,
            "Default", "", mutableListOf(item.format), folder, item.website, "", "",
            AudioPreferences(), VideoPreferences(), "", "", false)
        lifecycleScope.launch { downloadViewModel.queueDownloads(listOf(download), ignoreDuplicates = true) }
    }

    /**
     * The selected rows' action bar: the title counts them; select range (two or more selected)
     * adds the rows between the lowest and the highest id; delete asks whether the files go too.
     */
    class ContextualActionBarCallback(private val fragment: HistoryFragment) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.history_menu_context, menu)
            return true
        }

        /**
         * mode.invalidate calls this again, from onItemToggled and after a range select, so the
         * title and the range item follow the count. With a single card selected, the range item
         * is hidden.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val count = fragment.historyAdapter.checkedItems.size
            mode.title = fragment.getString(R.string.selected_items, count)
            menu.findItem(R.id.select_range).isVisible = count > 1
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                // The selected rows are sorted with HistoryIdComparator, and resultsInMiddle runs
                // on IO. The returned rows' ids are checked in the adapter, and invalidate then
                // recounts the title.
                R.id.select_range -> fragment.lifecycleScope.launch {
                    val selected = fragment.selectedItems().sortedWith(HistoryIdComparator())
                    val middle = withContext(Dispatchers.IO) { fragment.resultsInMiddle(selected) }
                    fragment.historyAdapter.checkMultipleItems(middle.map { it.id })
                    mode.invalidate()
                }
                R.id.delete_results -> {
                    // A fresh one-element array for each dialog. Index 0 is the "delete the file
                    // too" box that onChoicesConfirmed reads.
                    val checkedItems = booleanArrayOf(false)
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setTitle(fragment.getString(R.string.delete_selected, fragment.historyAdapter.checkedItems.size))
                        .setMultiChoiceItems(arrayOf(fragment.getString(R.string.delete_file_too)), checkedItems,
                            MultiChoiceToggleListener(checkedItems, 1))
                        .setNegativeButton(R.string.cancel, DownloadsDialogClickListener(9))
                        .setPositiveButton(R.string.ok, ChoicesConfirmListener(fragment, checkedItems, 1))
                        .show()
                }
                else -> return false
            }
            return true
        }

        /**
         * Runs however the mode ends, including from onDestroyView and after the delete confirm.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            fragment.actionMode = null
            fragment.historyAdapter.clearCheckedItems()
        }

        companion object {
            /** The delete dialog's "delete the files too". */
            fun onMultiChoiceToggled(checkedItems: BooleanArray, dialog: DialogInterface, which: Int, isChecked: Boolean) {
                // which is the checkbox index, and it can only be 0 for this single-entry list.
                checkedItems[which] = isChecked
            }

            /** The delete dialog's cancel. */
            fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

            /** The delete dialog's OK: the selected rows go (and their files if chosen); selecting ends. */
            fun onChoicesConfirmed(fragment: HistoryFragment, checkedItems: BooleanArray, dialog: DialogInterface, which: Int) {
                // selectedItems is read at confirm time. Finishing the mode afterwards clears the
                // checks through onDestroyActionMode.
                fragment.remove(fragment.selectedItems(), checkedItems[0])
                fragment.actionMode?.finish()
            }
        }
    }

    companion object {
        /** The Remote Config the banner's flags come from. */
        fun provideRemoteConfig(): Any? = FirebaseRemoteConfig.getInstance()

        /** The sort chip opens the sort sheet: date, title, author, file size. */
        fun onSortChipClick(fragment: HistoryFragment, view: View) {
            // A new sheet is built on every click.
            val sheet = BottomSheetDialog(fragment.requireContext())
            val sort = HistorySortSheetBinding.inflate(fragment.layoutInflater)
            // The adapter's list at the moment the sheet opens is handed to every option listener;
            // the onSortBy handlers below ignore it.
            val items = fragment.historyAdapter.currentList
            // Each option's listener receives its index i, 0 to 3, in the order date, title,
            // author and file size.
            listOf(sort.date, sort.title, sort.author, sort.filesize).forEachIndexed { i, option ->
                option.setOnClickListener(HistoryOptionClickListener(items, fragment, option, i))
            }
            sheet.setContentView(sort.root)
            // Stored so that sortBy can close this sheet once an option is chosen.
            fragment.sortSheet = sheet
            sheet.show()
        }

        /** A tap on the toolbar takes the list back to its top. */
        fun onToolbarClick(fragment: HistoryFragment, view: View) = fragment.binding.recyclerviewhistorys.scrollToPosition(0)

        /** A tap on the empty state clears the filters, so every row shows again. */
        fun onNoResultsClick(fragment: HistoryFragment, view: View) {
            // Setting isChecked in code does not fire the chips' click listeners, so the
            // view-model filters are reset by hand below.
            for (chip in listOf(fragment.binding.videoChip, fragment.binding.audioChip, fragment.binding.notDeletedChip)) chip.isChecked = false
            fragment.binding.websiteChipGroup.children.forEach { (it as Chip).isChecked = false }
            fragment.historyViewModel.typeFilter.value = ""
            fragment.historyViewModel.websiteFilter.value = ""
            fragment.historyViewModel.notDeletedFilter.value = false
        }

        /** Posted once the screen is laid out: the banner, when online and its Remote Config flags allow. */
        fun runPendingTask(fragment: HistoryFragment) {
            // Reading the lazy property creates it on first use; the cast expects the provider to
            // yield a FirebaseRemoteConfig.
            val config = fragment.remoteConfig as FirebaseRemoteConfig
            val high = config.getBoolean(RemoteConfigConstants.BANNER_DOWNLOAD_HISTORY_HIGH_CONFIG_PARAM)
            val all = config.getBoolean(RemoteConfigConstants.BANNER_DOWNLOAD_HISTORY_CONFIG_PARAM)
            // The view may be gone by the time the post runs, and then nothing is shown.
            val binding = fragment._binding ?: return
            // No banner is shown when offline or when both flags are off.
            if (!NetworkStatusChecker.isNetworkAvailable(fragment.requireContext()) || !(high || all)) return
            val ads = AdMobAds(fragment.requireContext())
            val listener = HistoryAdListener()
            // The container is made visible only on this path, so the hidden state set in
            // onViewCreated stays otherwise.
            binding.bannerAdsContainer.root.isVisible = true
            // The same listener is passed as both the dismissed and the loaded listener. With only
            // one flag on, only that flag's unit id is passed and the other is null; for example,
            // high true and all false passes the high-floor id and null.
            ads.initializeAds(binding.bannerAdsContainer.root, AdMobAds.AdType.BANNER, null, listener, listener, true,
                if (high) ads.admobBannerDownloadHistoryHighFloorAdUnitId else null,
                if (all) ads.admobBannerDownloadHistoryAdUnitId else null)
        }

        /** Video chip: video rows only, or all when unchecked. */
        fun onVideoChipClick(audioChip: Chip, fragment: HistoryFragment, view: View) =
            fragment.filterType(view as Chip, audioChip, DownloadViewModel.Type.video)

        /** Audio chip: audio rows only, or all when unchecked. */
        fun onAudioChipClick(videoChip: Chip, fragment: HistoryFragment, view: View) =
            fragment.filterType(view as Chip, videoChip, DownloadViewModel.Type.audio)

        /** Not deleted chip: only rows whose file is still there. */
        fun onNotDeletedChipClick(chip: Chip, fragment: HistoryFragment, view: View) {
            // Reads the chip's own checked state, which the tap has already flipped.
            fragment.historyViewModel.notDeletedFilter.value = chip.isChecked
        }

        /** A website chip: that site's rows only (the other website chips unchecked), or all when unchecked. */
        fun onWebsiteChipClick(chip: Chip, fragment: HistoryFragment, view: View) {
            // The other website chips are unchecked, so at most one site filters at a time; the
            // chip's text becomes the filter value.
            fragment.binding.websiteChipGroup.children.filter { it != chip }.forEach { (it as Chip).isChecked = false }
            fragment.historyViewModel.websiteFilter.value = if (chip.isChecked) chip.text.toString() else ""
        }

        /** A card selected or unselected: the first starts the action bar, the last ends it; it counts them. */
        fun onItemToggled(fragment: HistoryFragment, item: HistoryItem, isChecked: Boolean): Any? {
            // Only the size of checkedItems matters here; item and isChecked are unused.
            val count = fragment.historyAdapter.checkedItems.size
            if (count == 0) {
                fragment.actionMode?.finish()
                return null
            }
            // startSupportActionMode may return null, which leaves actionMode null. invalidate
            // triggers onPrepareActionMode, which writes the title and the range item's
            // visibility.
            val mode = fragment.actionMode
                ?: (fragment.requireActivity() as AppCompatActivity).startSupportActionMode(ContextualActionBarCallback(fragment))
            fragment.actionMode = mode
            mode?.invalidate()
            return null
        }

        /** The shown rows: the cards, or the empty state. */
        fun onFilteredItemsChanged(fragment: HistoryFragment, list: List<HistoryItem?>): Any? {
            // Null rows are dropped first. An empty result swaps the list for the empty state, and
            // a tap on that state clears the filters.
            val items = list.filterNotNull()
            fragment.historyAdapter.submitList(items)
            fragment.binding.recyclerviewhistorys.isVisible = items.isNotEmpty()
            fragment.binding.noResults.root.isVisible = items.isEmpty()
            return null
        }

        /** A card: its details sheet (open the file, download again, remove, the link). */
        fun onCardClick(fragment: HistoryFragment, item: HistoryItem): Any? {
            // A missing path, or one that is a folder, passes false for isFile. The lambdas remove
            // one row with the chosen file flag, queue the row again, and send its link as plain
            // text to ShareActivity.
            UiUtil.showHistoryItemDetailsCard(item, fragment.requireActivity(), File(item.downloadPath).isFile,
                { row, deleteFile -> fragment.remove(listOf(row), deleteFile) },
                { fragment.redownload(it) },
                { fragment.startActivity(Intent(fragment.requireContext(), ShareActivity::class.java).setAction(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.url)) })
            return null
        }

        /** A card's button plays its file. */
        fun onCardButtonClick(fragment: HistoryFragment, item: HistoryItem): Any? {
            UiUtil.openFile(fragment.requireActivity(), item)
            return null
        }

        /** The whole history: a website chip for each site in it, the chosen one kept checked. */
        fun onAllItemsChanged(fragment: HistoryFragment, list: List<HistoryItem?>): Any? {
            val group = fragment.binding.websiteChipGroup
            // The chips are rebuilt from scratch on every change, so sites no longer in the
            // history disappear.
            group.removeAllViews()
            // Null rows and blank websites are skipped, and each site appears once in first-seen
            // order. For example, a, a blank entry, a, b gives the chips a and b.
            val websites = list.mapNotNull { it?.website }.filter { it.isNotBlank() }.distinct()
            for (website in websites) {
                val chip = FilterChipBinding.inflate(fragment.layoutInflater, group, false).root
                chip.text = website
                chip.isCheckable = true
                // The chip matching the current websiteFilter is checked again after the rebuild.
                chip.isChecked = website == fragment.historyViewModel.websiteFilter.value
                // Id 3 passes the chip itself as the held chip, which routes the tap to
                // onWebsiteChipClick.
                chip.setOnClickListener(HistoryChipClickListener(chip, fragment, 3))
                group.addView(chip)
            }
            // With no sites, the group and its divider are hidden together.
            group.isVisible = websites.isNotEmpty()
            fragment.binding.websiteDivider.isVisible = websites.isNotEmpty()
            return null
        }

        /**
         * Both sort observers redraw the chip from the view model's current values, not from the
         * value passed in.
         */
        fun onSortingChanged(fragment: HistoryFragment, sorting: DBManager.SORTING): Any? = fragment.showSorting()

        fun onSortTypeChanged(fragment: HistoryFragment, type: HistoryRepository.HistorySortType): Any? = fragment.showSorting()

        /** The remove-all dialog's "delete the files too". */
        fun onMultiChoiceToggled(checkedItems: BooleanArray, dialog: DialogInterface, which: Int, isChecked: Boolean) {
            checkedItems[which] = isChecked
        }

        /** The remove-all dialog's cancel. */
        fun onRemoveAllCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The remove-deleted dialog's cancel. */
        fun onRemoveDeletedCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The remove-duplicates dialog's cancel. */
        fun onRemoveDuplicatesCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** Remove all: every row goes (and every file if chosen). */
        fun onChoicesConfirmed(fragment: HistoryFragment, checkedItems: BooleanArray, dialog: DialogInterface, which: Int) =
            fragment.remove(fragment.historyViewModel.allItems.value.orEmpty(), checkedItems[0])

        /** Remove deleted: the rows whose file is gone. */
        fun onRemoveDeletedConfirm(fragment: HistoryFragment, dialog: DialogInterface, which: Int) =
            fragment.removeWhere { all -> all.filter { File(it.downloadPath).exists() } }

        /** Remove duplicates: of the rows with the same link and type only the newest stays; files stay. */
        fun onRemoveDuplicatesConfirm(fragment: HistoryFragment, dialog: DialogInterface, which: Int) =
            fragment.removeWhere { all -> all.sortedByDescending { it.time }.distinctBy { it.url to it.type } }

        /** The banner's outcome changes nothing on the screen. */
        fun handleAdDismissed() {
        }

        /**
         * Nothing happens when the banner loads.
         */
        fun handleAdLoaded() {
        }

        /**
         * The sort handlers ignore list, option and view; each one sets its type and closes the
         * sheet through sortBy.
         */
        fun onSortByDateClick(list: List<HistoryItem?>, fragment: HistoryFragment, option: TextView, view: View) =
            fragment.sortBy(HistoryRepository.HistorySortType.DATE)

        fun onSortByTitleClick(list: List<HistoryItem?>, fragment: HistoryFragment, option: TextView, view: View) =
            fragment.sortBy(HistoryRepository.HistorySortType.TITLE)

        fun onSortByAuthorClick(list: List<HistoryItem?>, fragment: HistoryFragment, option: TextView, view: View) =
            fragment.sortBy(HistoryRepository.HistorySortType.AUTHOR)

        fun onSortByFileSizeClick(list: List<HistoryItem?>, fragment: HistoryFragment, option: TextView, view: View) =
            fragment.sortBy(HistoryRepository.HistorySortType.FILESIZE)
    }
}
