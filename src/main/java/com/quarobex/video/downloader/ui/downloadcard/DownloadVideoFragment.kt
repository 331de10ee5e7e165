/*
 * Edits one DownloadItem of the host sheet in place. The same class serves the video tab and,
 * through the audio subclass that overrides only type, the audio tab, choosing layouts, container
 * lists and adjust chips by type. onCreateView inflates the layout and appends a format card and
 * adjust chips under the scroll view's first child. onViewCreated gets the item from the parent
 * DownloadTabsHost, wires the text fields to write straight into it, and calls showItem. The host
 * calls updateUI after a new fetch, which gets the item again and refreshes every field, and
 * format choices come back from FormatSelectionBottomSheetDialog through OnFormatClickListener.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.databinding.AdjustAudioBinding
import com.quarobex.video.downloader.databinding.AdjustVideoBinding
import com.quarobex.video.downloader.databinding.FormatItemBinding
import com.quarobex.video.downloader.databinding.FragmentDownloadAudioBinding
import com.quarobex.video.downloader.databinding.FragmentDownloadVideoBinding
import com.quarobex.video.downloader.databinding.InputChipBinding
import com.quarobex.video.downloader.databinding.TemplateShortcutsBinding
import com.quarobex.video.downloader.util.ChipClickListener
import com.quarobex.video.downloader.util.UiUtil
import java.io.File
import kotlinx.coroutines.launch

/**
 * The video tab of a download sheet: title, author, container, folder, format and the adjust chips
 * of its host's video download, each edited in place.
 */
