/*
 * Lists saved cookie entries in the command template card layout, with that layout's
 * extra-commands control hidden. The adapter only reports taps and long presses to its listener
 * with the row's CookieItem. Removing an entry changes nothing here until a new list is submitted.
 */
package com.quarobex.video.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.databinding.CommandTemplateItemBinding
import com.quarobex.video.downloader.util.TwoValueClickListener
import com.quarobex.video.downloader.util.TwoValueLongClickListener

/** The saved logins: each site's URL and cookies. A tap opens the login, a long press removes it. */
class LoginAdapter(private val listener: OnItemClickListener) : ListAdapter<CookieItem, LoginAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(item: CookieItem)

        fun onDelete(item: CookieItem)
    }

    class ViewHolder(val binding: CommandTemplateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CommandTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        /**
         * The card's title shows the site URL and its body shows the stored cookie text.
         */
        binding.title.text = item.url
        binding.content.text = item.content
        /**
         * Hidden on every bind, because this list gives that control no handler.
         */
        binding.useInExtraCommands.visibility = View.GONE
        binding.commandCard.setOnClickListener(TwoValueClickListener(this, 8, item))
        binding.commandCard.setOnLongClickListener(TwoValueLongClickListener(this, 2, item))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CookieItem>() {
            // Entries are matched by id, so a changed URL or content under the same id counts as
            // an update of that row.
            override fun areItemsTheSame(oldItem: CookieItem, newItem: CookieItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CookieItem, newItem: CookieItem) = oldItem == newItem
        }

        /** A tap opens the login. */
        fun onCardClick(adapter: LoginAdapter, item: CookieItem, view: View) =
            adapter.listener.onItemClick(item)

        /** A long press asks to remove the login. */
        fun onCardLongClick(adapter: LoginAdapter, item: CookieItem, view: View): Boolean {
            // Only tells the listener; the row stays until the list is resubmitted. It always
            // returns true.
            adapter.listener.onDelete(item)
            return true
        }
    }
}
