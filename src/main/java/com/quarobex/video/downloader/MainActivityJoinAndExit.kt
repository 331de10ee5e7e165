/*
 * Waits for a job, saves the opt-out choice if it was set, then ends the task and the process.
 */
package com.quarobex.video.downloader

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

internal suspend fun MainActivity.joinAndExit(
    receiver: Job,
    dialogDoNotShowAgain: Ref.BooleanRef,
) {
    receiver.join()
    if (dialogDoNotShowAgain.element) {
        // commit() writes synchronously, so the flag is stored before exitProcess(0) runs.
        preferences.edit().putBoolean("ask_terminate_app", false).commit()
    }
    finishAndRemoveTask()
    finishAffinity()
    exitProcess(0)
}
