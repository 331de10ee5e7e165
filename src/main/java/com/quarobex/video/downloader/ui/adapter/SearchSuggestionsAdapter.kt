/*
 * Shows suggestion rows as plain text and routes three gestures to the listener. A tap and a long
 * press pass the whole item, while the arrow button passes only its text. No state is kept here;
 * the rows are whatever list was last submitted.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.database.models.SearchSuggestionItem
import com.quarobex.video.downloader.databinding.SearchSuggestionItemBinding

/** Home's suggestion rows (search_suggestion_item): clipboard links, search history, online suggestions. */
class SearchSuggestionsAdapter(private val listener: OnItemClickListener) :
    ListAdapter<SearchSuggestionItem, SearchSuggestionsAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        /** The row was tapped. */
        fun onSearchSuggestionClick(item: SearchSuggestionItem)

        /** The arrow puts the row's text into the search field. */
        fun onSearchSuggestionAdd(text: String)

        /** A long press, e.g. to remove a history row. */
        fun onSearchSuggestionLongClick(item: SearchSuggestionItem)
    }

    class ViewHolder(val binding: SearchSuggestionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.suggestionText.text = item.text
        holder.binding.root.setOnClickListener { listener.onSearchSuggestionClick(item) }
        holder.binding.root.setOnLongClickListener {
            listener.onSearchSuggestionLongClick(item)
            // Returning true marks the long press as handled, so no tap follows it.
            true
        }
        /**
         * The arrow passes only the text, so the listener can't tell which kind of suggestion it
         * came from.
         */
        holder.binding.setSearchQueryButton.setOnClickListener { listener.onSearchSuggestionAdd(item.text) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SearchSuggestionItem>() {
            // Identity and content both use equals, so a row whose item changes is shown as
            // removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: SearchSuggestionItem, newItem: SearchSuggestionItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: SearchSuggestionItem, newItem: SearchSuggestionItem) = oldItem == newItem
        }
    }
}
