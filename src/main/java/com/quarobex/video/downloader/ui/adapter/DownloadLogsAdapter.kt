/*
 * Shows download logs as checkable cards in a ListAdapter keyed by id. The selection is kept as a
 * list of log ids outside the items, so it survives rebinding and list updates. Selection changes
 * go through toggle, which flips the card, updates checkedItems and reports the new state to the
 * listener. Whether a tap selects or opens a log depends on whether checkedItems is empty at that
 * moment. clearCheckedItems empties the selection and rebinds all rows so every card rereads its
 * state.
 */
package com.quarobex.video.downloader.ui.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.databinding.LogCardBinding
import java.text.DateFormat
import java.util.Date
import com.quarobex.video.downloader.util.ThreeValueLongClickListener
import com.quarobex.video.downloader.util.ThreeValueClickListener

/**
 * The download logs as log cards. A long press selects a card (a tap too while some are selected);
 * a tap otherwise opens the log.
 */
class DownloadLogsAdapter(private val listener: OnItemClickListener) : ListAdapter<LogItem, DownloadLogsAdapter.ViewHolder>(DIFF) {
    /** The ids of the selected logs. */
    val checkedItems = mutableListOf<Long>()

    interface OnItemClickListener {
        fun onItemClick(item: LogItem)

        fun onCardSelect(item: LogItem, isChecked: Boolean)
    }

    class ViewHolder(val binding: LogCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LogCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.title.text = item.title
        /**
         * The download time is read as epoch milliseconds and shown in the device locale, as a
         * medium date with a short time.
         */
        binding.downloadedTime.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.downloadTime))
        binding.downloadType.text = item.downloadType.toString()
        binding.formatNote.text = item.format.format_note
        binding.codec.text = item.format.container
        binding.fileSize.text = if (item.format.filesize > 0) Formatter.formatShortFileSize(binding.root.context, item.format.filesize) else ""
        val card = binding.logCardView
        card.isCheckable = true
        /**
         * The checked state is set from checkedItems on every bind, since a recycled card keeps
         * the previous row's state otherwise.
         */
        card.isChecked = item.id in checkedItems
        card.setOnClickListener(ThreeValueClickListener(this, card, item, 2))
        card.setOnLongClickListener(ThreeValueLongClickListener(this, card, item, 1))
    }

    private fun toggle(card: MaterialCardView, item: LogItem) {
        card.isChecked = !card.isChecked
        // An id is added only when its card becomes checked, so each id appears at most once while
        // the list changes only here and in clearCheckedItems.
        if (card.isChecked) checkedItems.add(item.id) else checkedItems.remove(item.id)
        listener.onCardSelect(item, card.isChecked)
    }

    /** Unselects every card. */
    fun clearCheckedItems() {
        checkedItems.clear()
        // Rebinding the whole range resets each card's checked state from the now empty list.
        notifyItemRangeChanged(0, itemCount)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LogItem>() {
            override fun areItemsTheSame(oldItem: LogItem, newItem: LogItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LogItem, newItem: LogItem) = oldItem == newItem
        }

        /** A tap: toggles the card while some are selected, else opens the log. */
        fun onCardClick(adapter: DownloadLogsAdapter, card: MaterialCardView, item: LogItem, view: View) {
            // Once any card is selected, further taps grow or shrink the selection instead of
            // opening logs.
            if (adapter.checkedItems.isNotEmpty()) adapter.toggle(card, item) else adapter.listener.onItemClick(item)
        }

        /** A long press selects or unselects the card. */
        fun onCardLongClick(adapter: DownloadLogsAdapter, card: MaterialCardView, item: LogItem, view: View): Boolean {
            adapter.toggle(card, item)
            return true
        }
    }
}
