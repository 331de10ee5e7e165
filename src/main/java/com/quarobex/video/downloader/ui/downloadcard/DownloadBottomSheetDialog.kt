/*
 * Shows one link's download sheet. It reads the link and the starting tab from its arguments,
 * fetches the link's result through ResultViewModel, and lets its child tab fragments build and
 * edit one DownloadItem per type through itemFor. load runs when the view is created and again on
 * the refresh button; it disables Download and Schedule until the result arrives, clears the
 * cached items and asks each GUISync child to redraw. download takes the item of the tab on
 * screen, applies the incognito flag and start time to it, and passes it to
 * DownloadViewModel.queueDownloads before closing.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import com.quarobex.video.downloader.databinding.DownloadBottomSheetBinding
import com.quarobex.video.downloader.receiver.ShareActivity
import com.quarobex.video.downloader.util.UiUtil
import com.quarobex.video.downloader.util.extractors.VideoDetailsUtil
import com.yausername.youtubedl_android.YoutubeDLException
import kotlinx.coroutines.launch

/**
 * The download sheet of one link: loads the link's video from yt-dlp, then its video and audio
 * tabs set up a download of each type; Download queues the shown tab's one (already downloaded or
 * queued ones go to the already-exists dialog).
 */
class DownloadBottomSheetDialog : BottomSheetDialogFragment(), DownloadTabsHost {
    private lateinit var binding: DownloadBottomSheetBinding
    private lateinit var downloadViewModel: DownloadViewModel
    private lateinit var resultViewModel: ResultViewModel
    /**
     * Read from the arguments on each access. newInstance always puts the url in, so the !! fails
     * only if the sheet is created some other way.
     */
    private val url get() = requireArguments().getString(URL)!!
    /**
     * A missing type argument falls back to video; a name that is not a Type constant makes
     * valueOf throw.
     */
    private val type get() = Type.valueOf(requireArguments().getString(TYPE) ?: Type.video.name)
    /**
     * Null until load succeeds; until then itemFor builds its items from a placeholder result.
     */
    private var result: ResultItem? = null
    /**
     * One cached download per tab type. The tabs' edits live on these objects, so clearing the map
     * in load discards them, and the tabs get fresh items on their next itemFor.
     */
    private val items = mutableMapOf<Type, DownloadItem>()
    /**
     * Copied onto the item only when Download or Schedule is pressed, not when the toggle is
     * tapped.
     */
    private var incognito = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        resultViewModel = ViewModelProvider(requireActivity())[ResultViewModel::class.java]
        binding = DownloadBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bottomSheetLink.text = url
        binding.bottomSheetLink.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        // Schedule passes the picked date's timeInMillis as the start time; Download passes
        // nothing, which defaults to 0.
        binding.bottomsheetScheduleButton.setOnClickListener { UiUtil.showDatePicker(childFragmentManager) { download(it.timeInMillis) } }
        binding.bottomsheetCloseButton.setOnClickListener { dismiss() }
        binding.bottomsheetIncognito.setOnClickListener {
            incognito = !incognito
            // Full opacity marks incognito on and half opacity marks it off; the starting half
            // opacity set below matches incognito being false.
            it.alpha = if (incognito) 1f else 0.5f
        }
        binding.bottomsheetIncognito.alpha = 0.5f
        binding.bottomsheetDownloadButton.setOnClickListener { download() }
        binding.updateItem.setOnClickListener { load() }
        // The tabs are set up before load, so a tab fragment may call itemFor before the result
        // exists and get an item built from the placeholder.
        setUpDownloadTabs(binding.downloadTablayout, binding.downloadViewpager, type)
        load()
    }

    /**
     * Creates the item on the first request for a type and returns that same object afterwards, so
     * the tab and download() work on one instance. Before load finishes, a ResultItem holding only
     * the url, used as both url and title, stands in.
     */
    override fun itemFor(type: Type): DownloadItem = items.getOrPut(type) {
        downloadViewModel.createDownloadItemFromResult(
            result ?: ResultItem(0, url, url, "", "", "", "", "", mutableListOf(), "", null), type)
    }

    /** Fetches the link's video; the tabs then show it. When yt-dlp finds none, says so and closes. */
    private fun load() {
        // The buttons stay off while fetching so that no download can be queued from a placeholder
        // item.
        binding.bottomsheetDownloadButton.isEnabled = false
        binding.bottomsheetScheduleButton.isEnabled = false
        binding.bottomSheetLoadingTitle.isVisible = true
        binding.bottomSheetLoadingTitle.text = url
        binding.shimmerLoadingTitle.isVisible = true
        binding.shimmerLoadingSubtitle.isVisible = true
        binding.shimmerLoadingTitle.startShimmer()
        lifecycleScope.launch {
            // Only YoutubeDLException is caught. If the host is a ShareActivity it shows the
            // message, or the url when there is none, and the sheet then closes.
            val loaded = try {
                resultViewModel.getResultItem(url)
            } catch (e: YoutubeDLException) {
                (activity as? ShareActivity)?.showNoResults(e.message ?: url)
                dismiss()
                return@launch
            }
            result = loaded
            // Drops items built from the old or placeholder result so that itemFor rebuilds them
            // from the loaded one.
            items.clear()
            binding.shimmerLoadingTitle.stopShimmer()
            binding.shimmerLoadingTitle.isVisible = false
            binding.shimmerLoadingSubtitle.isVisible = false
            binding.bottomSheetLoadingTitle.isVisible = false
            // An empty thumbnail is skipped and the image view is left as it was.
            if (loaded.thumb.isNotEmpty()) VideoDetailsUtil.loadThumbnailImage(binding.thumbImage, loaded.thumb)
            // Each created tab that implements GUISync re-reads its item. Tabs not created yet
            // pick up the new item when they call itemFor in their onViewCreated.
            childFragmentManager.fragments.filterIsInstance<GUISync>().forEach { it.updateUI(loaded) }
            binding.bottomsheetDownloadButton.isEnabled = true
            binding.bottomsheetScheduleButton.isEnabled = true
        }
    }

    /** Queues the shown tab's download, to start at [startTime] (Scheduled) or now. */
    private fun download(startTime: Long = 0) {
        // Uses the pager's current tab, so when the audio tab is shown only the audio item is
        // queued and the video item is ignored.
        val item = itemFor(downloadTabType(binding.downloadViewpager))
        item.incognito = incognito
        item.downloadStartTime = startTime
        // Disabled so a second tap cannot queue the item again while the coroutine runs.
        binding.bottomsheetDownloadButton.isEnabled = false
        lifecycleScope.launch {
            // queueDownloads returns the items that already exist or are already queued. They are
            // shown on the parent's fragment manager because this sheet is dismissed right
            // afterwards.
            val existing = downloadViewModel.queueDownloads(listOf(item))
            if (existing.isNotEmpty()) AlreadyExistsDialog(existing).show(parentFragmentManager, "alreadyExistsDialog")
            dismiss()
        }
    }

    /**
     * Argument keys, written by newInstance and read by the url and type getters.
     */
    companion object {
        private const val URL = "url"
        private const val TYPE = "type"

        /** The sheet for [url], opened on the [type] tab. */
        fun newInstance(url: String, type: Type = Type.video) =
            DownloadBottomSheetDialog().apply { arguments = bundleOf(URL to url, TYPE to type.name) }
    }
}
