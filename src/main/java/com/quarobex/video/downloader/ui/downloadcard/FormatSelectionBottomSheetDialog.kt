/*
 * Lists the formats of a DownloadItem and reports the choice to an OnFormatClickListener; it never
 * edits the item itself. The formats come from DownloadViewModel.getFormats for the item's type.
 * An audio item gets one tappable list that reports the choice and closes, while a video item gets
 * that list plus a checkable list of the audio-only formats left out of it. The checked audio
 * formats live in selectedAudio, which starts from the item's stored ids, and are sent either with
 * a tapped video format or on their own through OK. bindFormat is shared with the tab fragments to
 * fill a format card.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type
import com.quarobex.video.downloader.databinding.FormatItemBinding
import com.quarobex.video.downloader.databinding.FormatSelectBottomSheetBinding
import com.quarobex.video.downloader.util.CardClickListener

/**
 * The formats of [item] for its type. Tapping one chooses it (with the audio formats selected to
 * merge into a video format); for a video, tapping audio-only formats selects them, and OK
 * keeps that selection alone.
 */
class FormatSelectionBottomSheetDialog(
    private val item: DownloadItem? = null,
    private val listener: OnFormatClickListener? = null,
) : BottomSheetDialogFragment() {
    private lateinit var binding: FormatSelectBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormatSelectBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both constructor values are needed: a sheet recreated by the system with the empty
        // constructor closes at once, and the listener !! throws if an item is given without a
        // listener.
        val item = item ?: return dismiss()
        val listener = listener!!
        val downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        binding.bottomSheetTitle.text = item.title
        binding.bottomSheetSubtitle.text = item.author
        // The filter, refresh button and loading shimmer are hidden, because the sheet works only
        // on the formats already in the item.
        binding.formatListShimmer.isVisible = false
        binding.formatFilter.isVisible = false
        binding.formatRefresh.isVisible = false
        binding.videoTitle.setText(R.string.video)
        binding.audioTitle.setText(R.string.audio)
        val formats = downloadViewModel.getFormats(item.allFormats, item.type)
        // Builds the starting checked set from the stored ids; ids with no match in allFormats are
        // dropped.
        val selectedAudio = item.allFormats.filter { it.format_id in item.videoPreferences.audioFormatIDs }.toMutableList()
        if (item.type == Type.audio) {
            binding.videoTitle.isVisible = false
            binding.videoLinearLayout.isVisible = false
            binding.formatOk.isVisible = false
            addRows(binding.audioLinearLayout, formats) {
                // No audio list goes with an audio format, so the tab clears its stored audio ids.
                listener.onFormatClick(FormatTuple(it.second, null))
                dismiss()
            }
            return
        }
        addRows(binding.videoLinearLayout, formats) {
            // An empty selection is sent as null; the tab treats null and empty alike, as no
            // merged audio.
            listener.onFormatClick(FormatTuple(it.second, selectedAudio.ifEmpty { null }))
            dismiss()
        }
        // A format is audio-only only when its vcodec is exactly "none", and formats already in
        // the main list are not repeated.
        val audioOnly = item.allFormats.filter { it.vcodec == "none" && it !in formats }
        binding.audioTitle.isVisible = audioOnly.isNotEmpty()
        binding.audioLinearLayout.isVisible = audioOnly.isNotEmpty()
        // With no audio-only formats, the audio section and OK stay hidden.
        binding.formatOk.isVisible = audioOnly.isNotEmpty()
        // The callback runs after the checked state changes, so isChecked already holds the new
        // value when it decides between add and remove.
        addRows(binding.audioLinearLayout, audioOnly, selectedAudio, selectable = true) { (row, format) ->
            if (row.root.isChecked) selectedAudio.add(format) else selectedAudio.remove(format)
        }
        binding.formatOk.setOnClickListener {
            // OK sends the audio selection without changing the chosen format.
            listener.onFormatsUpdated(selectedAudio)
            dismiss()
        }
    }

    /** A row for each of [formats]; a tap on a [selectable] row checks or unchecks it, then [onClick] runs. */
    private fun addRows(parent: LinearLayout, formats: List<Format>, checked: List<Format> = emptyList(), selectable: Boolean = false,
                        onClick: (Pair<FormatItemBinding, Format>) -> Unit) {
        for (format in formats) {
            val row = FormatItemBinding.inflate(layoutInflater, parent, true)
            // Every row is checkable so it can show a checked state, but only selectable rows
            // change that state on tap.
            row.root.isCheckable = true
            // Uses Format equality against the checked list.
            row.root.isChecked = format in checked
            bindFormat(row, format, emptyList())
            if (selectable) {
                // The checked-change listener is added after the initial isChecked is set, so
                // setting the starting state reports nothing.
                row.root.setOnClickListener(CardClickListener(row.root, 0))
                row.root.setOnCheckedChangeListener { _, _ -> onClick(row to format) }
            } else row.root.setOnClickListener { onClick(row to format) }
        }
    }

    companion object {
        /** Shows [format] on a format card, with the audio formats merged into it. */
        fun bindFormat(card: FormatItemBinding, format: Format, audioFormatIDs: List<String>) {
            card.formatNote.text = format.format_note
            card.formatId.text = format.format_id
            card.container.text = format.container
            // Empty codecs and "none" are dropped; for example, vcodec "none" with acodec "opus"
            // shows just "opus".
            card.codec.text = listOf(format.vcodec, format.acodec).filter { it.isNotEmpty() && it != "none" }.joinToString(" + ")
            // A size of 0 or less shows "?".
            card.fileSize.text = if (format.filesize > 0) Formatter.formatShortFileSize(card.root.context, format.filesize) else "?"
            // For example, ids x and y give "+ x + y".
            card.audioFormats.text = audioFormatIDs.joinToString(" + ", "+ ")
            card.audioFormats.isVisible = audioFormatIDs.isNotEmpty()
            card.formatLoadingProgress.isVisible = false
        }
    }
}
