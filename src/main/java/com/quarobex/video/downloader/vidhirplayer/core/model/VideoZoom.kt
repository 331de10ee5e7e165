package com.quarobex.video.downloader.vidhirplayer.core.model

/**
 * How the video fills the player view.
 */
enum class VideoZoom { BEST_FIT, STRETCH, CROP, HUNDRED_PERCENT }
