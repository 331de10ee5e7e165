/*
 * Stores a text snippet as a row in the Room table "templateShortcuts", also serializable as
 * kotlinx JSON.
 */
package com.quarobex.video.downloader.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Inserting with id 0 lets Room generate the key.
 */
@Serializable
@Entity(tableName = "templateShortcuts")
data class TemplateShortcut(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val content: String,
)
