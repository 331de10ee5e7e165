/*
 * Requeues active downloads on the IO dispatcher, then blocks until that finishes and the app
 * exits.
 */
package com.quarobex.video.downloader

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

internal fun MainActivity.terminateAfterDownloads(dialogDoNotShowAgain: Ref.BooleanRef) {
    val job =
        lifecycleScope.launch(Dispatchers.IO) {
            markActiveDownloadsQueued()
        }
    // The calling thread stays blocked here, and because of exitProcess this call never returns
    // normally.
    runBlocking {
        joinAndExit(job, dialogDoNotShowAgain)
    }
}
