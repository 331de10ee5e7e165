/*
 * Shows download history rows as checkable cards and keeps a selection of row ids. Each bind reads
 * the file system. Whether the path is a folder picks the layout, and whether anything exists
 * there decides the size text and whether the open button works. The selection lives in
 * checkedItems, which toggle, checkMultipleItems and clearCheckedItems change, and every bind
 * reads it back. Once any row is selected, a tap toggles the card instead of opening it.
 */
package com.quarobex.video.downloader.ui.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.databinding.HistoryCardBinding
import com.quarobex.video.downloader.databinding.HistoryCardMultipleBinding
import com.squareup.picasso.Picasso
import java.io.File
import java.text.DateFormat
import com.quarobex.video.downloader.util.ThreeValueLongClickListener

/**
 * History rows as cards; a row whose path is a folder (several files) as the stacked card. A long
 * press selects a card (a tap too while some are selected); a tap otherwise goes to [onItemClick],
 * the card's button to [onButtonClick] while the file is there.
 */
class HistoryAdapter(
    private val onItemClick: (HistoryItem) -> Any?,
    private val onButtonClick: (HistoryItem) -> Any?,
    private val onItemToggled: (HistoryItem, Boolean) -> Any?,
) : ListAdapter<HistoryItem, HistoryAdapter.ViewHolder>(DIFF) {
    /** The ids of the selected rows. */
    val checkedItems = mutableSetOf<Long>()

    /**
     * Holds the same views from either card layout, so binding never needs to know which layout it
     * got.
     */
    class ViewHolder(root: View, val card: MaterialCardView, val title: TextView, val length: TextView, val time: TextView,
                     val info: TextView, val image: ImageView, val button: View) : RecyclerView.ViewHolder(root)

    /**
     * A path that is a folder gets the stacked layout; a file, or a path that no longer exists,
     * gets the single one.
     */
    override fun getItemViewType(position: Int) = if (File(getItem(position).downloadPath).isDirectory) MULTIPLE else SINGLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MULTIPLE) HistoryCardMultipleBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, downloadsCardView, downloadsTitle, length, downloadsInfoTime, downloadsInfoBottom, downloadsImageView,
                downloadsDownloadButtonType)
        } else HistoryCardBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, downloadsCardView, downloadsTitle, length, downloadsInfoTime, downloadsInfoBottom, downloadsImageView,
                downloadsDownloadButtonType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val file = File(item.downloadPath)
        val context = holder.card.context
        holder.title.text = item.title
        holder.length.text = item.duration
        // item.time is read as seconds and scaled to milliseconds for the formatter, e.g. 90
        // becomes 90000; the date is medium style and the time short style in the default locale.
        holder.time.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(item.time * 1000)
        // A folder shows its entry count, 0 when list() gives null; a file shows its length in
        // short form such as 1.2 MB.
        val size = if (file.isDirectory) context.getString(R.string.history_files, file.list()?.size ?: 0) else Formatter.formatShortFileSize(context, file.length())
        // Empty parts are dropped before joining, and the size only appears when something exists
        // at the path; e.g. author "A", an empty website and an existing 1.2 MB file give "A · 1.2
        // MB".
        holder.info.text = listOf(item.author, item.website, if (file.exists()) size else "").filter { it.isNotEmpty() }.joinToString(" · ")
        if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(holder.image)
        // A deleted file can't be opened.
        holder.button.isEnabled = file.isFile
        // isFile is false for a folder too, so the stacked card's button is always disabled and
        // dimmed.
        holder.button.alpha = if (file.isFile) 1f else 0.4f
        holder.button.setOnClickListener { onButtonClick(item) }
        val card = holder.card
        card.isCheckable = true
        // Restored from the id set on every bind because holders are reused for other rows.
        card.isChecked = item.id in checkedItems
        card.setOnClickListener {
            if (checkedItems.isNotEmpty()) toggle(card, item) else onItemClick(item)
        }
        card.setOnLongClickListener(ThreeValueLongClickListener(this, card, item, 2))
    }

    /**
     * Flips the card and keeps checkedItems in step with it, then reports the new state; the set
     * is updated first, so the callback already sees the change.
     */
    private fun toggle(card: MaterialCardView, item: HistoryItem) {
        card.isChecked = !card.isChecked
        if (card.isChecked) checkedItems.add(item.id) else checkedItems.remove(item.id)
        onItemToggled(item, card.isChecked)
    }

    /** Selects these rows as well (range selection). */
    fun checkMultipleItems(ids: Collection<Long>) {
        // An id that is already selected changes nothing, and onItemToggled is not called here;
        // every row is rebound so the cards show the new set.
        checkedItems.addAll(ids)
        notifyItemRangeChanged(0, itemCount)
    }

    fun clearCheckedItems() {
        // Rebinds every row so each card reads the now empty set, and taps open rows again.
        checkedItems.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    companion object {
        private const val SINGLE = 0
        private const val MULTIPLE = 1

        private val DIFF = object : DiffUtil.ItemCallback<HistoryItem>() {
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }

        /** A long press selects or unselects the card. */
        fun onCardLongClick(adapter: HistoryAdapter, card: MaterialCardView, item: HistoryItem, view: View): Boolean {
            // Unlike a tap, this toggles whether or not anything is selected yet, which is how a
            // selection starts; it always returns true.
            adapter.toggle(card, item)
            return true
        }
    }
}
