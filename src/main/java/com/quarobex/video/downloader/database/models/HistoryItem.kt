package com.quarobex.video.downloader.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel

/** A finished download (table history): time is in seconds, downloadPath the file it made. */
@Entity(tableName = "history")
data class HistoryItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val url: String,
    val title: String,
    val author: String,
    val duration: String,
    val thumb: String,
    val type: DownloadViewModel.Type,
    val time: Long,
    val downloadPath: String,
    val website: String,
    val format: Format,
    @ColumnInfo(defaultValue = "0")
    val downloadId: Long = 0,
    @ColumnInfo(defaultValue = "")
    val command: String = "",
)