open class DownloadVideoFragment : Fragment(), GUISync, OnFormatClickListener {
    /**
     * Read in onCreateView, so a subclass must override it with a constant value, as the audio
     * subclass does.
     */
    protected open val type = Type.video
    /**
     * Replaced on every showItem, so the listeners write to whichever item the host currently
     * holds for this type.
     */
    lateinit var downloadItem: DownloadItem
    private lateinit var title: EditText
    private lateinit var author: EditText
    private lateinit var container: AutoCompleteTextView
    private lateinit var path: EditText
    private lateinit var freespace: TextView
    private lateinit var formatCard: FormatItemBinding
    private lateinit var adjust: LinearLayout
    private lateinit var downloadViewModel: DownloadViewModel

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        val root: NestedScrollView
        // The title, author and path inputs, in that order; they are taken by index below.
        val fields: List<TextInputLayout>
        if (type == Type.audio) {
            val binding = FragmentDownloadAudioBinding.inflate(inflater, parent, false)
            root = binding.root
            fields = listOf(binding.titleTextinput, binding.authorTextinput, binding.outputPath)
            container = binding.containerTextview
            freespace = binding.freespace
        } else {
            val binding = FragmentDownloadVideoBinding.inflate(inflater, parent, false)
            root = binding.root
            fields = listOf(binding.titleTextinput, binding.authorTextinput, binding.outputPath)
            container = binding.containerTextview
            freespace = binding.freespace
        }
        // Each TextInputLayout must hold an EditText, or the !! throws.
        title = fields[0].editText!!
        author = fields[1].editText!!
        path = fields[2].editText!!
        // The scroll view's first child must be a LinearLayout. The format card and then the
        // adjust chips are appended to its end.
        val column = root.getChildAt(0) as LinearLayout
        formatCard = FormatItemBinding.inflate(inflater, column, true)
        adjust = if (type == Type.audio) AdjustAudioBinding.inflate(inflater, column, true).root
            else AdjustVideoBinding.inflate(inflater, column, true).root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent fragment must implement DownloadTabsHost, or this cast throws. The item is
        // fetched before any listener is set.
        downloadItem = (parentFragment as DownloadTabsHost).itemFor(type)
        // The listeners read downloadItem when they fire, so after showItem swaps the item, typing
        // edits the new one. The setText calls in showItem also fire them, writing the same values
        // back.
        title.doAfterTextChanged { downloadItem.title = it.toString() }
        author.doAfterTextChanged { downloadItem.author = it.toString() }
        container.doAfterTextChanged { downloadItem.container = it.toString() }
        path.doAfterTextChanged {
            downloadItem.downloadPath = it.toString()
            // Free space is measured at the typed path on every change. File.usableSpace returns 0
            // when the path names no partition, so a path that does not exist shows 0.
            freespace.text = getString(R.string.freespace, Formatter.formatShortFileSize(requireContext(), File(it.toString()).usableSpace))
        }
        // The list only offers suggestions; any typed text still becomes the container.
        container.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(if (type == Type.audio) R.array.audio_containers else R.array.video_containers)))
        formatCard.root.setOnClickListener {
            // The format sheet gets this fragment as its listener, so the choice comes back to
            // onFormatClick or onFormatsUpdated.
            FormatSelectionBottomSheetDialog(downloadItem, this).show(childFragmentManager, "formatSheet")
        }
        adjust.findViewById<Chip>(R.id.extra_commands).setOnClickListener { showExtraCommands() }
        showItem()
    }

    override fun updateTitleAuthor(title: String, author: String) {
        this.title.setText(title)
        this.author.setText(author)
    }

    /** The link's video [item] loaded: shows the host's new download of this tab's type. */
    override fun updateUI(item: ResultItem) {
        // Skipped when the tab has no view, because showItem writes to the views.
        if (view != null) showItem()
    }

    private fun showItem() {
        // Asks the host again instead of reusing the field, because the host's load clears its
        // items and builds new ones.
        downloadItem = (parentFragment as DownloadTabsHost).itemFor(type)
        updateTitleAuthor(downloadItem.title, downloadItem.author)
        // Passing false keeps the dropdown from filtering and opening on this programmatic set.
        container.setText(downloadItem.container, false)
        path.setText(downloadItem.downloadPath)
        FormatSelectionBottomSheetDialog.bindFormat(formatCard, downloadItem.format, downloadItem.videoPreferences.audioFormatIDs)
        // The adjust view is bound again with the binding class that matches how it was inflated,
        // and showCut is passed in to open the cut sheet.
        if (type == Type.audio) UiUtil.cutAudio(requireActivity(), AdjustAudioBinding.bind(adjust), downloadItem, ::showCut)
        else UiUtil.cutVideo(requireActivity(), AdjustVideoBinding.bind(adjust), downloadItem, ::showCut)
    }

    override fun onFormatClick(tuple: FormatTuple) {
        downloadItem.format = tuple.format
        // A format tap replaces the audio selection with the tuple's list; the null sent for audio
        // formats clears it.
        onFormatsUpdated(tuple.audioFormats)
    }

    override fun onFormatsUpdated(audioFormats: List<Format>?) {
        // Stores ids only. A null or empty list gives an empty id list, which hides the
        // merged-audio line on the card.
        downloadItem.videoPreferences.audioFormatIDs = audioFormats.orEmpty().map { it.format_id }.toMutableList()
        FormatSelectionBottomSheetDialog.bindFormat(formatCard, downloadItem.format, downloadItem.videoPreferences.audioFormatIDs)
    }

    private fun showCut(listener: VideoCutListener) {
        // The cut sheet works on downloadItem as it is when the sheet opens.
        CutVideoBottomSheetDialog(downloadItem, listener).show(childFragmentManager, "cutVideoSheet")
    }

    /**
     * The download's extra yt-dlp commands: saved shortcuts go in on a tap and are removed by their
     * close icon; the end icon saves the text as a shortcut. Closing keeps the text.
     */
    private fun showExtraCommands() {
        val sheet = BottomSheetDialog(requireContext())
        val binding = TemplateShortcutsBinding.inflate(layoutInflater)
        val commands = binding.title.editText!!
        binding.bottomSheetTitle.setText(R.string.extra_commands)
        commands.setText(downloadItem.extraCommands)
        // Adds a shortcut's text, with a space before it unless the field is blank. For example,
        // adding a and then b gives "a b".
        val append = { content: String -> commands.append(if (commands.text.isBlank()) content else " $content") }
        // Each emission rebuilds every chip, so deleting or saving a shortcut redraws the group
        // while the sheet is open.
        downloadViewModel.shortcuts.observe(viewLifecycleOwner) { shortcuts ->
            binding.shortcutsChipGroup.removeAllViews()
            for (shortcut in shortcuts) {
                val chip = InputChipBinding.inflate(layoutInflater, binding.shortcutsChipGroup, false).root
                chip.text = shortcut.content
                chip.isCloseIconVisible = true
                chip.setOnClickListener(ChipClickListener(append, chip, 0))
                // Deletes the shortcut through the view model; the observer then redraws the group
                // without the chip.
                chip.setOnCloseIconClickListener { lifecycleScope.launch { downloadViewModel.deleteShortcut(shortcut.id) } }
                binding.shortcutsChipGroup.addView(chip)
            }
        }
        binding.title.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.title.setEndIconDrawable(android.R.drawable.ic_menu_save)
        binding.title.setEndIconOnClickListener {
            val content = commands.text.toString()
            // Blank text is not saved.
            if (content.isNotBlank()) lifecycleScope.launch { downloadViewModel.insertShortcut(content) }
        }
        sheet.setContentView(binding.root)
        // The text is stored trimmed on every dismissal, since the sheet has no cancel path.
        // Removing the observers stops the chip group from being rebuilt after the sheet is gone,
        // and it removes every shortcuts observer held under this fragment's view lifecycle.
        sheet.setOnDismissListener {
            downloadItem.extraCommands = commands.text.toString().trim()
            downloadViewModel.shortcuts.removeObservers(viewLifecycleOwner)
        }
        sheet.show()
    }
}

/** The audio tab: the same fields on the host's audio download, with the audio adjust chips. */
class DownloadAudioFragment : DownloadVideoFragment() {
    /**
     * Read in onCreateView and in every type check, so this one override switches the layouts,
     * container list, adjust chips and the item requested from the host.
     */
    override val type = Type.audio
}
