/*
 * Defines the SQLite schema for a media library and opens, checks and clears it through Room: a
 * `directories` table, a `media` table keyed by uri, and three per-stream tables that reference
 * `media`. `createOpenHelper` wraps a `RoomOpenHelper.Delegate` whose hooks create, drop, open and
 * validate the tables, then hands that callback to the configured SQLite helper factory. The open
 * hook turns on foreign-key enforcement and starts the invalidation tracker, which watches the
 * same five tables that `createInvalidationTracker` lists. `clearAllTables` empties every table in
 * one transaction and then compacts the file. The two DAO objects are built once, on first
 * request, and share this database instance.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao_Impl
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao_Impl

/**
 * Concrete database at schema version 1, the number passed to the delegate below; every SQL
 * statement, validation entry and tracked table name in this class must agree with the others.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MediaDatabase_Impl : MediaDatabase() {
  /**
   * Built on the first `mediumDao()` call, not when the database is constructed; Kotlin's default
   * `lazy` is synchronized, so concurrent first calls still get one shared instance.
   */
  private val _mediumDao: Lazy<MediumDao> = lazy {
    MediumDao_Impl(this)
  }

  /**
   * Created lazily in the same way and returned by `directoryDao()`.
   */
  private val _directoryDao: Lazy<DirectoryDao> = lazy {
    DirectoryDao_Impl(this)
  }

  /**
   * Nothing is opened here. The returned helper opens the file on first access and then drives the
   * delegate hooks below.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Besides the delegate, RoomOpenHelper receives an identity hash and a legacy hash. It
    // compares them with the hash stored in `room_master_table` to decide whether the file on disk
    // matches this schema or needs validation or migration.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. `IF NOT EXISTS` makes a repeat run harmless.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // `path` is the primary key, so two directory rows can never share a path; `parent_path`
        // is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`path` TEXT NOT NULL, `filename` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `parent_path` TEXT, PRIMARY KEY(`path`))")
        // `uri` is the primary key. The nullable columns (format, thumbnail, track indexes, speed,
        // last played time) may be absent, while `external_subs` and `video_scale` must always
        // hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`uri` TEXT NOT NULL, `path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL, `format` TEXT, `thumbnail_path` TEXT, `playback_position` INTEGER NOT NULL, `audio_track_index` INTEGER, `subtitle_track_index` INTEGER, `playback_speed` REAL, `last_played_time` INTEGER, `external_subs` TEXT NOT NULL, `video_scale` REAL NOT NULL, PRIMARY KEY(`uri`))")
        // The validation step below expects exactly this index by name, so it must stay even
        // though the primary key already makes `uri` unique.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_uri` ON `media` (`uri`)")
        // Unique on `path` as well: inserting a second medium with a different uri but the same
        // path fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_path` ON `media` (`path`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_stream_info` (`stream_index` INTEGER NOT NULL, `title` TEXT, `codec_name` TEXT NOT NULL, `language` TEXT, `disposition` INTEGER NOT NULL, `bit_rate` INTEGER NOT NULL, `frame_rate` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `medium_uri` TEXT NOT NULL, PRIMARY KEY(`medium_uri`, `stream_index`), FOREIGN KEY(`medium_uri`) REFERENCES `media`(`uri`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_stream_info` (`stream_index` INTEGER NOT NULL, `title` TEXT, `codec_name` TEXT NOT NULL, `language` TEXT, `disposition` INTEGER NOT NULL, `bit_rate` INTEGER NOT NULL, `sample_format` TEXT, `sample_rate` INTEGER NOT NULL, `channels` INTEGER NOT NULL, `channel_layout` TEXT, `medium_uri` TEXT NOT NULL, PRIMARY KEY(`medium_uri`, `stream_index`), FOREIGN KEY(`medium_uri`) REFERENCES `media`(`uri`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `subtitle_stream_info` (`stream_index` INTEGER NOT NULL, `title` TEXT, `codec_name` TEXT NOT NULL, `language` TEXT, `disposition` INTEGER NOT NULL, `medium_uri` TEXT NOT NULL, PRIMARY KEY(`medium_uri`, `stream_index`), FOREIGN KEY(`medium_uri`) REFERENCES `media`(`uri`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Stores the schema identity hash, which RoomOpenHelper reads back on later opens to
        // detect a schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb6954bc3275be8f4cf1761b55b9aee7')")
      }

      // Called for destructive migrations. It drops all five tables and then lets the registered
      // callbacks react before the tables are rebuilt.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `directories`")
        db.execSQL("DROP TABLE IF EXISTS `media`")
        db.execSQL("DROP TABLE IF EXISTS `video_stream_info`")
        db.execSQL("DROP TABLE IF EXISTS `audio_stream_info`")
        db.execSQL("DROP TABLE IF EXISTS `subtitle_stream_info`")
        // `mCallbacks` can be null when no callbacks were registered, so it is read once into a
        // local and null-checked.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after `createAllTables` on a new file. It only forwards to the registered callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // `mDatabase` is assigned first so that base-class helpers used by the later steps can reach
      // the open connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // SQLite leaves foreign-key enforcement off on each new connection. Without this line, the
        // cascades on the stream tables would never fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the invalidation tracker before user callbacks run, so any writes those
        // callbacks make are already observed.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run. `onPostMigrate` recreates
      // nothing because no table here is an FTS table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected `TableInfo` for each table and compares it with what is read from the
      // file, in the order directories, media, video, audio, subtitle. The first mismatch returns
      // failure, with a message that prints both the Expected and Found forms.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDirectories: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The Column arguments are name, type, not-null, primary-key position (1 marks the single
        // key column, 0 means not part of the key), default value and origin.
        _columnsDirectories.put("path", TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDirectories.put("filename", TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDirectories.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDirectories.put("parent_path", TableInfo.Column("parent_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDirectories: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDirectories: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDirectories: TableInfo = TableInfo("directories", _columnsDirectories, _foreignKeysDirectories, _indicesDirectories)
        // Reads the live table's columns, foreign keys and indices from the open database for
        // comparison.
        val _existingDirectories: TableInfo = read(db, "directories")
        // Equality covers columns, foreign keys and indices. A difference in any one, such as a
        // dropped NOT NULL, fails validation.
        if (!_infoDirectories.equals(_existingDirectories)) {
          return RoomOpenHelper.ValidationResult(false,
              "directories(com.quarobex.video.downloader.vidhirplayer.core.database.entities.DirectoryEntity).\n Expected:\n" +
              _infoDirectories + "\n Found:\n" + _existingDirectories)
        }
        // Nineteen entries here, matching the nineteen columns in the `media` CREATE statement.
        val _columnsMedia: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsMedia.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("filename", TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("parent_path", TableInfo.Column("parent_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("media_store_id", TableInfo.Column("media_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("format", TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("thumbnail_path", TableInfo.Column("thumbnail_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("playback_position", TableInfo.Column("playback_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("audio_track_index", TableInfo.Column("audio_track_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("subtitle_track_index", TableInfo.Column("subtitle_track_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("playback_speed", TableInfo.Column("playback_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("last_played_time", TableInfo.Column("last_played_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("external_subs", TableInfo.Column("external_subs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("video_scale", TableInfo.Column("video_scale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedia: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Both unique ascending indices must match the two CREATE INDEX statements by name and
        // column, or validation fails.
        val _indicesMedia: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesMedia.add(TableInfo.Index("index_media_uri", true, listOf("uri"), listOf("ASC")))
        _indicesMedia.add(TableInfo.Index("index_media_path", true, listOf("path"), listOf("ASC")))
        val _infoMedia: TableInfo = TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia)
        val _existingMedia: TableInfo = read(db, "media")
        if (!_infoMedia.equals(_existingMedia)) {
          return RoomOpenHelper.ValidationResult(false,
              "media(com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity).\n Expected:\n" +
              _infoMedia + "\n Found:\n" + _existingMedia)
        }
        val _columnsVideoStreamInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        // Key position 2 here and position 1 on `medium_uri` reproduce the column order in
        // `PRIMARY KEY(medium_uri, stream_index)`. Swapping them would fail validation.
        _columnsVideoStreamInfo.put("stream_index", TableInfo.Column("stream_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("codec_name", TableInfo.Column("codec_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("disposition", TableInfo.Column("disposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("bit_rate", TableInfo.Column("bit_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("frame_rate", TableInfo.Column("frame_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoStreamInfo.put("medium_uri", TableInfo.Column("medium_uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoStreamInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are the referenced table, the on-delete action (CASCADE), the on-update
        // action (NO ACTION), the local columns and the referenced columns; they mirror the
        // FOREIGN KEY clause in the CREATE statement.
        _foreignKeysVideoStreamInfo.add(TableInfo.ForeignKey("media", "CASCADE", "NO ACTION",
            listOf("medium_uri"), listOf("uri")))
        val _indicesVideoStreamInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVideoStreamInfo: TableInfo = TableInfo("video_stream_info", _columnsVideoStreamInfo,
            _foreignKeysVideoStreamInfo, _indicesVideoStreamInfo)
        val _existingVideoStreamInfo: TableInfo = read(db, "video_stream_info")
        if (!_infoVideoStreamInfo.equals(_existingVideoStreamInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "video_stream_info(com.quarobex.video.downloader.vidhirplayer.core.database.entities.VideoStreamInfoEntity).\n Expected:\n" +
              _infoVideoStreamInfo + "\n Found:\n" + _existingVideoStreamInfo)
        }
        val _columnsAudioStreamInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsAudioStreamInfo.put("stream_index", TableInfo.Column("stream_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("codec_name", TableInfo.Column("codec_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("disposition", TableInfo.Column("disposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("bit_rate", TableInfo.Column("bit_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("sample_format", TableInfo.Column("sample_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("sample_rate", TableInfo.Column("sample_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("channels", TableInfo.Column("channels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("channel_layout", TableInfo.Column("channel_layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioStreamInfo.put("medium_uri", TableInfo.Column("medium_uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Same single foreign key to `media` as for video streams, so deleting a medium also
        // removes its audio stream rows.
        val _foreignKeysAudioStreamInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysAudioStreamInfo.add(TableInfo.ForeignKey("media", "CASCADE", "NO ACTION",
            listOf("medium_uri"), listOf("uri")))
        val _indicesAudioStreamInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAudioStreamInfo: TableInfo = TableInfo("audio_stream_info", _columnsAudioStreamInfo,
            _foreignKeysAudioStreamInfo, _indicesAudioStreamInfo)
        val _existingAudioStreamInfo: TableInfo = read(db, "audio_stream_info")
        if (!_infoAudioStreamInfo.equals(_existingAudioStreamInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "audio_stream_info(com.quarobex.video.downloader.vidhirplayer.core.database.entities.AudioStreamInfoEntity).\n Expected:\n" +
              _infoAudioStreamInfo + "\n Found:\n" + _existingAudioStreamInfo)
        }
        val _columnsSubtitleStreamInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSubtitleStreamInfo.put("stream_index", TableInfo.Column("stream_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubtitleStreamInfo.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubtitleStreamInfo.put("codec_name", TableInfo.Column("codec_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubtitleStreamInfo.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubtitleStreamInfo.put("disposition", TableInfo.Column("disposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubtitleStreamInfo.put("medium_uri", TableInfo.Column("medium_uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The subtitle table also cascades from `media`, so all three stream tables stay tied to
        // the lifetime of their medium.
        val _foreignKeysSubtitleStreamInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSubtitleStreamInfo.add(TableInfo.ForeignKey("media", "CASCADE", "NO ACTION",
            listOf("medium_uri"), listOf("uri")))
        val _indicesSubtitleStreamInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubtitleStreamInfo: TableInfo = TableInfo("subtitle_stream_info",
            _columnsSubtitleStreamInfo, _foreignKeysSubtitleStreamInfo, _indicesSubtitleStreamInfo)
        val _existingSubtitleStreamInfo: TableInfo = read(db, "subtitle_stream_info")
        if (!_infoSubtitleStreamInfo.equals(_existingSubtitleStreamInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "subtitle_stream_info(com.quarobex.video.downloader.vidhirplayer.core.database.entities.SubtitleStreamInfoEntity).\n Expected:\n" +
              _infoSubtitleStreamInfo + "\n Found:\n" + _existingSubtitleStreamInfo)
        }
        // Reached only when all five tables match their expected form.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fb6954bc3275be8f4cf1761b55b9aee7", "705c8bb79f2ec520b2995fe32573cce3")
    // The file name comes from the Room configuration; with a null name the helper opens an
    // in-memory database instead.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration decides which SQLite implementation backs the helper.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Change notifications cover exactly these five tables. The shadow-table and view maps are empty
   * because the schema has no FTS tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "directories", "media",
        "video_stream_info", "audio_stream_info", "subtitle_stream_info")
  }

  /**
   * Deletes every row in one transaction. If any delete throws, `setTransactionSuccessful` is
   * skipped and `endTransaction` rolls everything back.
   */
  public override fun clearAllTables() {
    // Stops the call from running on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Postpones foreign-key checks until commit, so the order of the deletes cannot trip a
      // constraint partway through the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `directories`")
      // Deleting `media` with foreign keys on already cascades to the stream rows; the later
      // stream deletes also clear any rows not linked through a key.
      _db.execSQL("DELETE FROM `media`")
      _db.execSQL("DELETE FROM `video_stream_info`")
      _db.execSQL("DELETE FROM `audio_stream_info`")
      _db.execSQL("DELETE FROM `subtitle_stream_info`")
      super.setTransactionSuccessful()
    } finally {
      // Always closes the transaction, whether it committed or rolled back.
      super.endTransaction()
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // compaction. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so compaction is skipped when an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check at build time that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(MediumDao::class.java, MediumDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DirectoryDao::class.java, DirectoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Declares no automatic migrations; only migrations provided through the database configuration
   * take part.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call creates the instance; every later call returns that same object.
   */
  public override fun mediumDao(): MediumDao = _mediumDao.value

  /**
   * Same lazy, single-instance behaviour as `mediumDao()`.
   */
  public override fun directoryDao(): DirectoryDao = _directoryDao.value
}
