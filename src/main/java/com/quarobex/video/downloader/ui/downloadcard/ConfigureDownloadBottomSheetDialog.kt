/*
 * Edits one download of a multi-download list, with a tab per download type. items holds one
 * DownloadItem per type: the given one under its own type, and the others built from it on first
 * request through itemFor and reused after that. OK takes the item of the tab on show, applies the
 * incognito choice and hands it to onChanged.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.databinding.ConfigureDownloadBottomSheetBinding

/** Sets up one download of the multiple-download sheet in the video and audio tabs; OK hands back the shown tab's one. */
class ConfigureDownloadBottomSheetDialog(
    private val item: DownloadItem? = null,
    private val onChanged: (DownloadItem) -> Unit = {},
) : BottomSheetDialogFragment(), DownloadTabsHost {
    private lateinit var binding: ConfigureDownloadBottomSheetBinding
    private lateinit var downloadViewModel: DownloadViewModel
    // Filled lazily, so asking twice for a type returns the same object.
    private val items = mutableMapOf<Type, DownloadItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding = ConfigureDownloadBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = item ?: return dismiss()
        items[item.type] = item
        // Kept locally and written only to the item chosen at OK; the other types' items never
        // receive it.
        var incognito = item.incognito
        binding.bottomSheetTitle.text = item.title
        binding.bottomSheetSubtitle.text = item.author
        binding.bottomSheetLink.text = item.url
        binding.bottomsheetIncognito.alpha = if (incognito) 1f else 0.5f
        binding.bottomsheetIncognito.setOnClickListener {
            incognito = !incognito
            it.alpha = if (incognito) 1f else 0.5f
        }
        setUpDownloadTabs(binding.downloadTablayout, binding.downloadViewpager, item.type)
        binding.bottomSheetOk.setOnClickListener {
            val chosen = itemFor(downloadTabType(binding.downloadViewpager))
            chosen.incognito = incognito
            onChanged(chosen)
            dismiss()
        }
    }

    // Other types are always derived from the original item, not from what was edited in another
    // tab; needs item to be non-null.
    override fun itemFor(type: Type): DownloadItem = items.getOrPut(type) { downloadViewModel.switchDownloadType(item!!, type) }
}
