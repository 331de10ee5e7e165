package com.quarobex.video.downloader.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarobex.video.downloader.database.repository.DownloadRepository
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel

/**
 * One download (table downloads). status is a DownloadRepository.Status name; downloadStartTime
 * (ms) is when a Scheduled item may start; logID points at its row in logs.
 */
@Entity(tableName = "downloads")
data class DownloadItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var thumb: String,
    var duration: String,
    var type: DownloadViewModel.Type,
    var format: Format,
    @ColumnInfo(defaultValue = "Default")
    var container: String,
    @ColumnInfo(defaultValue = "")
    var downloadSections: String,
    var allFormats: MutableList<Format>,
    var downloadPath: String,
    var website: String,
    var downloadSize: String,
    var playlistTitle: String,
    var audioPreferences: AudioPreferences,
    var videoPreferences: VideoPreferences,
    @ColumnInfo(defaultValue = "")
    var extraCommands: String,
    var customFileNameTemplate: String,
    var SaveThumb: Boolean,
    @ColumnInfo(defaultValue = "Queued")
    var status: String = DownloadRepository.Status.Queued.toString(),
    @ColumnInfo(defaultValue = "0")
    var downloadStartTime: Long = 0,
    var logID: Long? = null,
    @ColumnInfo(defaultValue = "")
    var playlistURL: String? = "",
    var playlistIndex: Int? = null,
    @ColumnInfo(defaultValue = "0")
    var incognito: Boolean = false,
)
