/*
 * Room type converters that store formats, format lists and the audio and video download
 * preferences as JSON text using kotlinx.serialization, with one encoder and one decoder per type.
 */
package com.quarobex.video.downloader.database

import androidx.room.TypeConverter
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.VideoPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The TEXT columns that hold JSON: formats, format lists and the download preferences. */
class Converters {
    /**
     * ignoreUnknownKeys lets stored JSON that carries extra keys still decode; a key the model
     * needs that has no default still makes decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun formatToString(format: Format): String = json.encodeToString(format)

    @TypeConverter
    fun stringToFormat(value: String): Format = json.decodeFromString(value)

    @TypeConverter
    fun formatListToString(formats: MutableList<Format>): String = json.encodeToString(formats)

    @TypeConverter
    fun stringToFormatList(value: String): MutableList<Format> = json.decodeFromString(value)

    @TypeConverter
    fun audioPreferencesToString(preferences: AudioPreferences): String = json.encodeToString(preferences)

    @TypeConverter
    fun stringToAudioPreferences(value: String): AudioPreferences = json.decodeFromString(value)

    @TypeConverter
    fun videoPreferencesToString(preferences: VideoPreferences): String = json.encodeToString(preferences)

    @TypeConverter
    fun stringToVideoPreferences(value: String): VideoPreferences = json.decodeFromString(value)
}
