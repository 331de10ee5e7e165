package com.quarobex.video.downloader.database.models

import kotlinx.serialization.Serializable

/**
 * Serialized through kotlinx.serialization; only id can be reassigned after construction.
 */
@Serializable
data class TemplateShortcut(
    var id: Long,
    val content: String,
)
