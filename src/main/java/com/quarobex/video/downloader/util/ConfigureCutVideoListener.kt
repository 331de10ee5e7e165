/*
 * Writes the cut sheet's chosen sections into a DownloadItem as one string, changing the item in
 * place. An empty list stores an empty string, and the audio variant adds no behavior of its own.
 */
package com.quarobex.video.downloader.util

import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.ui.downloadcard.VideoCutListener

/** The video tab's cut: the cut sheet's sections ("from-to") go into the item, joined by ";". */
open class ConfigureVideoCutVideoListener(private val item: DownloadItem) : VideoCutListener {
    override fun onChangeCut(list: List<String>) {
        item.downloadSections = list.joinToString(";")
    }
}

/** The audio tab's cut, kept as the video tab's is. */
class ConfigureAudioCutVideoListener(item: DownloadItem) : ConfigureVideoCutVideoListener(item)
