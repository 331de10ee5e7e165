/*
 * Lists the active and paused downloads from DownloadViewModel.activePausedDownloads, passes
 * progress updates to the adapter, and turns card taps and bulk button taps into pause, resume or
 * cancel calls. The latest list is kept in items so the bulk buttons act on what was last shown.
 * Each bulk button is visible only when at least one shown download has the status it acts on.
 */
package com.quarobex.video.downloader.ui.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.FragmentActiveBinding
import com.quarobex.video.downloader.ui.adapter.ActiveDownloadMinifiedAdapter
import kotlinx.coroutines.launch

/**
 * The active tab: the running download, with its progress, and the paused ones. A card's options
 * pause, resume or cancel it; Pause and Resume below act on all of them.
 */
class ActiveDownloadsFragment : Fragment(), ActiveDownloadMinifiedAdapter.OnItemClickListener {
    private lateinit var binding: FragmentActiveBinding
    private lateinit var downloadViewModel: DownloadViewModel
    private val adapter = ActiveDownloadMinifiedAdapter(this)
    /**
     * The last list from the observer. It is empty until the first emission, so an early bulk tap
     * does nothing.
     */
    private var items = emptyList<DownloadItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding = FragmentActiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.downloadRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.downloadRecyclerview.adapter = adapter
        downloadViewModel.activePausedDownloads.observe(viewLifecycleOwner) {
            items = it
            adapter.submitList(it)
            // Statuses are stored as strings and compared with the enum's toString.
            binding.pause.isVisible = it.any { item -> item.status == Status.Active.toString() }
            binding.resume.isVisible = it.any { item -> item.status == Status.Paused.toString() }
        }
        // Progress arrives apart from the list, and the adapter applies it to the matching rows.
        downloadViewModel.downloadProgress.observe(viewLifecycleOwner) { adapter.updateProgress(it) }
        binding.pause.setOnClickListener { withStatus(Status.Active) { downloadViewModel.pauseDownload(it) } }
        binding.resume.setOnClickListener { withStatus(Status.Paused) { downloadViewModel.resumeDownload(it) } }
    }

    /** Runs [block] on the id of each shown download of [status]. */
    private fun withStatus(status: Status, block: suspend (Long) -> Unit) {
        // The ids are collected before launching, so the calls act on the downloads shown at the
        // tap even if the list changes while they run.
        val ids = items.filter { it.status == status.toString() }.map { it.id }
        // The calls run one after another, in list order, in a single coroutine that is cancelled
        // with the fragment's lifecycle.
        lifecycleScope.launch { ids.forEach { block(it) } }
    }

    override fun onCancelClick(itemID: Long) {
        // Each card action runs in lifecycleScope; the shown list changes only when
        // activePausedDownloads emits again.
        lifecycleScope.launch { downloadViewModel.cancelDownload(itemID) }
    }

    override fun onPauseClick(itemID: Long) {
        lifecycleScope.launch { downloadViewModel.pauseDownload(itemID) }
    }

    override fun onResumeClick(itemID: Long) {
        lifecycleScope.launch { downloadViewModel.resumeDownload(itemID) }
    }
}
