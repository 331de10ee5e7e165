/*
 * Binds results to checkable cards and tracks a selection by video URL. Every bind restores the
 * checked state from checkedItems. The companion's handlers call toggle or hand the URL to the
 * listener, and the two buttons ask the listener for a video or an audio download.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.ResultCardBinding
import com.quarobex.video.downloader.util.ThreeValueLongClickListener
import com.quarobex.video.downloader.util.ThreeValueClickListener
import com.quarobex.video.downloader.util.extractors.VideoDetailsUtil

/**
 * Home's results as result cards. A long press selects a card (a tap too while some are
 * selected); a tap otherwise opens the result, and its buttons download video or audio.
 */
class HomeAdapter(private val listener: OnItemClickListener) : ListAdapter<ResultItem, HomeAdapter.ViewHolder>(DIFF) {
    /** The urls of the selected cards. */
    val checkedItems = mutableListOf<String>()

    interface OnItemClickListener {
        fun onButtonClick(videoURL: String, type: DownloadViewModel.Type)

        fun onCardClick(videoURL: String)

        fun onCardSelect(videoURL: String, isChecked: Boolean)
    }

    class ViewHolder(val binding: ResultCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ResultCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.resultTitle.text = item.title
        binding.author.text = item.author
        binding.duration.text = item.duration
        if (item.thumb.isNotEmpty()) VideoDetailsUtil.loadThumbnailImage(binding.resultImageView, item.thumb)
        val card = binding.resultCardView
        card.isCheckable = true
        /**
         * Selection is keyed by URL and found by a linear search of the list, so two results with
         * the same URL show the same checked state.
         */
        card.isChecked = item.url in checkedItems
        card.setOnClickListener(ThreeValueClickListener(this, card, item.url, 3))
        card.setOnLongClickListener(ThreeValueLongClickListener(this, card, item.url, 3))
        /**
         * Each button passes the row's URL with a fixed type; the card's checked state plays no
         * part.
         */
        binding.downloadVideo.setOnClickListener { listener.onButtonClick(item.url, DownloadViewModel.Type.video) }
        binding.downloadMusic.setOnClickListener { listener.onButtonClick(item.url, DownloadViewModel.Type.audio) }
    }

    /**
     * The URL is added only when the card becomes checked, so this path adds no duplicate; remove
     * drops one match.
     */
    private fun toggle(card: MaterialCardView, url: String) {
        card.isChecked = !card.isChecked
        if (card.isChecked) checkedItems.add(url) else checkedItems.remove(url)
        listener.onCardSelect(url, card.isChecked)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ResultItem>() {
            // Rows are matched by id; their contents are compared with equals.
            override fun areItemsTheSame(oldItem: ResultItem, newItem: ResultItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ResultItem, newItem: ResultItem) = oldItem == newItem
        }

        /** A tap: toggles the card while some are selected, else opens the result. */
        fun onCardClick(adapter: HomeAdapter, card: MaterialCardView, url: String, view: View) {
            // Reads the selection at tap time, so the first long press switches later taps from
            // opening to toggling.
            if (adapter.checkedItems.isNotEmpty()) adapter.toggle(card, url) else adapter.listener.onCardClick(url)
        }

        /** A long press selects or unselects the card. */
        fun onCardLongClick(adapter: HomeAdapter, card: MaterialCardView, url: String, view: View): Boolean {
            // Toggles even when nothing is selected yet, which starts a selection; it always
            // returns true.
            adapter.toggle(card, url)
            return true
        }
    }
}
