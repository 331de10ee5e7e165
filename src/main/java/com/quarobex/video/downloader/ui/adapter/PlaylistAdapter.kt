/*
 * Lists results with check boxes and keeps the ticked ones in checkedItems. The ticked count goes
 * to onChange after each change. A tap on the card flips the box, since the box itself takes no
 * clicks, and checkAll switches between all ticked and none.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.databinding.PlaylistItemBinding
import com.squareup.picasso.Picasso
import com.quarobex.video.downloader.util.ThreeValueClickListener

/** Items to pick from (playlist_item), each with a check box; [checkedItems] holds those ticked. */
class PlaylistAdapter(private val onChange: (Int) -> Unit) : ListAdapter<ResultItem, PlaylistAdapter.ViewHolder>(DIFF) {
    /**
     * Keyed by the items themselves, so membership depends on ResultItem's equals and hashCode.
     */
    val checkedItems = mutableSetOf<ResultItem>()

    class ViewHolder(val binding: PlaylistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PlaylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.title.text = item.title
        binding.author.text = item.author
        binding.duration.text = item.duration
        if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(binding.downloadsImageView)
        // Restored on each bind so a reused row shows its own item's state.
        binding.checkBox.isChecked = item in checkedItems
        // The box ignores touches, so the card's handler is the one place that flips it and
        // updates the set together.
        binding.checkBox.isClickable = false
        binding.playlistCard.setOnClickListener(ThreeValueClickListener(this, binding.checkBox, item, 4))
    }

    /** Ticks every item, or none when all were ticked. */
    fun checkAll() {
        // With 5 rows and 5 ticked, all are cleared; with 3 ticked, addAll adds the other 2 and
        // leaves the ticked ones as they are.
        if (checkedItems.size == itemCount) checkedItems.clear() else checkedItems.addAll(currentList)
        notifyItemRangeChanged(0, itemCount)
        onChange(checkedItems.size)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ResultItem>() {
            override fun areItemsTheSame(oldItem: ResultItem, newItem: ResultItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ResultItem, newItem: ResultItem) = oldItem == newItem
        }

        /** A tap ticks or unticks the item. */
        fun onCardClick(adapter: PlaylistAdapter, checkBox: CheckBox, item: ResultItem, view: View) {
            // The box is flipped first, and its new state decides whether the item is added or
            // removed; then the new count goes to onChange.
            checkBox.isChecked = !checkBox.isChecked
            if (checkBox.isChecked) adapter.checkedItems.add(item) else adapter.checkedItems.remove(item)
            adapter.onChange(adapter.checkedItems.size)
        }
    }
}
