package com.quarobex.video.downloader.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Test stand-in for the download engine, which its own branch writes as this same class
 * (DownloadViewModel starts it by name): it leaves the queued downloads as they are.
 * Delete this file when the engine joins, or it shadows the real one in every test.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork() = Result.success()
}
