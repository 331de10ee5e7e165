/*
 * Stored as JSON with enums by constant name, so renaming a constant breaks decoding of stored
 * files; fields missing from a stored file take these defaults.
 */
package com.quarobex.video.downloader.vidhirplayer.core.model

import kotlinx.serialization.Serializable

/**
 * App-wide player settings: how the videos of a folder, and so the player's playlist, are sorted.
 */
@Serializable
data class ApplicationPreferences(
    val sortBy: SortBy = SortBy.TITLE,
    val sortOrder: SortOrder = SortOrder.ASCENDING,
)

enum class SortBy { TITLE, DURATION, SIZE, DATE }

enum class SortOrder { ASCENDING, DESCENDING }
