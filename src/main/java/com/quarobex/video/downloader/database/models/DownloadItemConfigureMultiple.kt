package com.quarobex.video.downloader.database.models

import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel

/** A download as the sheet that configures several downloads at once lists it. */
data class DownloadItemConfigureMultiple(
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var thumb: String,
    var duration: String,
    var type: DownloadViewModel.Type,
    var format: Format,
    var container: String,
    var allFormats: MutableList<Format>,
    var incognito: Boolean,
)
