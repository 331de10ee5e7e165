package com.quarobex.video.downloader.database.models

import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel

/** The columns of a download that the queue tabs' cards show. */
data class DownloadItemSimple(
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var thumb: String,
    var duration: String,
    var type: DownloadViewModel.Type,
    var format: Format,
    var container: String,
    var downloadSize: String,
    var status: String,
    var downloadStartTime: Long,
    var logID: Long?,
    var incognito: Boolean,
)
