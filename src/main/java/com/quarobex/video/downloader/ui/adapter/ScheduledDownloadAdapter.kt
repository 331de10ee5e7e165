/*
 * Binds scheduled downloads. Each row is a scheduled card with a full download card inflated
 * inside it. The holder keeps both bindings as a Pair, which onBindViewHolder unpacks to show the
 * start time and fill in the inner card. The action button, given the download now label through
 * the base constructor, reports the item id to the listener.
 */
package com.quarobex.video.downloader.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.databinding.DownloadCardBinding
import com.quarobex.video.downloader.databinding.ScheduledDownloadCardBinding
import com.quarobex.video.downloader.util.TwoValueClickListener

/** The scheduled tab's cards: when each starts, above its download card, whose button starts it now. */
class ScheduledDownloadAdapter(onItemClickListener: OnItemClickListener) :
    GenericDownloadAdapter(onItemClickListener, R.string.download_now) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val scheduled = ScheduledDownloadCardBinding.inflate(inflater, parent, false)
        // attachToRoot is true, so the download card is already a child of the scheduled card; its
        // root is kept as the holder's card.
        val card = DownloadCardBinding.inflate(inflater, scheduled.root, true)
        return ViewHolder(scheduled.root, card.root, scheduled to card)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts depend on the Pair order set in onCreateViewHolder: scheduled first, card
        // second.
        val bindings = holder.binding as Pair<*, *>
        val scheduled = bindings.first as ScheduledDownloadCardBinding
        val card = bindings.second as DownloadCardBinding
        // downloadStartTime is taken as milliseconds since the epoch, as DateUtils expects, and
        // shown with both date and time.
        scheduled.scheduledTime.text = DateUtils.formatDateTime(scheduled.root.context, item.downloadStartTime,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        bindDownloadCard(card, item)
        card.actionButton.setOnClickListener(TwoValueClickListener(this, 10, item))
        bindSelection(holder.card, item)
    }

    companion object {
        /** The card's button: the tab starts the download now. */
        fun onActionButtonClick(adapter: ScheduledDownloadAdapter, item: DownloadItemSimple, view: View) =
            adapter.onItemClickListener.onActionButtonClick(item.id)
    }
}
