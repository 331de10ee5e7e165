package com.quarobex.video.downloader.database.models

import kotlinx.serialization.Serializable

/**
 * The video sheet's choices for one download (downloads.videoPreferences, as JSON).
 * audioFormatIDs are the audio formats merged into the chosen video format.
 */
@Serializable
data class VideoPreferences(
    var embedSubs: Boolean = false,
    var writeSubs: Boolean = false,
    var writeAutoSubs: Boolean = false,
    var subsLanguages: String = "en.*,.*-orig",
    var removeAudio: Boolean = false,
    var recodeVideo: Boolean = false,
    var audioFormatIDs: MutableList<String> = mutableListOf(),
)
