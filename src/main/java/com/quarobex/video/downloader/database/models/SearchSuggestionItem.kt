package com.quarobex.video.downloader.database.models

/** One row of Home's suggestion list. */
data class SearchSuggestionItem(
    val text: String,
    val type: SearchSuggestionType,
)
