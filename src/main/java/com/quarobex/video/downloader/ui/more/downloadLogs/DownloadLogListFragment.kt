/*
 * Shows the download logs that LogViewModel emits and re-filters the full observed list whenever
 * that list or the type filter changes. A tap opens one log. Selecting cards starts a contextual
 * action mode whose callback, DownloadLogListFragmentContextualActionBar, reads selectedLogs,
 * logViewModel, adapter and actionMode from here, so those members are not private. The action
 * mode has to end with the view. The binding can only be used between onCreateView and
 * onDestroyView.
 */
package com.quarobex.video.downloader.ui.more.downloadLogs

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.LogViewModel
import com.quarobex.video.downloader.databinding.FragmentDownloadLogListBinding
import com.quarobex.video.downloader.ui.adapter.DownloadLogsAdapter
import com.quarobex.video.downloader.ui.more.MoreFragment
import com.quarobex.video.downloader.util.DialogButtonListener

/**
 * The download logs, newest first, filtered by download type. A tap opens a log's text; selected
 * logs (long press) can be deleted or shared from the contextual action bar.
 */
class DownloadLogListFragment : Fragment(), DownloadLogsAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentDownloadLogListBinding? = null
    private val binding get() = _binding!!
    lateinit var logViewModel: LogViewModel
    lateinit var adapter: DownloadLogsAdapter
    /**
     * The full, unfiltered list last observed. Keeping it lets a filter change re-filter at once
     * without a new query.
     */
    private var logs = emptyList<LogItem>()
    /** The download type shown; null shows all. */
    private var filter: DownloadViewModel.Type? = null
    /**
     * Non-null while the contextual action bar is shown; the callback sets it back to null when
     * the mode ends.
     */
    var actionMode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDownloadLogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MoreFragment.returnOnBack(this, binding.logsToolbar)
        binding.logsToolbar.setTitle(R.string.logs)
        binding.logsToolbar.inflateMenu(R.menu.logs_menu)
        binding.logsToolbar.setOnMenuItemClickListener {
            showFilterDialog()
            true
        }
        logViewModel = ViewModelProvider(this)[LogViewModel::class.java]
        adapter = DownloadLogsAdapter(this)
        binding.logsRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.logsRecyclerview.adapter = adapter
        // Tied to the view's lifecycle, so no list reaches an adapter whose view has been
        // destroyed.
        logViewModel.items.observe(viewLifecycleOwner) {
            logs = it
            showLogs()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any open mode so it does not outlive the view; ending it runs the callback that
        // clears the adapter's checks.
        actionMode?.finish()
        _binding = null
    }

    /**
     * Keeps a log when no filter is set or when its type equals the filter; with the filter on
     * video, only video logs reach the adapter.
     */
    private fun showLogs() = adapter.submitList(logs.filter { filter == null || it.downloadType == filter })

    /** The selected logs, in the list's order. */
    fun selectedLogs(): List<LogItem> = adapter.currentList.filter { it.id in adapter.checkedItems }

    override fun onItemClick(item: LogItem) {
        MoreFragment.open(parentFragmentManager, DownloadLogFragment.newInstance(item.id))
    }

    /** The contextual action bar is up while some logs are selected; its title counts them. */
    override fun onCardSelect(item: LogItem, isChecked: Boolean) {
        // The count comes from the adapter's checked set rather than isChecked. A deselect that
        // leaves 2 checked retitles the bar to 2; reaching 0 ends the mode.
        val count = adapter.checkedItems.size
        if (count == 0) {
            actionMode?.finish()
            return
        }
        if (actionMode == null) {
            // Started only once; later selections only retitle it.
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(DownloadLogListFragmentContextualActionBar(this))
        }
        actionMode?.title = getString(R.string.selected_items, count)
    }

    /** Which download type to show: all, audio, video or command. */
    private fun showFilterDialog() {
        // Dialog row 0 is All, so row i+1 stands for types[i], and the names after All must follow
        // Type's declared order. A null filter gives indexOf -1, plus 1 is 0, so All starts
        // checked.
        val types = DownloadViewModel.Type.values()
        val names = arrayOf(getString(R.string.all), getString(R.string.audio), getString(R.string.video), getString(R.string.command))
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.filter)
            .setSingleChoiceItems(names, types.indexOf(filter) + 1) { dialog, which ->
                filter = types.getOrNull(which - 1)
                // Choice 0 gave getOrNull(-1), which is null, so All clears the filter; choice 2
                // gave types[1]. The list redraws before the dialog closes.
                showLogs()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, DialogButtonListener(2))
            .show()
    }

    /** Logs hold the links and options of their downloads: asks before their text goes to another app. */
    fun showIntentDialog(items: List<LogItem>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.share)
            .setMessage(R.string.share_logs_message)
            .setPositiveButton(R.string.share) { _, _ ->
                val text = items.joinToString("\n\n") { "${it.title}\n${it.content}" }
                // Each log becomes its title, a newline and its content, with a blank line between
                // logs; the text goes out as plain text through a chooser.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, getString(R.string.share)))
            }
            .setNegativeButton(R.string.cancel, DialogButtonListener(3))
            .show()
    }

    companion object {
        /** The filter dialog's Cancel. */
        fun onFilterDialogCancel(dialog: DialogInterface, which: Int) = dialog.cancel()

        /** The share dialog's Cancel. */
        fun onShareDialogCancel(dialog: DialogInterface, which: Int) = dialog.cancel()
    }
}
