/*
 * Defines the SQLite schema of seven tables and wires it into Room, which builds the open helper,
 * checks the schema and hands out the data-access objects. Room calls createOpenHelper with its
 * configuration and wraps a RoomOpenHelper delegate into a SupportSQLiteOpenHelper. The SQLite
 * layer then calls back into the delegate to create tables, migrate, validate and open. onOpen
 * stores the live database and starts the invalidation tracker, whose table list must match the
 * tables created here. Each DAO is built lazily from this instance, and clearAllTables empties the
 * same seven tables inside one transaction.
 */
package com.quarobex.video.downloader.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.quarobex.video.downloader.database.dao.CookieDao
import com.quarobex.video.downloader.database.dao.CookieDao_Impl
import com.quarobex.video.downloader.database.dao.DownloadDao
import com.quarobex.video.downloader.database.dao.DownloadDao_Impl
import com.quarobex.video.downloader.database.dao.HistoryDao
import com.quarobex.video.downloader.database.dao.HistoryDao_Impl
import com.quarobex.video.downloader.database.dao.LogDao
import com.quarobex.video.downloader.database.dao.LogDao_Impl
import com.quarobex.video.downloader.database.dao.ResultDao
import com.quarobex.video.downloader.database.dao.ResultDao_Impl
import com.quarobex.video.downloader.database.dao.SearchHistoryDao
import com.quarobex.video.downloader.database.dao.SearchHistoryDao_Impl

/**
 * Concrete database class: each abstract DAO getter and lifecycle hook of DBManager is answered
 * here with the fixed schema below.
 */
