/*
 * Shows one stored log, whose id comes from the arguments under LOG_ID that newInstance puts
 * there. The title and text follow a LogViewModel LiveData while the view exists. A slider sets
 * the text size in sp, from 8 to 24 in steps of 1, starting at 14. Copy puts the current title and
 * text on the clipboard.
 */
package com.quarobex.video.downloader.ui.more.downloadLogs

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.viewmodel.LogViewModel
import com.quarobex.video.downloader.databinding.FragmentDownloadLogBinding
import com.quarobex.video.downloader.ui.more.MoreFragment

/** One download's log: its text (growing while the download runs), a text size slider and Copy. */
class DownloadLogFragment : Fragment() {
    private var _binding: FragmentDownloadLogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDownloadLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MoreFragment.returnOnBack(this, binding.title)
        val logViewModel = ViewModelProvider(this)[LogViewModel::class.java]
        // A null emission clears both the title and the text rather than throwing.
        logViewModel.getLogByID(requireArguments().getLong(LOG_ID)).observe(viewLifecycleOwner) { log ->
            binding.title.title = log?.title
            binding.content.text = log?.content
        }
        binding.textsizeSeekbar.valueFrom = 8f
        binding.textsizeSeekbar.valueTo = 24f
        binding.textsizeSeekbar.stepSize = 1f
        binding.textsizeSeekbar.value = 14f
        // The text is sized to the slider's starting 14 here because the change listener is added
        // afterwards and is not called for the initial value.
        binding.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.textsizeSeekbar.addOnChangeListener { _, value, _ -> binding.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, value) }
        binding.copyLog.setOnClickListener {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // The clip is labelled with the toolbar title and copies what is displayed, so a
            // growing log is copied only as far as it has arrived.
            clipboard.setPrimaryClip(ClipData.newPlainText(binding.title.title, binding.content.text))
            Toast.makeText(requireContext(), R.string.copied_log, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val LOG_ID = "logID"

        /**
         * The id travels in the arguments bundle, which the system restores when it recreates the
         * fragment, so the same log shows again after recreation.
         */
        fun newInstance(logID: Long) = DownloadLogFragment().apply { arguments = bundleOf(LOG_ID to logID) }
    }
}
