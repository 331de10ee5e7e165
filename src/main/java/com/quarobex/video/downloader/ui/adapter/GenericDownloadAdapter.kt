/*
 * Shows download cards in a ListAdapter keyed by id, with a selection set of ids kept apart from
 * the items. Binding is split into protected steps that take views rather than one fixed layout.
 * The holder carries its binding as Any along with the card to select, so a subclass can inflate
 * another layout and reuse those steps. Taps and long presses go through toggle, which flips the
 * card, updates checkedItems and tells the listener. The action button's text defaults to the
 * retry string unless the constructor gets another.
 */
package com.quarobex.video.downloader.ui.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.databinding.DownloadCardBinding
import com.squareup.picasso.Picasso
import com.quarobex.video.downloader.util.TwoValueClickListener

/**
 * The cards of the cancelled, errored and saved tabs. A tap opens the download's details, the
 * action button ([actionText]) retries or starts it; a long press selects a card (a tap too while some are
 * selected).
 */
open class GenericDownloadAdapter(val onItemClickListener: OnItemClickListener, private val actionText: Int = R.string.retry) :
    ListAdapter<DownloadItemSimple, GenericDownloadAdapter.ViewHolder>(DIFF) {
    /** The ids of the selected cards. */
    val checkedItems = linkedSetOf<Long>()

    interface OnItemClickListener {
        fun onActionButtonClick(itemID: Long)

        fun onCardClick(itemID: Long)

        fun onCardSelect(itemID: Long, isChecked: Boolean)
    }

    /** [binding] is the card's binding, [card] the view that is selected. */
    class ViewHolder(root: View, val card: MaterialCardView, val binding: Any) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The root is both the holder's view and the card to select, since the layout's root is
         * the checkable card.
         */
        return ViewHolder(binding.root, binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast only holds for holders made by this class's onCreateViewHolder; a subclass
        // inflating another binding has to override this method too.
        bindDownloadCard(holder.binding as DownloadCardBinding, item)
        bindSelection(holder.card, item)
    }

    protected fun bindDownloadCard(card: DownloadCardBinding, item: DownloadItemSimple) {
        showDetails(item, card.title, card.downloadType, card.duration, card.formatNote, card.codec, card.fileSize, card.downloadsImageView)
        card.container.text = item.container
        card.incognitoLabel.isVisible = item.incognito
        card.actionButton.setText(actionText)
        card.actionButton.setOnClickListener(TwoValueClickListener(this, 7, item))
    }

    protected fun showDetails(item: DownloadItemSimple, title: TextView, type: TextView, duration: TextView, formatNote: TextView,
                              codec: TextView, fileSize: TextView, image: ImageView) {
        title.text = item.title
        type.text = item.type.toString()
        duration.text = item.duration
        formatNote.text = item.format.format_note
        codec.text = listOf(item.format.vcodec, item.format.acodec).filter { it.isNotEmpty() && it != "none" }.joinToString(" + ")
        // An unknown byte count, zero or less, falls back to the item's downloadSize text instead
        // of a blank field.
        fileSize.text = if (item.format.filesize > 0) Formatter.formatShortFileSize(title.context, item.format.filesize) else item.downloadSize
        if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(image)
    }

    protected fun bindSelection(card: MaterialCardView, item: DownloadItemSimple) {
        card.isCheckable = true
        card.isChecked = item.id in checkedItems
        // A tap opens the download only when no card is selected; otherwise it toggles this card.
        card.setOnClickListener { if (checkedItems.isEmpty()) onItemClickListener.onCardClick(item.id) else toggle(card, item.id) }
        // A long press always toggles, and returns true so the press is consumed.
        card.setOnLongClickListener { toggle(card, item.id); true }
    }

    private fun toggle(card: MaterialCardView, id: Long) {
        card.isChecked = !card.isChecked
        // checkedItems is a linked set, so ids stay unique and keep the order in which they were
        // selected.
        if (card.isChecked) checkedItems.add(id) else checkedItems.remove(id)
        onItemClickListener.onCardSelect(id, card.isChecked)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearCheckedItems() {
        checkedItems.clear()
        // A full rebind makes every visible card reread its checked state from the emptied set.
        notifyDataSetChanged()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<DownloadItemSimple>() {
            override fun areItemsTheSame(oldItem: DownloadItemSimple, newItem: DownloadItemSimple) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DownloadItemSimple, newItem: DownloadItemSimple) = oldItem == newItem
        }

        /** The action button: the tab retries or starts the download. */
        fun onActionButtonClick(adapter: GenericDownloadAdapter, item: DownloadItemSimple, view: View) =
            adapter.onItemClickListener.onActionButtonClick(item.id)
    }
}
