/*
 * Lists downloads that were turned back as already present and lets the user queue them anyway.
 * AlreadyExistsAdapter holds the list, and its callback updates the count and closes the sheet
 * when the last row goes. The download button queues the remaining rows through the activity's
 * DownloadViewModel, then closes the sheet.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.AlreadyExistsItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.FragmentAlreadyExistsDialogBinding
import com.quarobex.video.downloader.ui.adapter.AlreadyExistsAdapter
import kotlinx.coroutines.launch

/** The downloads that were not queued because they are downloaded or queued already; Download queues them anyway. */
class AlreadyExistsDialog(private val items: List<AlreadyExistsItem> = emptyList()) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentAlreadyExistsDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlreadyExistsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list comes only through the constructor, so a sheet built without one, such as one
        // the system recreates through the default, closes at once.
        if (items.isEmpty()) return dismiss()
        val downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding.bottomSheetTitle.setText(R.string.already_exists)
        binding.bottomsheetDownloadButton.setText(R.string.download_anyway)
        // The callback receives the remaining rows after each change; removing the last one closes
        // the sheet.
        val adapter = AlreadyExistsAdapter(items.toMutableList()) {
            binding.bottomSheetSubtitle.text = getString(R.string.selected_items, it.size)
            if (it.isEmpty()) dismiss()
        }
        binding.bottomSheetSubtitle.text = getString(R.string.selected_items, items.size)
        binding.downloadMultipleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadMultipleRecyclerview.adapter = adapter
        binding.bottomsheetDownloadButton.setOnClickListener {
            // Disabled at once so a second tap can't queue the same items again while the first
            // call runs.
            it.isEnabled = false
            lifecycleScope.launch {
                // adapter.items is read at tap time, so only rows still in the list are queued,
                // and the sheet closes only after queueing returns.
                downloadViewModel.queueDownloads(adapter.items.map { item -> item.downloadItem }, ignoreDuplicates = true)
                dismiss()
            }
        }
    }
}
