package com.quarobex.video.downloader.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A video found for a link or a search (table results); playlist entries carry their playlist. */
@Entity(tableName = "results")
data class ResultItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var duration: String,
    var thumb: String,
    var website: String,
    var playlistTitle: String,
    var formats: MutableList<Format>,
    @ColumnInfo(defaultValue = "")
    var urls: String,
    var chapters: String?,
    @ColumnInfo(defaultValue = "")
    var playlistURL: String? = "",
    var playlistIndex: Int? = null,
    var creationTime: Long = System.currentTimeMillis() / 1000,
)
