package com.quarobex.video.downloader.database.models

/** A download that was not queued because it is already downloaded (historyID) or in the queue. */
data class AlreadyExistsItem(
    var downloadItem: DownloadItem,
    var historyID: Long? = null,
)
