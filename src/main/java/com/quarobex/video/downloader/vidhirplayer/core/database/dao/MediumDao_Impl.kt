/*
 * Backs MediumDao with SQL over the media table. Writes go through one upsertion adapter that
 * pairs an INSERT with an UPDATE on uri, and both fill their placeholders through
 * __bindMediumEntity. Reads run a SELECT, walk the cursor and rebuild each row with
 * __entityCursorConverterMediumEntity, so the bind positions and the converter's column names must
 * both match the table. get is a one-shot suspend query, while getAll returns a Flow that keeps
 * emitting fresh lists.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import java.lang.Class
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class MediumDao_Impl(
  __db: RoomDatabase,
) : MediumDao {
  private val __db: RoomDatabase

  /**
   * Inserts first; when a row with that uri is already there, it is updated instead.
   */
  private val __upsertionAdapterOfMediumEntity: EntityUpsertionAdapter<MediumEntity>
  init {
    this.__db = __db
    // Saving the same uri twice, first with playback_position 0 and then 5000, leaves one row
    // holding 5000, since the update rewrites every column.
    this.__upsertionAdapterOfMediumEntity = EntityUpsertionAdapter<MediumEntity>(object :
        EntityInsertionAdapter<MediumEntity>(__db) {
      // There is no conflict clause, so a clash on the key makes this statement fail, and that
      // failure is what sends the row to the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT INTO `media` (`uri`,`path`,`filename`,`parent_path`,`last_modified`,`size`,`width`,`height`,`duration`,`media_store_id`,`format`,`thumbnail_path`,`playback_position`,`audio_track_index`,`subtitle_track_index`,`playback_speed`,`last_played_time`,`external_subs`,`video_scale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MediumEntity) {
        __bindMediumEntity(statement, entity)
      }
    }, object : EntityDeletionOrUpdateAdapter<MediumEntity>(__db) {
      // Sets all 19 columns, uri included, on the row whose uri matches the 20th placeholder.
      protected override fun createQuery(): String =
          "UPDATE `media` SET `uri` = ?,`path` = ?,`filename` = ?,`parent_path` = ?,`last_modified` = ?,`size` = ?,`width` = ?,`height` = ?,`duration` = ?,`media_store_id` = ?,`format` = ?,`thumbnail_path` = ?,`playback_position` = ?,`audio_track_index` = ?,`subtitle_track_index` = ?,`playback_speed` = ?,`last_played_time` = ?,`external_subs` = ?,`video_scale` = ? WHERE `uri` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MediumEntity) {
        __bindMediumEntity(statement, entity)
        // Slot 20 is the WHERE value, and since slot 1 gets the same uri, the key itself never
        // changes.
        statement.bindString(20, entity.uriString)
      }
    })
  }

  /**
   * The true argument has Room run the callable on its transaction dispatcher, so the suspending
   * caller's thread is not blocked.
   */
  public override suspend fun upsert(medium: MediumEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The insert attempt and any fallback update commit together or not at all.
      __db.beginTransaction()
      try {
        __upsertionAdapterOfMediumEntity.upsert(medium)
        // Without this mark, endTransaction rolls back, so an exception from upsert leaves the
        // table as it was and reaches the caller.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun `get`(uri: String): MediumEntity? {
    val _sql: String = "SELECT * FROM media WHERE uri = ?"
    // acquire takes a statement sized for one argument from Room's pool, and the finally below
    // puts it back.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    _statement.bindString(1, uri)
    // Lets cancelling the calling coroutine abort a query that is still running.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(__db, false, _cancellationSignal, object : Callable<MediumEntity?> {
      public override fun call(): MediumEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Only the first row is read, and no match gives null.
          return if (_cursor.moveToFirst()) __entityCursorConverterMediumEntity(_cursor) else null
        } finally {
          _cursor.close()
          // The one-shot query is done with the statement, so it returns to the pool now.
          _statement.release()
        }
      }
    })
  }

  /**
   * Nothing runs until the flow is collected, and each collection starts with a query of its own.
   */
  public override fun getAll(): Flow<List<MediumEntity>> {
    val _sql: String = "SELECT * FROM media"
    // Every rerun reuses this one statement, so it is not released after each call but only in
    // finalize below.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The flow queries again each time the invalidation tracker reports a change to media.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("media"), object :
        Callable<List<MediumEntity>> {
      public override fun call(): List<MediumEntity> {
        // An empty table gives an empty list, never null.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The list is sized from the row count, so 250 rows fill a list allocated once with room
          // for 250.
          val _result: MutableList<MediumEntity> = ArrayList<MediumEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverterMediumEntity(_cursor))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Frees the shared statement once the callable itself is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Binds the 19 columns in table order, nullable ones as NULL when unset.
   */
  private fun __bindMediumEntity(statement: SupportSQLiteStatement, entity: MediumEntity) {
    // These positions must match the column lists of both query strings, so adding a column means
    // editing them and this helper together.
    statement.bindString(1, entity.uriString)
    statement.bindString(2, entity.path)
    statement.bindString(3, entity.name)
    statement.bindString(4, entity.parentPath)
    statement.bindLong(5, entity.modified)
    statement.bindLong(6, entity.size)
    statement.bindLong(7, entity.width.toLong())
    statement.bindLong(8, entity.height.toLong())
    statement.bindLong(9, entity.duration)
    statement.bindLong(10, entity.mediaStoreId)
    val _tmpFormat: String? = entity.format
    // A null field binds SQL NULL rather than passing null to bindString.
    if (_tmpFormat == null) statement.bindNull(11) else statement.bindString(11, _tmpFormat)
    val _tmpThumbnailPath: String? = entity.thumbnailPath
    if (_tmpThumbnailPath == null) statement.bindNull(12) else statement.bindString(12, _tmpThumbnailPath)
    statement.bindLong(13, entity.playbackPosition)
    val _tmpAudioTrackIndex: Int? = entity.audioTrackIndex
    if (_tmpAudioTrackIndex == null) statement.bindNull(14) else statement.bindLong(14, _tmpAudioTrackIndex.toLong())
    val _tmpSubtitleTrackIndex: Int? = entity.subtitleTrackIndex
    if (_tmpSubtitleTrackIndex == null) statement.bindNull(15) else statement.bindLong(15, _tmpSubtitleTrackIndex.toLong())
    val _tmpPlaybackSpeed: Float? = entity.playbackSpeed
    // Float widens to Double for the REAL column: 1.5f is stored exactly as 1.5, while 1.1f
    // carries its float rounding as 1.100000023841858.
    if (_tmpPlaybackSpeed == null) statement.bindNull(16) else statement.bindDouble(16, _tmpPlaybackSpeed.toDouble())
    val _tmpLastPlayedTime: Long? = entity.lastPlayedTime
    if (_tmpLastPlayedTime == null) statement.bindNull(17) else statement.bindLong(17, _tmpLastPlayedTime)
    statement.bindString(18, entity.externalSubs)
    statement.bindDouble(19, entity.videoScale.toDouble())
  }

  /**
   * Looks every column up by name, so the order SELECT * returns does not matter, and a missing
   * column throws instead of reading the wrong field.
   */
  private fun __entityCursorConverterMediumEntity(cursor: Cursor): MediumEntity {
    // Nullable columns keep their index in a variable because each is read twice, once by isNull
    // and once for the value.
    val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(cursor, "format")
    val _cursorIndexOfThumbnailPath: Int = getColumnIndexOrThrow(cursor, "thumbnail_path")
    val _cursorIndexOfAudioTrackIndex: Int = getColumnIndexOrThrow(cursor, "audio_track_index")
    val _cursorIndexOfSubtitleTrackIndex: Int = getColumnIndexOrThrow(cursor, "subtitle_track_index")
    val _cursorIndexOfPlaybackSpeed: Int = getColumnIndexOrThrow(cursor, "playback_speed")
    val _cursorIndexOfLastPlayedTime: Int = getColumnIndexOrThrow(cursor, "last_played_time")
    // NULL maps back to Kotlin null, so a row saved with no audio track reads back with
    // audioTrackIndex null rather than 0.
    return MediumEntity(
      uriString = cursor.getString(getColumnIndexOrThrow(cursor, "uri")),
      path = cursor.getString(getColumnIndexOrThrow(cursor, "path")),
      name = cursor.getString(getColumnIndexOrThrow(cursor, "filename")),
      parentPath = cursor.getString(getColumnIndexOrThrow(cursor, "parent_path")),
      modified = cursor.getLong(getColumnIndexOrThrow(cursor, "last_modified")),
      size = cursor.getLong(getColumnIndexOrThrow(cursor, "size")),
      width = cursor.getInt(getColumnIndexOrThrow(cursor, "width")),
      height = cursor.getInt(getColumnIndexOrThrow(cursor, "height")),
      duration = cursor.getLong(getColumnIndexOrThrow(cursor, "duration")),
      mediaStoreId = cursor.getLong(getColumnIndexOrThrow(cursor, "media_store_id")),
      format = if (cursor.isNull(_cursorIndexOfFormat)) null else cursor.getString(_cursorIndexOfFormat),
      thumbnailPath = if (cursor.isNull(_cursorIndexOfThumbnailPath)) null else cursor.getString(_cursorIndexOfThumbnailPath),
      playbackPosition = cursor.getLong(getColumnIndexOrThrow(cursor, "playback_position")),
      audioTrackIndex = if (cursor.isNull(_cursorIndexOfAudioTrackIndex)) null else cursor.getInt(_cursorIndexOfAudioTrackIndex),
      subtitleTrackIndex = if (cursor.isNull(_cursorIndexOfSubtitleTrackIndex)) null else cursor.getInt(_cursorIndexOfSubtitleTrackIndex),
      playbackSpeed = if (cursor.isNull(_cursorIndexOfPlaybackSpeed)) null else cursor.getFloat(_cursorIndexOfPlaybackSpeed),
      lastPlayedTime = if (cursor.isNull(_cursorIndexOfLastPlayedTime)) null else cursor.getLong(_cursorIndexOfLastPlayedTime),
      externalSubs = cursor.getString(getColumnIndexOrThrow(cursor, "external_subs")),
      videoScale = cursor.getFloat(getColumnIndexOrThrow(cursor, "video_scale")),
    )
  }

  /**
   * Every MediumEntity field maps directly to a SQLite type, so no type converters are listed.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
