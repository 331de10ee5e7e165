/*
 * Room table directories holds one row per folder, keyed by its path. parentPath may be null, and
 * no foreign key ties these rows to any other table.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "directories")
data class DirectoryEntity(
    @PrimaryKey val path: String,
    @ColumnInfo(name = "filename") val name: String,
    @ColumnInfo(name = "last_modified") val modified: Long,
    @ColumnInfo(name = "parent_path") val parentPath: String?,
)
