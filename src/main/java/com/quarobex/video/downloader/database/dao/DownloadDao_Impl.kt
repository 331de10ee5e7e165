/*
 * Implements DownloadDao over the downloads and templateShortcuts tables. Every status query is
 * built at call time by __acquireByStatus, which writes one placeholder per status and binds each
 * one; the LiveData results keep that statement until finalization and query again whenever the
 * downloads table changes. DownloadItem rows reach SQLite through __bindDownloadItem, which insert
 * and update share so both write the same 26 columns in the same order, and they come back through
 * one cursor converter. JSON columns pass through a private Converters instance, and the type
 * column stores the enum constant's name.
 */
package com.quarobex.video.downloader.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.Converters
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.database.models.TemplateShortcut
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DownloadDao_Impl(
    __db: RoomDatabase,
) : DownloadDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfDownloadItem: EntityInsertionAdapter<DownloadItem>

    /**
     * One Converters instance serves every JSON column of this DAO: format, allFormats,
     * audioPreferences and videoPreferences.
     */
    private val __converters: Converters = Converters()

    private val __insertionAdapterOfTemplateShortcut: EntityInsertionAdapter<TemplateShortcut>

    private val __updateAdapterOfDownloadItem: EntityDeletionOrUpdateAdapter<DownloadItem>

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfDeleteByStatus: SharedSQLiteStatement

    private val __preparedStmtOfDeleteShortcut: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfDownloadItem = object : EntityInsertionAdapter<DownloadItem>(__db) {
            // The 26 columns appear in the order __bindDownloadItem binds them. nullif(?, 0) makes
            // an id of 0 into NULL so SQLite assigns a fresh id, and OR ABORT fails when the given
            // id already exists.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `downloads` (`id`,`url`,`title`,`author`,`thumb`,`duration`,`type`,`format`,`container`,`downloadSections`,`allFormats`,`downloadPath`,`website`,`downloadSize`,`playlistTitle`,`audioPreferences`,`videoPreferences`,`extraCommands`,`customFileNameTemplate`,`SaveThumb`,`status`,`downloadStartTime`,`logID`,`playlistURL`,`playlistIndex`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: DownloadItem) {
                __bindDownloadItem(statement, entity)
            }
        }
        this.__insertionAdapterOfTemplateShortcut = object : EntityInsertionAdapter<TemplateShortcut>(__db) {
            // Same id rule as for downloads: an id of 0 gets a new id, and a nonzero id is kept.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `templateShortcuts` (`id`,`content`) VALUES (nullif(?, 0),?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: TemplateShortcut) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.content)
            }
        }
        this.__updateAdapterOfDownloadItem = object : EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `downloads` SET `id` = ?,`url` = ?,`title` = ?,`author` = ?,`thumb` = ?,`duration` = ?,`type` = ?,`format` = ?,`container` = ?,`downloadSections` = ?,`allFormats` = ?,`downloadPath` = ?,`website` = ?,`downloadSize` = ?,`playlistTitle` = ?,`audioPreferences` = ?,`videoPreferences` = ?,`extraCommands` = ?,`customFileNameTemplate` = ?,`SaveThumb` = ?,`status` = ?,`downloadStartTime` = ?,`logID` = ?,`playlistURL` = ?,`playlistIndex` = ?,`incognito` = ? WHERE `id` = ?"

            // The shared binder fills positions 1 to 26, so the WHERE id takes position 27; for an
            // item with id 12, both position 1 and position 27 get 12.
            protected override fun bind(statement: SupportSQLiteStatement, entity: DownloadItem) {
                __bindDownloadItem(statement, entity)
                statement.bindLong(27, entity.id)
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM downloads WHERE id = ?"
                return _query
            }
        }
        // Prepared once and reused; each call binds a single status string.
        this.__preparedStmtOfDeleteByStatus = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM downloads WHERE status = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteShortcut = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM templateShortcuts WHERE id = ?"
                return _query
            }
        }
    }

    /**
     * Positions follow the INSERT's column list, and the UPDATE relies on the same order, so a new
     * column must go into both statements and into this method at the same place.
     */
    private fun __bindDownloadItem(statement: SupportSQLiteStatement, entity: DownloadItem) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.url)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.author)
        statement.bindString(5, entity.thumb)
        statement.bindString(6, entity.duration)
        // The type is stored as the enum constant's name; after a constant is renamed, old rows no
        // longer match any name for __Type_stringToEnum.
        statement.bindString(7, __Type_enumToString(entity.type))
        // The Format is stored as its JSON text.
        val _tmp: String = __converters.formatToString(entity.format)
        statement.bindString(8, _tmp)
        statement.bindString(9, entity.container)
        statement.bindString(10, entity.downloadSections)
        val _tmp_1: String = __converters.formatListToString(entity.allFormats)
        statement.bindString(11, _tmp_1)
        statement.bindString(12, entity.downloadPath)
        statement.bindString(13, entity.website)
        statement.bindString(14, entity.downloadSize)
        statement.bindString(15, entity.playlistTitle)
        val _tmp_2: String = __converters.audioPreferencesToString(entity.audioPreferences)
        statement.bindString(16, _tmp_2)
        val _tmp_3: String = __converters.videoPreferencesToString(entity.videoPreferences)
        statement.bindString(17, _tmp_3)
        statement.bindString(18, entity.extraCommands)
        statement.bindString(19, entity.customFileNameTemplate)
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        val _tmp_4: Int = if (entity.SaveThumb) 1 else 0
        statement.bindLong(20, _tmp_4.toLong())
        statement.bindString(21, entity.status)
        statement.bindLong(22, entity.downloadStartTime)
        // The three nullable fields bind NULL when they are absent; every other field is non-null
        // and bound directly.
        val _tmpLogID: Long? = entity.logID
        if (_tmpLogID == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmpLogID)
        }
        val _tmpPlaylistURL: String? = entity.playlistURL
        if (_tmpPlaylistURL == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, _tmpPlaylistURL)
        }
        val _tmpPlaylistIndex: Int? = entity.playlistIndex
        if (_tmpPlaylistIndex == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmpPlaylistIndex.toLong())
        }
        val _tmp_5: Int = if (entity.incognito) 1 else 0
        statement.bindLong(26, _tmp_5.toLong())
    }

    /** [_select] + " IN (?, …)" with one bound placeholder per status, then [_tail]. */
    private fun __acquireByStatus(_select: String, statuses: List<String>, _tail: String): RoomSQLiteQuery {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append(_select)
        _stringBuilder.append(" IN (")
        val _inputSize: Int = statuses.size
        // appendPlaceholders writes n comma-separated question marks. For two statuses s1 and s2,
        // the SQL reads "… WHERE status IN (?,?) ORDER BY downloadStartTime, id" with s1 bound at
        // 1 and s2 at 2. An empty list writes no placeholder and binds nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append(_tail)
        val _sql: String = _stringBuilder.toString()
        // The argument count must match the number of placeholders, because acquire sizes the
        // statement's bind slots from it.
        val _argCount: Int = 0 + _inputSize
        // acquire may return a pooled query object, so the caller must release it when finished
        // with it.
        val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: String in statuses) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        return _statement
    }

    public override fun getDownloadsByStatus(statuses: List<String>): LiveData<List<DownloadItem>> {
        val _statement: RoomSQLiteQuery = __acquireByStatus("SELECT * FROM downloads WHERE status", statuses,
            " ORDER BY downloadStartTime, id")
        // Re-runs whenever the downloads table changes; the statuses bound at call time stay
        // fixed, so a different set of statuses needs a new call.
        return __db.invalidationTracker.createLiveData(arrayOf("downloads"), false, object :
            Callable<List<DownloadItem>?> {
            public override fun call(): List<DownloadItem>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: MutableList<DownloadItem> = ArrayList<DownloadItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsDownloadItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Released only when the Callable is finalized, because every invalidation runs this
            // statement again.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun getDownloadsListByStatus(statuses: List<String>): List<DownloadItem> {
        val _statement: RoomSQLiteQuery = __acquireByStatus("SELECT * FROM downloads WHERE status", statuses,
            " ORDER BY downloadStartTime, id")
        // A blocking read on the caller's thread, guarded against use inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<DownloadItem> = ArrayList<DownloadItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsDownloadItem(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            // Used once, so it is released together with the cursor.
            _statement.release()
        }
    }

    public override fun getDownloadsSimpleByStatus(statuses: List<String>): LiveData<List<DownloadItemSimple>> {
        val _statement: RoomSQLiteQuery = __acquireByStatus(
            "SELECT id, url, title, author, thumb, duration, type, format, container, downloadSize, status, downloadStartTime, logID, incognito FROM downloads WHERE status",
            statuses, " ORDER BY downloadStartTime, id")
        return __db.invalidationTracker.createLiveData(arrayOf("downloads"), false, object :
            Callable<List<DownloadItemSimple>?> {
            public override fun call(): List<DownloadItemSimple>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // These indexes come from the order of the SELECT list, not from column names:
                    // 0 is id, 6 is type, 7 is format, 12 is logID and 13 is incognito. Reordering
                    // the SELECT means changing these numbers too.
                    val _cursorIndexOfLogID: Int = 12
                    val _result: MutableList<DownloadItemSimple> = ArrayList<DownloadItemSimple>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        // Only format is decoded from JSON and type from the enum name; the other
                        // columns are read directly.
                        _result.add(DownloadItemSimple(
                            _cursor.getLong(0),
                            _cursor.getString(1),
                            _cursor.getString(2),
                            _cursor.getString(3),
                            _cursor.getString(4),
                            _cursor.getString(5),
                            __Type_stringToEnum(_cursor.getString(6)),
                            __converters.stringToFormat(_cursor.getString(7)),
                            _cursor.getString(8),
                            _cursor.getString(9),
                            _cursor.getString(10),
                            _cursor.getLong(11),
                            if (_cursor.isNull(_cursorIndexOfLogID)) null else _cursor.getLong(_cursorIndexOfLogID),
                            _cursor.getInt(13) != 0,
                        ))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun getDownloadsCountByStatus(statuses: List<String>): LiveData<Int> {
        // The tail is empty because a COUNT needs no ORDER BY.
        val _statement: RoomSQLiteQuery = __acquireByStatus("SELECT COUNT(*) FROM downloads WHERE status", statuses, "")
        return __db.invalidationTracker.createLiveData(arrayOf("downloads"), false, object : Callable<Int?> {
            public override fun call(): Int? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // COUNT(*) yields one row; the 0 fallback covers only a cursor that has none.
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun getDownloadById(id: Long): DownloadItem? {
        val _sql: String = "SELECT * FROM downloads WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // The signal lets a cancelled coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<DownloadItem?> {
            public override fun call(): DownloadItem? {
                val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                try {
                    // Returns the first row or null; the id is the row key, so at most one row
                    // matches.
                    return if (_cursor.moveToFirst()) {
                        __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsDownloadItem(_cursor)
                    } else {
                        null
                    }
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun insert(item: DownloadItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                // The id of the stored row, which is the fresh one when the item's id was 0.
                val _result: Long = __insertionAdapterOfDownloadItem.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun update(item: DownloadItem): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // Updates the row that has the item's id; if no row has it, nothing changes and no
                // error is raised.
                __updateAdapterOfDownloadItem.handle(item)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            // The id is bound before the transaction starts, and the statement is released in the
            // outer finally even if the delete throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            _stmt.bindLong(1, id)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    public override suspend fun deleteByStatus(status: String): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByStatus.acquire()
            // Every row whose status equals this one string is removed in the same transaction.
            _stmt.bindString(1, status)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByStatus.release(_stmt)
            }
        }
    })

    public override fun getTemplateShortcuts(): LiveData<List<TemplateShortcut>> {
        val _sql: String = "SELECT * FROM templateShortcuts ORDER BY id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Tracks templateShortcuts rather than downloads, so only changes to shortcuts refresh
        // this LiveData.
        return __db.invalidationTracker.createLiveData(arrayOf("templateShortcuts"), false, object :
            Callable<List<TemplateShortcut>?> {
            public override fun call(): List<TemplateShortcut>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up once per run, not for each row.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
                    val _result: MutableList<TemplateShortcut> = ArrayList<TemplateShortcut>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(TemplateShortcut(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfContent)))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun insertShortcut(item: TemplateShortcut): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                // The shortcut's stored id, which is newly assigned when the item's id was 0.
                val _result: Long = __insertionAdapterOfTemplateShortcut.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteShortcut(id: Long): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteShortcut.acquire()
            // Bound before the transaction; deleting an id that is absent removes nothing and does
            // not throw.
            _stmt.bindLong(1, id)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteShortcut.release(_stmt)
            }
        }
    })

    /**
     * Builds a DownloadItem from the row by column name, with arguments in DownloadItem's
     * constructor order. The three nullable columns check isNull first, so NULL reads back as null
     * rather than as a number.
     */
    private fun __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsDownloadItem(_cursor: Cursor): DownloadItem {
        // The indexes of the nullable columns are kept in locals because each is used twice, once
        // for isNull and once for the read.
        val _cursorIndexOfLogID: Int = getColumnIndexOrThrow(_cursor, "logID")
        val _cursorIndexOfPlaylistURL: Int = getColumnIndexOrThrow(_cursor, "playlistURL")
        val _cursorIndexOfPlaylistIndex: Int = getColumnIndexOrThrow(_cursor, "playlistIndex")
        return DownloadItem(
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "author")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "thumb")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "duration")),
            __Type_stringToEnum(_cursor.getString(getColumnIndexOrThrow(_cursor, "type"))),
            __converters.stringToFormat(_cursor.getString(getColumnIndexOrThrow(_cursor, "format"))),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "container")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "downloadSections")),
            __converters.stringToFormatList(_cursor.getString(getColumnIndexOrThrow(_cursor, "allFormats"))),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "downloadPath")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "website")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "downloadSize")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "playlistTitle")),
            __converters.stringToAudioPreferences(_cursor.getString(getColumnIndexOrThrow(_cursor, "audioPreferences"))),
            __converters.stringToVideoPreferences(_cursor.getString(getColumnIndexOrThrow(_cursor, "videoPreferences"))),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "extraCommands")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "customFileNameTemplate")),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "SaveThumb")) != 0,
            _cursor.getString(getColumnIndexOrThrow(_cursor, "status")),
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "downloadStartTime")),
            if (_cursor.isNull(_cursorIndexOfLogID)) null else _cursor.getLong(_cursorIndexOfLogID),
            if (_cursor.isNull(_cursorIndexOfPlaylistURL)) null else _cursor.getString(_cursorIndexOfPlaylistURL),
            if (_cursor.isNull(_cursorIndexOfPlaylistIndex)) null else _cursor.getInt(_cursorIndexOfPlaylistIndex),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "incognito")) != 0,
        )
    }

    /**
     * Stores the constant's name, the same text that __Type_stringToEnum reads back.
     */
    private fun __Type_enumToString(_value: DownloadViewModel.Type): String = _value.name

    /**
     * valueOf throws IllegalArgumentException for a name that no constant has, so one row with an
     * unknown type fails the whole query.
     */
    private fun __Type_stringToEnum(_value: String): DownloadViewModel.Type = DownloadViewModel.Type.valueOf(_value)

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
