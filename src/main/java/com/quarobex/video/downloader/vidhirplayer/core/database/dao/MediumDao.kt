/*
 * Room DAO for the media table, keyed by uri: upsert writes one row, get reads it back or returns
 * null, and getAll streams every row as the table changes.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MediumDao {
    @Upsert
    suspend fun upsert(medium: MediumEntity)

    @Query("SELECT * FROM media WHERE uri = :uri")
    suspend fun get(uri: String): MediumEntity?

    @Query("SELECT * FROM media")
    fun getAll(): Flow<List<MediumEntity>>
}
