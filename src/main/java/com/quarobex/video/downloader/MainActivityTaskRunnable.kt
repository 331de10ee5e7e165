package com.quarobex.video.downloader

internal class MainActivityTaskRunnable(
    private val receiver: MainActivity,
    private val type: Int,
) : Runnable {
    override fun run() {
        // Types 0 to 3 each run a fixed step. Every other value, including negatives, opens Home.
        when (type) {
            0 -> MainActivity.askForPermissions(receiver)
            1 -> MainActivity.updateYtdl(receiver)
            2 -> MainActivity.checkForAppUpdate(receiver)
            3 -> MainActivity.showErrorDialogWhenOffline(receiver)
            else -> MainActivity.openHome(receiver)
        }
    }
}
