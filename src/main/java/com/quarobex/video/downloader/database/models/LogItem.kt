package com.quarobex.video.downloader.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel

/** The output of one download (table logs); downloadTime is in ms. */
@Entity(tableName = "logs")
data class LogItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val title: String,
    var content: String,
    val format: Format,
    val downloadType: DownloadViewModel.Type,
    val downloadTime: Long,
)
