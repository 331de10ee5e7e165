/*
 * Builds the search suggestion list shown under the search field and adjusts the field's chips
 * around it. Stored history is loaded first, then optional fetched suggestions, both on the IO
 * dispatcher. A clipboard entry may be put in front before the list is handed to the suggestions
 * adapter.
 */
package com.quarobex.video.downloader.ui

import android.util.Patterns
import android.view.View
import com.google.android.material.chip.Chip
import com.quarobex.video.downloader.database.models.SearchSuggestionItem
import com.quarobex.video.downloader.database.models.SearchSuggestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.updateSearchItems(searchQuery: String?) {


    // An empty field drops any start, top, end and bottom drawables it shows.
    if (searchView!!.editText.text.isEmpty()) {
        searchView!!.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, 0
        )
    }

    var searchItems = mutableListOf<SearchSuggestionItem>()
    val historySearchItems = withContext(Dispatchers.IO) { historySuggestions(searchQuery) }
        .map {
        SearchSuggestionItem(it, SearchSuggestionType.HISTORY)
    }
    // Fetched suggestions are added only when this preference is set, and a missing preference
    // counts as off.
    val suggestSearchItems = if (sharedPreferences!!.getBoolean("search_suggestions", false)) {
        withContext(Dispatchers.IO) { suggestionsFor(searchQuery) }
    } else {
        listOf()
    }.map {
        SearchSuggestionItem(it, SearchSuggestionType.SUGGESTION)
    }
    searchItems.addAll(historySearchItems)
    searchItems.addAll(suggestSearchItems)

    val clipboardUrls = checkClipboard()
    if (clipboardUrls != null) {
        // True only if every copied item appears in the text of some query chip. With no chip
        // group, each item counts as not selected.
        val copiedLinksAreAlreadySelected = clipboardUrls.all { copiedContent ->
            queriesChipGroup?.let { chipGroup ->
                var selected = false
                for (i in 0 until chipGroup.childCount) {
                    if ((chipGroup.getChildAt(i) ?: throw IndexOutOfBoundsException())
                            .let { it as Chip }
                            .text.contains(copiedContent)) {
                        selected = true
                        break
                    }
                }
                selected
            } ?: false
        }

        if (clipboardUrls.isNotEmpty() && !copiedLinksAreAlreadySelected) {
            // Index 0 puts the clipboard entry above history, and all copied items share one
            // entry, one per line.
            searchItems.add(0, SearchSuggestionItem(clipboardUrls.joinToString("\n"),
                SearchSuggestionType.CLIPBOARD))
        }
    }

    searchSuggestionsAdapter?.submitList(searchItems)

    // The provider chips and their divider are hidden only when the entire text matches a web URL.
    // A partial match keeps them shown.
    if (Patterns.WEB_URL.matcher(searchView!!.editText.text).matches()) {
        providersChipGroup?.visibility = View.GONE
        chipGroupDivider?.visibility = View.GONE
    } else {
        providersChipGroup?.visibility = View.VISIBLE
        chipGroupDivider?.visibility = View.VISIBLE
    }

}