class DBManager_Impl : DBManager() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is built once per database instance, on
     * first access, even when several threads ask at the same time. Each DAO is handed this
     * database instance; the five fields below follow the same pattern.
     */
    private val _resultDao: Lazy<ResultDao> = lazy {
        ResultDao_Impl(this)
    }

    private val _historyDao: Lazy<HistoryDao> = lazy {
        HistoryDao_Impl(this)
    }

    private val _downloadDao: Lazy<DownloadDao> = lazy {
        DownloadDao_Impl(this)
    }

    private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
        SearchHistoryDao_Impl(this)
    }

    private val _cookieDao: Lazy<CookieDao> = lazy {
        CookieDao_Impl(this)
    }

    private val _logDao: Lazy<LogDao> = lazy {
        LogDao_Impl(this)
    }

    /**
     * Builds the helper Room uses for every connection. The delegate's callbacks hold all schema
     * knowledge, and the SQLite layer decides when to call them based on the stored version and
     * the identity row.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version given to the delegate. The first string passed after the
        // delegate must equal the hash written into room_master_table in createAllTables; the
        // second is an extra hash of the same kind. If the stored row and the expected hash
        // differ, opening the database fails.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            // Runs on a fresh database. IF NOT EXISTS makes each statement a no-op when the table
            // is already there. Every DEFAULT here must match the defaultValue text given in
            // onValidateSchema; for example `container` DEFAULT 'Default' pairs with "'Default'"
            // below.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumb` TEXT NOT NULL, `website` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL, `formats` TEXT NOT NULL, `urls` TEXT NOT NULL DEFAULT '', `chapters` TEXT, `playlistURL` TEXT DEFAULT '', `playlistIndex` INTEGER, `creationTime` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumb` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `website` TEXT NOT NULL, `format` TEXT NOT NULL, `downloadId` INTEGER NOT NULL DEFAULT 0, `command` TEXT NOT NULL DEFAULT '')")
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `thumb` TEXT NOT NULL, `duration` TEXT NOT NULL, `type` TEXT NOT NULL, `format` TEXT NOT NULL, `container` TEXT NOT NULL DEFAULT 'Default', `downloadSections` TEXT NOT NULL DEFAULT '', `allFormats` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `website` TEXT NOT NULL, `downloadSize` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL, `audioPreferences` TEXT NOT NULL, `videoPreferences` TEXT NOT NULL, `extraCommands` TEXT NOT NULL DEFAULT '', `customFileNameTemplate` TEXT NOT NULL, `SaveThumb` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'Queued', `downloadStartTime` INTEGER NOT NULL DEFAULT 0, `logID` INTEGER, `playlistURL` TEXT DEFAULT '', `playlistIndex` INTEGER, `incognito` INTEGER NOT NULL DEFAULT 0)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `templateShortcuts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `content` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `format` TEXT NOT NULL, `downloadType` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL)")
                // The bookkeeping table is created last, after all entity tables. dropAllTables
                // does not drop it, so it survives a destructive migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row. Writing it
                // again on a second create overwrites the row instead of adding one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '178cd383982634e0832c43e12b01c05f')")
            }

            // Runs when the schema is discarded instead of migrated. It drops the same seven
            // tables that createAllTables makes, and only then tells callbacks, so they see an
            // empty schema.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `results`")
                db.execSQL("DROP TABLE IF EXISTS `history`")
                db.execSQL("DROP TABLE IF EXISTS `downloads`")
                db.execSQL("DROP TABLE IF EXISTS `searchHistory`")
                db.execSQL("DROP TABLE IF EXISTS `templateShortcuts`")
                db.execSQL("DROP TABLE IF EXISTS `cookies`")
                db.execSQL("DROP TABLE IF EXISTS `logs`")
                // The callback list is read once into a local; a null list means no callbacks were
                // registered and the loop is skipped.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback? in _callbacks) {
                        _callback!!.onDestructiveMigration(db)
                    }
                }
            }

            // Only notifies callbacks. The tables already exist at this point because
            // createAllTables has just built them.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback? in _callbacks) {
                        _callback!!.onCreate(db)
                    }
                }
            }

            // The order matters. mDatabase is set first so the invalidation tracker and user
            // callbacks that run next can reach the open database. The tracker is set up on this
            // connection before any callback can run a query that observers should see.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback? in _callbacks) {
                        _callback!!.onOpen(db)
                    }
                }
            }

            // Removes FTS content-sync triggers before a migration runs. When there are no such
            // triggers, the call changes nothing.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // No work is needed after migrating; validation still runs separately.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Checks each of the seven tables in a fixed order: results, history, downloads,
            // searchHistory, templateShortcuts, cookies, logs. For each table it builds the
            // expected TableInfo from a column map, reads the real one with TableInfo.read and
            // compares them. The first mismatch returns a failure right away, so tables after it
            // are not checked. The failure message shows the table, its entity class, and the
            // expected and found shapes.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Capacity 14 equals the number of columns put below. Each Column takes the name,
                // SQL type, not-null flag, primary-key position (1 only for id, 0 otherwise),
                // default-value SQL text and origin.
                val _columnsResults: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
                _columnsResults.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("author", TableInfo.Column("author", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("website", TableInfo.Column("website", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("playlistTitle", TableInfo.Column("playlistTitle", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("formats", TableInfo.Column("formats", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // The default is the SQL literal text '' with its quotes, matching DEFAULT '' in
                // the CREATE statement; writing an empty Kotlin string here instead would not
                // match.
                _columnsResults.put("urls", TableInfo.Column("urls", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                // Nullable and without a default, so rows inserted without chapters hold NULL.
                _columnsResults.put("chapters", TableInfo.Column("chapters", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Nullable but with a default. An insert that omits the column stores '', while an
                // explicit null stays NULL.
                _columnsResults.put("playlistURL", TableInfo.Column("playlistURL", "TEXT", false, 0,
                        "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("playlistIndex", TableInfo.Column("playlistIndex", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResults.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                // Empty sets declare that no foreign keys or indices are expected on this table.
                val _foreignKeysResults: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesResults: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoResults: TableInfo = TableInfo("results", _columnsResults,
                        _foreignKeysResults, _indicesResults)
                // Reads the table's real columns, keys and indices from the open database for
                // comparison.
                val _existingResults: TableInfo = TableInfo.read(db, "results")
                // Equality covers the column map, foreign keys and indices built above. Any change
                // to a CREATE statement needs the same change here, or the next open fails.
                if (!_infoResults.equals(_existingResults)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "results(com.quarobex.video.downloader.database.models.ResultItem).\n Expected:\n" +
                            _infoResults + "\n Found:\n" + _existingResults)
                }
                // 13 columns. downloadId uses the unquoted numeric default "0", while command uses
                // the quoted text default "''".
                val _columnsHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
                _columnsHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("author", TableInfo.Column("author", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("downloadPath", TableInfo.Column("downloadPath", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("website", TableInfo.Column("website", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("format", TableInfo.Column("format", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("downloadId", TableInfo.Column("downloadId", "INTEGER", true, 0,
                        "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("command", TableInfo.Column("command", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHistory: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoHistory: TableInfo = TableInfo("history", _columnsHistory,
                        _foreignKeysHistory, _indicesHistory)
                val _existingHistory: TableInfo = TableInfo.read(db, "history")
                if (!_infoHistory.equals(_existingHistory)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "history(com.quarobex.video.downloader.database.models.HistoryItem).\n Expected:\n" +
                            _infoHistory + "\n Found:\n" + _existingHistory)
                }
                // 26 columns, the widest table. Five of them carry defaults (container,
                // downloadSections, extraCommands, status, downloadStartTime, incognito and
                // playlistURL), and each default string must match the CREATE text exactly.
                val _columnsDownloads: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(26)
                _columnsDownloads.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("author", TableInfo.Column("author", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("format", TableInfo.Column("format", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("container", TableInfo.Column("container", "TEXT", true, 0,
                        "'Default'", TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("downloadSections", TableInfo.Column("downloadSections", "TEXT",
                        true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("allFormats", TableInfo.Column("allFormats", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("downloadPath", TableInfo.Column("downloadPath", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("website", TableInfo.Column("website", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("downloadSize", TableInfo.Column("downloadSize", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("playlistTitle", TableInfo.Column("playlistTitle", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("audioPreferences", TableInfo.Column("audioPreferences", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("videoPreferences", TableInfo.Column("videoPreferences", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("extraCommands", TableInfo.Column("extraCommands", "TEXT", true,
                        0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("customFileNameTemplate", TableInfo.Column("customFileNameTemplate",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The column name is spelled exactly as in the CREATE statement, capital S
                // included.
                _columnsDownloads.put("SaveThumb", TableInfo.Column("SaveThumb", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // A download row inserted without a status gets 'Queued'.
                _columnsDownloads.put("status", TableInfo.Column("status", "TEXT", true, 0, "'Queued'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("downloadStartTime", TableInfo.Column("downloadStartTime", "INTEGER",
                        true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                // logID is a nullable number. No foreign key is declared on it, so SQLite does not
                // check that it names an existing logs row.
                _columnsDownloads.put("logID", TableInfo.Column("logID", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("playlistURL", TableInfo.Column("playlistURL", "TEXT", false, 0,
                        "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloads.put("playlistIndex", TableInfo.Column("playlistIndex", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Stored as INTEGER, not null, with default 0.
                _columnsDownloads.put("incognito", TableInfo.Column("incognito", "INTEGER", true, 0, "0",
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDownloads: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesDownloads: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoDownloads: TableInfo = TableInfo("downloads", _columnsDownloads,
                        _foreignKeysDownloads, _indicesDownloads)
                val _existingDownloads: TableInfo = TableInfo.read(db, "downloads")
                if (!_infoDownloads.equals(_existingDownloads)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "downloads(com.quarobex.video.downloader.database.models.DownloadItem).\n Expected:\n" +
                            _infoDownloads + "\n Found:\n" + _existingDownloads)
                }
                // Two columns: the autoincrement id and the query text.
                val _columnsSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSearchHistory.put("query", TableInfo.Column("query", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSearchHistory: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoSearchHistory: TableInfo = TableInfo("searchHistory", _columnsSearchHistory,
                        _foreignKeysSearchHistory, _indicesSearchHistory)
                val _existingSearchHistory: TableInfo = TableInfo.read(db, "searchHistory")
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "searchHistory(com.quarobex.video.downloader.database.models.SearchHistoryItem).\n Expected:\n" +
                            _infoSearchHistory + "\n Found:\n" + _existingSearchHistory)
                }
                // templateShortcuts follows the same two-column id-plus-text layout.
                val _columnsTemplateShortcuts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsTemplateShortcuts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTemplateShortcuts.put("content", TableInfo.Column("content", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTemplateShortcuts: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesTemplateShortcuts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoTemplateShortcuts: TableInfo = TableInfo("templateShortcuts",
                        _columnsTemplateShortcuts, _foreignKeysTemplateShortcuts,
                        _indicesTemplateShortcuts)
                val _existingTemplateShortcuts: TableInfo = TableInfo.read(db, "templateShortcuts")
                if (!_infoTemplateShortcuts.equals(_existingTemplateShortcuts)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "templateShortcuts(com.quarobex.video.downloader.database.models.TemplateShortcut).\n Expected:\n" +
                            _infoTemplateShortcuts + "\n Found:\n" + _existingTemplateShortcuts)
                }
                // Three columns: id, url and content, all not null.
                val _columnsCookies: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsCookies.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCookies.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCookies.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCookies: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesCookies: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoCookies: TableInfo = TableInfo("cookies", _columnsCookies, _foreignKeysCookies,
                        _indicesCookies)
                val _existingCookies: TableInfo = TableInfo.read(db, "cookies")
                if (!_infoCookies.equals(_existingCookies)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "cookies(com.quarobex.video.downloader.database.models.CookieItem).\n Expected:\n" +
                            _infoCookies + "\n Found:\n" + _existingCookies)
                }
                // Six columns. downloadTime is stored as INTEGER.
                val _columnsLogs: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLogs.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLogs.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLogs.put("format", TableInfo.Column("format", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLogs.put("downloadType", TableInfo.Column("downloadType", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLogs.put("downloadTime", TableInfo.Column("downloadTime", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLogs: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLogs: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLogs: TableInfo = TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs)
                val _existingLogs: TableInfo = TableInfo.read(db, "logs")
                if (!_infoLogs.equals(_existingLogs)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "logs(com.quarobex.video.downloader.database.models.LogItem).\n Expected:\n" +
                            _infoLogs + "\n Found:\n" + _existingLogs)
                }
                // Reached only after all seven tables matched.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "178cd383982634e0832c43e12b01c05f", "cb90ee0cfcb63464fb463da44aba6365")
        // The database name comes from the Room configuration, and the callback is the
        // delegate-backed helper built above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // Uses whatever SQLite helper factory the configuration carries, so the underlying SQLite
        // implementation is chosen by the Room builder, not here.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Both maps are empty, so no FTS shadow tables or views are tracked. The seven names must
     * match the created tables; a table not listed here would never notify observers of changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "results", "history",
                "downloads", "searchHistory", "templateShortcuts", "cookies", "logs")
    }

    /**
     * Empties every table but keeps the schema and the identity row. assertNotMainThread makes a
     * call from the main thread fail.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        // Taken before the transaction so the same handle is still available in the finally block.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // beginTransaction sits inside try, so endTransaction runs even if a DELETE throws.
            // The seven deletes then commit together or not at all.
            super.beginTransaction()
            // No foreign keys link these tables, so the delete order does not affect success.
            _db.execSQL("DELETE FROM `results`")
            _db.execSQL("DELETE FROM `history`")
            _db.execSQL("DELETE FROM `downloads`")
            _db.execSQL("DELETE FROM `searchHistory`")
            _db.execSQL("DELETE FROM `templateShortcuts`")
            _db.execSQL("DELETE FROM `cookies`")
            _db.execSQL("DELETE FROM `logs`")
            // Marks the commit. If any DELETE throws first, this is skipped and endTransaction
            // rolls back.
            super.setTransactionSuccessful()
        } finally {
            // Ends the transaction, committing or rolling back as marked above.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead-log pages into the main file. The returned
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // this still reports true and VACUUM is skipped, leaving the file unshrunk.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so the database
     * can check that every converter those DAOs need was supplied when it was built.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ResultDao::class.java, ResultDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HistoryDao::class.java, HistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadDao::class.java, DownloadDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SearchHistoryDao::class.java,
                SearchHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CookieDao::class.java, CookieDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LogDao::class.java, LogDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: no auto-migration specs are required.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so no automatic migrations are offered. With schema version 1 there
     * is no earlier version to migrate from.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each getter returns its lazy field's value. The first call builds the DAO and later calls
     * return that same instance.
     */
    override fun getResultDao(): ResultDao = _resultDao.value

    override fun getHistoryDao(): HistoryDao = _historyDao.value

    override fun getDownloadDao(): DownloadDao = _downloadDao.value

    override fun getSearchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

    override fun getCookieDao(): CookieDao = _cookieDao.value

    override fun getLogDao(): LogDao = _logDao.value
}
