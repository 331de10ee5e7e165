/*
 * Runs HistoryDao's queries on the history table through Room's runtime helpers. Each read takes a
 * pooled RoomSQLiteQuery and binds its arguments in placeholder order. It then walks the cursor,
 * turning each row into a HistoryItem with one shared converter, and finally closes the cursor and
 * releases the query. Writes go through CoroutinesRoom.execute inside a transaction. The insertion
 * adapter and the two shared delete statements are built once in init and reused by every call.
 * Each shared statement is taken with acquire and handed back with release.
 */
package com.quarobex.video.downloader.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.Converters
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HistoryDao_Impl(
    __db: RoomDatabase,
) : HistoryDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfHistoryItem: EntityInsertionAdapter<HistoryItem>

    /**
     * Serves the format column both ways: the insert bind calls formatToString and the row
     * converter calls stringToFormat, so the two must stay inverse for rows to read back as
     * written.
     */
    private val __converters: Converters = Converters()

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfHistoryItem = object : EntityInsertionAdapter<HistoryItem>(__db) {
            // nullif turns an id of 0 into NULL so the table assigns the id, while any other id is
            // written as given; OR ABORT makes a clash with an existing row throw and undo the
            // statement.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `history` (`id`,`url`,`title`,`author`,`duration`,`thumb`,`type`,`time`,`downloadPath`,`website`,`format`,`downloadId`,`command`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

            // Slot numbers follow the column list in createQuery, so adding a column means
            // changing this SQL, this bind and the row converter together.
            protected override fun bind(statement: SupportSQLiteStatement, entity: HistoryItem) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.url)
                statement.bindString(3, entity.title)
                statement.bindString(4, entity.author)
                statement.bindString(5, entity.duration)
                statement.bindString(6, entity.thumb)
                // The type is stored as the enum constant's name, so renaming a
                // DownloadViewModel.Type constant makes __Type_stringToEnum throw on rows written
                // before.
                statement.bindString(7, __Type_enumToString(entity.type))
                statement.bindLong(8, entity.time)
                statement.bindString(9, entity.downloadPath)
                statement.bindString(10, entity.website)
                val _tmp: String = __converters.formatToString(entity.format)
                statement.bindString(11, _tmp)
                statement.bindLong(12, entity.downloadId)
                statement.bindString(13, entity.command)
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM history WHERE id = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM history"
                return _query
            }
        }
    }

    public override fun getAllHistory(): LiveData<List<HistoryItem>> {
        val _sql: String = "SELECT * FROM history ORDER BY time DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // While it has active observers, the LiveData reruns call each time the history table is
        // reported changed, so every insert or delete pushes a fresh list; false means the read is
        // not wrapped in a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("history"), false, object :
            Callable<List<HistoryItem>?> {
            public override fun call(): List<HistoryItem>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: MutableList<HistoryItem> = ArrayList<HistoryItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsHistoryItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Every rerun of call reuses the same query, so it is released only when this Callable
            // is garbage-collected rather than after each read.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun getFiltered(
        query: String,
        type: String,
        website: String,
        sortType: String,
        sort: String,
    ): List<HistoryItem> {
        // The search text is put between % signs, so an empty query matches every row with a
        // non-null title or author, and a % or _ inside the query acts as a wildcard.
        val _sql: String =
            "SELECT * FROM history WHERE (title LIKE '%' || ? || '%' OR author LIKE '%' || ? || '%') AND (? = '' OR type = ?) AND (? = '' OR website = ?) ORDER BY CASE WHEN ? = 'ASC' THEN (CASE ? WHEN 'DATE' THEN time WHEN 'TITLE' THEN title WHEN 'AUTHOR' THEN author END) END COLLATE NOCASE ASC, CASE WHEN ? = 'DESC' THEN (CASE ? WHEN 'DATE' THEN time WHEN 'TITLE' THEN title WHEN 'AUTHOR' THEN author END) END COLLATE NOCASE DESC, id"
        // _sql has 10 ? slots, so acquire returns a pooled query with room for that many
        // arguments.
        val _statement: RoomSQLiteQuery = acquire(_sql, 10)
        var _argIndex: Int = 1
        // The values follow the ? order in _sql. For example, query "cat", type "", website "",
        // sortType "TITLE" and sort "DESC" bind cat, cat, '', '', '', '', DESC, TITLE, DESC,
        // TITLE. The type and website tests then pass for every row, the ASC key is NULL
        // everywhere, and matches sort by title case-insensitively descending, then by id.
        for (_value: String in arrayOf(query, query, type, type, website, website, sort, sortType, sort, sortType)) {
            _statement.bindString(_argIndex, _value)
            _argIndex++
        }
        // This blocking read runs on the caller's thread; the assertion throws if the caller is
        // inside a suspending transaction from a different coroutine context.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<HistoryItem> = ArrayList<HistoryItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsHistoryItem(_cursor))
            }
            return _result
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when reading a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    public override fun getRecordsBetweenTwoItems(firstID: Long, lastID: Long): List<HistoryItem> {
        // Each ? is its own slot, so both ids are bound twice. For example, ids 9 and 5 bind 9, 5,
        // 9, 5, which gives min 5 and max 9 and returns ids 6, 7 and 8. Equal or adjacent ids
        // return an empty list.
        val _sql: String = "SELECT * FROM history WHERE id > min(?, ?) AND id < max(?, ?) ORDER BY id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 4)
        _statement.bindLong(1, firstID)
        _statement.bindLong(2, lastID)
        _statement.bindLong(3, firstID)
        _statement.bindLong(4, lastID)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<HistoryItem> = ArrayList<HistoryItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsHistoryItem(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    public override suspend fun getAllByURLAndType(url: String, type: String): List<HistoryItem> {
        val _sql: String = "SELECT * FROM history WHERE url = ? AND type = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 2)
        _statement.bindString(1, url)
        _statement.bindString(2, type)
        // The signal lets cancelling the calling coroutine abort the running query; execute with
        // false runs the read on Room's query dispatcher without a transaction.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<HistoryItem>> {
            public override fun call(): List<HistoryItem> {
                val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                try {
                    val _result: MutableList<HistoryItem> = ArrayList<HistoryItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsHistoryItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Runs on Room's transaction dispatcher; insertAndReturnId yields the new row id, and an
     * exception before setTransactionSuccessful makes endTransaction roll the insert back.
     */
    public override suspend fun insert(item: HistoryItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _result: Long = __insertionAdapterOfHistoryItem.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            // The id is bound before the transaction opens. The outer finally returns the
            // statement even if executeUpdateDelete throws, and an id with no row deletes nothing
            // without error.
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

    /**
     * Empties the table in one statement, after which a LiveData from getAllHistory emits an empty
     * list.
     */
    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt)
            }
        }
    })

    /**
     * Columns are found by name, so their order in the table does not matter, but a missing column
     * makes getColumnIndexOrThrow throw. The arguments must keep HistoryItem's constructor
     * parameter order.
     */
    private fun __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsHistoryItem(_cursor: Cursor): HistoryItem = HistoryItem(
        _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "url")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "author")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "duration")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "thumb")),
        __Type_stringToEnum(_cursor.getString(getColumnIndexOrThrow(_cursor, "type"))),
        _cursor.getLong(getColumnIndexOrThrow(_cursor, "time")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "downloadPath")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "website")),
        __converters.stringToFormat(_cursor.getString(getColumnIndexOrThrow(_cursor, "format"))),
        _cursor.getLong(getColumnIndexOrThrow(_cursor, "downloadId")),
        _cursor.getString(getColumnIndexOrThrow(_cursor, "command")),
    )

    private fun __Type_enumToString(_value: DownloadViewModel.Type): String = _value.name

    /**
     * valueOf throws IllegalArgumentException for any text that is not an exact constant name,
     * which fails the whole read that called the converter.
     */
    private fun __Type_stringToEnum(_value: String): DownloadViewModel.Type = DownloadViewModel.Type.valueOf(_value)

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
