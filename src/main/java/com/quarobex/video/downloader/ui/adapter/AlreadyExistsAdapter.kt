/*
 * Lists the downloads the already-exists dialog holds back, bound directly from the mutable list
 * passed in, which the adapter edits in place. Removing a row takes it out of that list and
 * animates the removal. The shortened list is then handed to onChanged, so the caller receives the
 * same list object the adapter now shows.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.database.models.AlreadyExistsItem
import com.quarobex.video.downloader.databinding.AlreadyExistsItemBinding
import com.squareup.picasso.Picasso
import com.quarobex.video.downloader.util.TwoValueClickListener

/** The downloads the already-exists dialog holds back; a row's options button leaves that one out. */
class AlreadyExistsAdapter(
    val items: MutableList<AlreadyExistsItem>,
    private val onChanged: (List<AlreadyExistsItem>) -> Unit,
) : RecyclerView.Adapter<AlreadyExistsAdapter.ViewHolder>() {

    class ViewHolder(val binding: AlreadyExistsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AlreadyExistsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val download = item.downloadItem
        holder.binding.title.text = download.title
        holder.binding.formatNote.text = download.format.format_note
        holder.binding.codec.text = download.format.container
        holder.binding.duration.text = download.duration
        holder.binding.downloadType.text = download.type.toString()
        // The size is the stored downloadSize text, not formatted from a byte count.
        holder.binding.fileSize.text = download.downloadSize
        if (download.thumb.isNotEmpty()) Picasso.get().load(download.thumb).into(holder.binding.downloadsImageView)
        holder.binding.options.setOnClickListener(TwoValueClickListener(this, 6, item))
    }

    companion object {
        /** Options on a row: that download is left out. */
        fun onOptionsClick(adapter: AlreadyExistsAdapter, item: AlreadyExistsItem, view: View) {
            // The row is found by equality in the current list rather than by its bound position,
            // which may be stale after earlier removals; an item no longer present is ignored.
            val position = adapter.items.indexOf(item)
            if (position < 0) return
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // The callback runs after the list has shrunk, so it sees exactly the rows still
            // shown.
            adapter.onChanged(adapter.items)
        }
    }
}
