/*
 * Marks each active download as Queued and saves each one through the view model.
 */
package com.quarobex.video.downloader

import com.quarobex.video.downloader.database.repository.DownloadRepository

internal suspend fun MainActivity.markActiveDownloadsQueued() {
    // The loops run over a copy, a snapshot of activeDownloads taken at this moment.
    val downloads = downloadViewModel.activeDownloads.toMutableList()
    for (download in downloads) {
        download.status = DownloadRepository.Status.Queued.toString()
    }
    for (download in downloads) {
        downloadViewModel.updateDownload(download)
    }
}
