package com.quarobex.video.downloader.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A query typed on Home (table searchHistory). */
@Entity(tableName = "searchHistory")
data class SearchHistoryItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val query: String,
)
