/*
 * Declares the Room database of five entity tables, with MediumDao and DirectoryDao as its only
 * access paths. Room supplies the bodies of the abstract accessors.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.AudioStreamInfoEntity
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.DirectoryEntity
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.SubtitleStreamInfoEntity
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.VideoStreamInfoEntity

/**
 * This is version 1 with schema export off. Changing any listed entity needs a higher version and
 * a migration, or Room refuses to open the existing file.
 */
@Database(
    entities = [
        DirectoryEntity::class,
        MediumEntity::class,
        VideoStreamInfoEntity::class,
        AudioStreamInfoEntity::class,
        SubtitleStreamInfoEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class MediaDatabase : RoomDatabase() {
    abstract fun mediumDao(): MediumDao

    abstract fun directoryDao(): DirectoryDao

    companion object {
        /**
         * This is the file name on disk, and a new name opens a fresh, empty database.
         */
        const val DATABASE_NAME = "media_db"
    }
}
