/*
 * Room table media holds one row per video, keyed by its uri string. The unique indexes on uri and
 * path keep two rows from sharing either one. The three stream-info tables point at this uri and
 * are deleted with the row. The defaulted columns start as no saved position, no chosen tracks or
 * speed and scale 1, and the player writes them back as the video plays.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One video file and the state the player keeps for it (position, tracks, speed, scale).
 */
@Entity(
    tableName = "media",
    indices = [Index(value = ["uri"], unique = true), Index(value = ["path"], unique = true)],
)
/**
 * A null track index or speed means no choice was saved: the player then keeps its own track
 * selection and uses the default speed preference, and a position of 0 starts from the beginning.
 */
data class MediumEntity(
    @PrimaryKey @ColumnInfo(name = "uri") val uriString: String,
    val path: String,
    @ColumnInfo(name = "filename") val name: String,
    @ColumnInfo(name = "parent_path") val parentPath: String,
    @ColumnInfo(name = "last_modified") val modified: Long,
    val size: Long,
    val width: Int,
    val height: Int,
    val duration: Long,
    @ColumnInfo(name = "media_store_id") val mediaStoreId: Long,
    val format: String? = null,
    @ColumnInfo(name = "thumbnail_path") val thumbnailPath: String? = null,
    @ColumnInfo(name = "playback_position") val playbackPosition: Long = 0,
    @ColumnInfo(name = "audio_track_index") val audioTrackIndex: Int? = null,
    @ColumnInfo(name = "subtitle_track_index") val subtitleTrackIndex: Int? = null,
    @ColumnInfo(name = "playback_speed") val playbackSpeed: Float? = null,
    @ColumnInfo(name = "last_played_time") val lastPlayedTime: Long? = null,
    @ColumnInfo(name = "external_subs") val externalSubs: String = "",
    @ColumnInfo(name = "video_scale") val videoScale: Float = 1f,
)
