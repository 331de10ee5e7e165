/*
 * Binds queued downloads to queued download cards on top of GenericDownloadAdapter. Each bind
 * fills in the details, hides the drag handle and wires the options button. The options button's
 * companion handler reports the item's id to the listener's onCardClick.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.databinding.QueuedDownloadCardBinding
import com.quarobex.video.downloader.util.TwoValueClickListener

/** The queued tab's cards, in the order they will run; a card's options open its details. */
class QueuedDownloadAdapter(onItemClickListener: OnItemClickListener) : GenericDownloadAdapter(onItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QueuedDownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is stored in the holder untyped and cast back in onBindViewHolder, so both
        // places must use the same binding class.
        return ViewHolder(binding.root, binding.downloadCardView, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val card = holder.binding as QueuedDownloadCardBinding
        showDetails(item, card.title, card.downloadType, card.duration, card.formatNote, card.codec, card.fileSize, card.downloadsImageView)
        // Hidden on every bind, so this card never offers a drag handle.
        card.dragView.isVisible = false
        card.options.setOnClickListener(TwoValueClickListener(this, 9, item))
        bindSelection(holder.card, item)
    }

    companion object {
        /** Options on a card: its details. */
        fun onOptionsClick(adapter: QueuedDownloadAdapter, item: DownloadItemSimple, view: View) =
            adapter.onItemClickListener.onCardClick(item.id)
    }
}
