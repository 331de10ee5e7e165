package com.quarobex.video.downloader.vidhirplayer.core.model

import kotlinx.serialization.Serializable

/**
 * Player settings kept across videos; the position and the speed of each video are kept in the
 * media table instead.
 */
@Serializable
data class PlayerPreferences(
    val defaultPlaybackSpeed: Float = 1f,
    val playerVideoZoom: VideoZoom = VideoZoom.BEST_FIT,
)
