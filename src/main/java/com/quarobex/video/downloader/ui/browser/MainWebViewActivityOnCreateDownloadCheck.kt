/*
 * Shows a busy download icon while disabling the button, picks a URL to check, opens the
 * share-based download dialog with it, then restores the button.
 */
package com.quarobex.video.downloader.ui.browser

internal suspend fun onCreateDownloadCheck(mainWebViewActivity: MainWebViewActivity) {
    mainWebViewActivity.startDownloadIcoAnimAndDisableButton()
    val urlToCheck = mainWebViewActivity.urlEditText.text.toString()
    val isNeedToUseSearchURL = mainWebViewActivity.isNeedToUseSearchURL(urlToCheck)
    // Reachability is checked regardless of whether the search URL is needed
    val isVideoUrlReachable =
        MainWebViewActivity.VideoUtils.isVideoUrlReachable(MainWebViewActivity.videoURL!!)

    // The stored video URL is chosen only when no search URL is needed and it is reachable;
    // otherwise the typed text goes on.
    val finalURL =
        if (!isNeedToUseSearchURL &&
            isVideoUrlReachable
        ) {
            MainWebViewActivity.videoURL
        } else {
            mainWebViewActivity.urlEditText.text
        }

    mainWebViewActivity.launchDownloadDialogByShareActivity(finalURL.toString())

    mainWebViewActivity.stopDownloadIcoAnimAndEnableButton()
}
