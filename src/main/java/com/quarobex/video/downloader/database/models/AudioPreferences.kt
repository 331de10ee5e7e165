package com.quarobex.video.downloader.database.models

import kotlinx.serialization.Serializable

/** The audio sheet's choices for one download (downloads.audioPreferences, as JSON). */
@Serializable
data class AudioPreferences(
    var embedThumb: Boolean = true,
    var cropThumb: Boolean = false,
)
