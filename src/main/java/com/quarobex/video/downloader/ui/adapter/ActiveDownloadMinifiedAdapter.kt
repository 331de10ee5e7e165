/*
 * Shows active downloads as a ListAdapter keyed by id, sharing one progress snapshot across all
 * rows. updateProgress stores the latest snapshot and notifies only the matching row with the
 * PROGRESS payload. The partial onBindViewHolder then reruns bindProgress alone, without rebinding
 * title, format and thumbnail. A full bind also ends in bindProgress, so a card rebound later
 * still shows the stored snapshot if its id matches. The options popup reports the chosen action,
 * by item id, to the listener given to the constructor.
 */
package com.quarobex.video.downloader.ui.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.databinding.ActiveDownloadCardMinifiedBinding
import com.quarobex.video.downloader.work.DownloadWorker
import com.squareup.picasso.Picasso
import com.quarobex.video.downloader.util.TwoValueClickListener

/**
 * The active tab's cards: the running download, with its progress and last output line, and the
 * paused ones; a card's options pause or resume it, or cancel it.
 */
class ActiveDownloadMinifiedAdapter(private val onItemClickListener: OnItemClickListener) :
    ListAdapter<DownloadItem, ActiveDownloadMinifiedAdapter.ViewHolder>(DIFF) {
    /**
     * Holds only the latest snapshot from any one download; cards whose id does not match it show
     * zero progress and no output line.
     */
    private var progress: DownloadWorker.Progress? = null

    interface OnItemClickListener {
        fun onCancelClick(itemID: Long)

        fun onPauseClick(itemID: Long)

        fun onResumeClick(itemID: Long)
    }

    class ViewHolder(val binding: ActiveDownloadCardMinifiedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ActiveDownloadCardMinifiedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val card = holder.binding
        card.title.text = item.title
        card.downloadType.text = item.type.toString()
        card.formatNote.text = item.format.format_note
        /**
         * Joins the codecs that are neither empty nor "none": vcodec "avc1" with acodec "none"
         * gives "avc1", and both set gives "avc1 + mp4a".
         */
        card.codec.text = listOf(item.format.vcodec, item.format.acodec).filter { it.isNotEmpty() && it != "none" }.joinToString(" + ")
        /**
         * An unknown size, zero or less, leaves the field blank.
         */
        card.fileSize.text = if (item.format.filesize > 0) Formatter.formatShortFileSize(card.root.context, item.format.filesize) else ""
        if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(card.downloadsImageView)
        card.options.setOnClickListener(TwoValueClickListener(this, 5, item))
        bindProgress(card, item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No DiffUtil payload is produced here, so a non-empty payload list only comes from
        // updateProgress and only the progress views are refreshed.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else bindProgress(holder.binding, getItem(position))
    }

    private fun bindProgress(card: ActiveDownloadCardMinifiedBinding, item: DownloadItem) {
        val shown = progress?.takeIf { it.id == item.id }
        // Negative progress is shown as 0, and with no matching snapshot the bar also reads 0.
        card.progress.progress = shown?.progress?.coerceAtLeast(0) ?: 0
        // A paused download shows the paused text instead of any output line, even if the snapshot
        // still matches its id.
        card.output.text = if (item.status == Status.Paused.toString()) card.root.context.getString(R.string.paused) else shown?.output.orEmpty()
    }

    /** The running download's progress goes to its card. */
    fun updateProgress(progress: DownloadWorker.Progress) {
        this.progress = progress
        // If the download is not in the current list, the snapshot is kept but no row is redrawn.
        val position = currentList.indexOfFirst { it.id == progress.id }
        if (position >= 0) notifyItemChanged(position, PROGRESS)
    }

    companion object {
        private const val PROGRESS = "progress"
        const val PAUSE_OR_RESUME = 1
        const val CANCEL = 2
        private val DIFF = object : DiffUtil.ItemCallback<DownloadItem>() {
            override fun areItemsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem == newItem
        }

        /** A card's options: Pause (Resume when paused) and Cancel. */
        fun onOptionsClick(adapter: ActiveDownloadMinifiedAdapter, item: DownloadItem, view: View) {
            // Status is stored as a string, so it is compared with the enum's toString.
            val paused = item.status == Status.Paused.toString()
            val popup = PopupMenu(view.context, view)
            popup.menu.add(0, PAUSE_OR_RESUME, 0, if (paused) R.string.resume else R.string.pause)
            popup.menu.add(0, CANCEL, 1, R.string.cancel)
            popup.setOnMenuItemClickListener {
                // Cancel is checked first; any other menu id resumes a paused download or pauses a
                // running one, using the status as it was when the menu opened.
                when {
                    it.itemId == CANCEL -> adapter.onItemClickListener.onCancelClick(item.id)
                    paused -> adapter.onItemClickListener.onResumeClick(item.id)
                    else -> adapter.onItemClickListener.onPauseClick(item.id)
                }
                // Returning true marks the menu click as handled.
                true
            }
            popup.show()
        }
    }
}
