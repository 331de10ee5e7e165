package com.quarobex.video.downloader.database.models

import kotlinx.serialization.Serializable

/**
 * One format of a video as yt-dlp lists it. Stored as JSON in the results,
 * downloads, history and logs tables.
 */
@Serializable
data class Format(
    var format_id: String = "",
    var container: String = "",
    var vcodec: String = "",
    var acodec: String = "",
    var filesize: Long = 0,
    var format_note: String = "",
    var fps: String? = "",
    var asr: String? = "",
    var tbr: String? = "",
    var url: String? = "",
)
