/*
 * Builds a video download for each url in turn, fetching its result through ResultViewModel and
 * turning it into a DownloadItem, and lists the items in a ConfigureMultipleDownloadsAdapter as
 * they arrive. The items list is the only source of truth: every change, whether a fetched link,
 * an edited item or a removal, rebuilds the adapter rows and the count and size summary through
 * showItems. Download and Schedule stay disabled until the fetch loop ends and at least one item
 * remains; either one then queues the whole list and closes.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemConfigureMultiple
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import com.quarobex.video.downloader.databinding.DownloadMultipleBottomSheetBinding
import com.quarobex.video.downloader.ui.adapter.ConfigureMultipleDownloadsAdapter
import com.quarobex.video.downloader.util.UiUtil
import com.yausername.youtubedl_android.YoutubeDLException
import kotlinx.coroutines.launch

/**
 * Downloads of several links at once: each link's video is loaded from yt-dlp (links without one
 * are left out) as a video download, which a tap configures; Download queues them all.
 */
class DownloadMultipleBottomSheetDialog(private val urls: List<String> = emptyList()) : BottomSheetDialogFragment() {
    private lateinit var binding: DownloadMultipleBottomSheetBinding
    private lateinit var downloadViewModel: DownloadViewModel
    /**
     * Items from successful fetches, in url order. The url is the key: configure edits the first
     * item with a given url, and removal drops every item with it.
     */
    private val items = mutableListOf<DownloadItem>()
    /**
     * True until the fetch loop finishes. While it is true, showItems keeps the buttons off even
     * when items exist.
     */
    private var loading = true
    /**
     * The first callback opens configure for a row's url; the second removes that url's items and
     * redraws.
     */
    private val adapter = ConfigureMultipleDownloadsAdapter(::configure) { url ->
        items.removeAll { it.url == url }
        showItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding = DownloadMultipleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no urls the sheet closes at once. The constructor default is empty, so a sheet
        // recreated by the system through the no-argument constructor also closes.
        if (urls.isEmpty()) return dismiss()
        val resultViewModel = ViewModelProvider(requireActivity())[ResultViewModel::class.java]
        binding.bottomsheetScheduleButton.setOnClickListener { UiUtil.showDatePicker(childFragmentManager) { download(it.timeInMillis) } }
        // Both buttons start disabled; showItems enables them once loading is over.
        binding.bottomsheetScheduleButton.isEnabled = false
        binding.downloadMultipleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadMultipleRecyclerview.adapter = adapter
        binding.bottomsheetDownloadButton.isEnabled = false
        binding.bottomsheetDownloadButton.setOnClickListener { download() }
        binding.bottomSheetLoadingTitle.text = urls.joinToString("\n")
        binding.shimmerLoadingTitle.startShimmer()
        lifecycleScope.launch {
            // Links are fetched one after another, not in parallel, and the list redraws after
            // each success.
            for (url in urls) {
                try {
                    items += downloadViewModel.createDownloadItemFromResult(resultViewModel.getResultItem(url), Type.video)
                } catch (e: YoutubeDLException) {
                    // A link that yt-dlp cannot read is skipped without notice and adds no row.
                    continue
                }
                showItems()
            }
            binding.shimmerLoadingTitle.stopShimmer()
            for (shown in listOf(binding.shimmerLoadingTitle, binding.shimmerLoadingSubtitle, binding.bottomSheetLoadingTitle)) {
                shown.isVisible = false
            }
            // loading is cleared before the last showItems so the buttons can turn on. If every
            // link failed, items is empty and the buttons stay off.
            loading = false
            showItems()
        }
    }

    private fun showItems() {
        // The rows get a snapshot of the fields the adapter shows, so a change to an item appears
        // only after showItems runs again.
        adapter.items = items.map {
            DownloadItemConfigureMultiple(it.id, it.url, it.title, it.author, it.thumb, it.duration, it.type, it.format,
                it.container, it.allFormats, it.incognito)
        }
        binding.count.text = getString(R.string.selected_items, items.size)
        // Sizes are added as stored. bindFormat shows a size of 0 or less as unknown, but such
        // values still go into this sum.
        binding.filesize.text = Formatter.formatShortFileSize(requireContext(), items.sumOf { it.format.filesize })
        binding.bottomsheetDownloadButton.isEnabled = !loading && items.isNotEmpty()
        // Schedule always follows Download's enabled state.
        binding.bottomsheetScheduleButton.isEnabled = binding.bottomsheetDownloadButton.isEnabled
    }

    private fun configure(url: String) {
        // Finds the item by url. The configure dialog's callback puts the configured item back at
        // the same index and then redraws.
        val index = items.indexOfFirst { it.url == url }
        ConfigureDownloadBottomSheetDialog(items[index]) {
            items[index] = it
            showItems()
        }.show(childFragmentManager, "configureDownloadSheet")
    }

    /** Queues the downloads, to start at [startTime] (Scheduled) or now. */
    private fun download(startTime: Long = 0) {
        // Every item gets the same start time, which is 0 for Download.
        items.forEach { it.downloadStartTime = startTime }
        binding.bottomsheetDownloadButton.isEnabled = false
        lifecycleScope.launch {
            // A copy of the list is queued, so later changes to items do not reach the call.
            val existing = downloadViewModel.queueDownloads(items.toList())
            if (existing.isNotEmpty()) AlreadyExistsDialog(existing).show(parentFragmentManager, "alreadyExistsDialog")
            dismiss()
        }
    }
}
