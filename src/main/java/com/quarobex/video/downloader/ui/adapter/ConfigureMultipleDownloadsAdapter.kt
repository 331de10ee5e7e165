/*
 * Shows the downloads being configured together, each reported to the caller by its url. A tap on
 * the card or on its action button passes the url to onItemClick, and the long-press handler
 * passes it to onItemRemove. Assigning items replaces the whole list and redraws every row. The
 * adapter never edits the list itself, so the caller must assign a new list after each change for
 * it to appear.
 */
package com.quarobex.video.downloader.ui.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.database.models.DownloadItemConfigureMultiple
import com.quarobex.video.downloader.databinding.DownloadCardBinding
import com.squareup.picasso.Picasso
import com.quarobex.video.downloader.util.TwoValueLongClickListener

/**
 * The downloads of the multiple-download sheet, by url: a tap (or the action button) configures
 * one, a long press leaves it out.
 */
class ConfigureMultipleDownloadsAdapter(
    private val onItemClick: (String) -> Unit,
    private val onItemRemove: (String) -> Unit,
) : RecyclerView.Adapter<ConfigureMultipleDownloadsAdapter.ViewHolder>() {
    var items: List<DownloadItemConfigureMultiple> = emptyList()
        set(value) {
            field = value
            // Every row is rebound on each assignment, even when only one item differs.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: DownloadCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val card = holder.binding
        card.title.text = item.title
        card.duration.text = item.duration
        card.downloadType.text = item.type.toString()
        card.formatNote.text = item.format.format_note
        card.container.text = item.container
        card.codec.text = listOf(item.format.vcodec, item.format.acodec).filter { it.isNotEmpty() && it != "none" }.joinToString(" + ")
        card.fileSize.text = if (item.format.filesize > 0) Formatter.formatShortFileSize(card.root.context, item.format.filesize) else ""
        // The label is hidden again when a recycled view is rebound to an item that is not
        // incognito.
        card.incognitoLabel.isVisible = item.incognito
        if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(card.downloadsImageView)
        card.root.setOnClickListener { onItemClick(item.url) }
        card.actionButton.setOnClickListener { onItemClick(item.url) }
        card.root.setOnLongClickListener(TwoValueLongClickListener(this, 1, item))
    }

    companion object {
        /** A long press on a row: that download is left out. */
        fun onRowLongClick(adapter: ConfigureMultipleDownloadsAdapter, item: DownloadItemConfigureMultiple, view: View): Boolean {
            // Removal is left to the caller; the rows change only when items is set again.
            // Returning true consumes the long press.
            adapter.onItemRemove(item.url)
            return true
        }
    }
}
