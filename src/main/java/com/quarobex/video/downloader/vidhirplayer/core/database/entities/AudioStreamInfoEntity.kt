/*
 * Room table audio_stream_info holds one row per audio stream of a video, keyed by the pair of
 * medium_uri and stream_index. The same index can occur once for each file but never twice for one
 * file. Every row needs its medium_uri among the uris in media, and deleting that media row
 * deletes its audio rows with it.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "audio_stream_info",
    primaryKeys = ["medium_uri", "stream_index"],
    foreignKeys = [
        ForeignKey(
            entity = MediumEntity::class,
            parentColumns = ["uri"],
            childColumns = ["medium_uri"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class AudioStreamInfoEntity(
    @ColumnInfo(name = "stream_index") val index: Int,
    val title: String?,
    @ColumnInfo(name = "codec_name") val codecName: String,
    val language: String?,
    val disposition: Int,
    @ColumnInfo(name = "bit_rate") val bitRate: Long,
    @ColumnInfo(name = "sample_format") val sampleFormat: String?,
    @ColumnInfo(name = "sample_rate") val sampleRate: Int,
    val channels: Int,
    @ColumnInfo(name = "channel_layout") val channelLayout: String?,
    @ColumnInfo(name = "medium_uri") val mediumUri: String,
)
