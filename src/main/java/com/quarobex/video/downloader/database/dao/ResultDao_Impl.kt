/*
 * Implements ResultDao against one RoomDatabase. The constructor builds reusable write statements
 * once: an insertion adapter, an update adapter and a shared DELETE statement. Both adapters bind
 * columns through __bindResultItem, so insert and update always fill the fourteen columns in the
 * same order. Reads turn cursor rows back into ResultItem through one converter method, and
 * formats pass through Converters in both directions. Suspending writes run through
 * CoroutinesRoom.execute inside a begin, mark-successful and end transaction, and getResults
 * re-runs its query whenever the results table is invalidated.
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
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.Converters
import com.quarobex.video.downloader.database.models.ResultItem
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.quarobex.video.downloader.util.TwoValueCallback

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ResultDao_Impl(
    __db: RoomDatabase,
) : ResultDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfResultItem: EntityInsertionAdapter<ResultItem>

    private val __converters: Converters = Converters()

    private val __updateAdapterOfResultItem: EntityDeletionOrUpdateAdapter<ResultItem>

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfResultItem = object : EntityInsertionAdapter<ResultItem>(__db) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For
            // example, an item with id 0 gets a fresh id, while an item with id 7 is stored as 7.
            // If row 7 already exists, OR ABORT makes the insert fail.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `results` (`id`,`url`,`title`,`author`,`duration`,`thumb`,`website`,`playlistTitle`,`formats`,`urls`,`chapters`,`playlistURL`,`playlistIndex`,`creationTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ResultItem) {
                __bindResultItem(statement, entity)
            }
        }
        // The id is written both in SET and at position 15 for the WHERE clause. If no row has
        // that id, zero rows change and no error is raised.
        this.__updateAdapterOfResultItem = object : EntityDeletionOrUpdateAdapter<ResultItem>(__db) {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `results` SET `id` = ?,`url` = ?,`title` = ?,`author` = ?,`duration` = ?,`thumb` = ?,`website` = ?,`playlistTitle` = ?,`formats` = ?,`urls` = ?,`chapters` = ?,`playlistURL` = ?,`playlistIndex` = ?,`creationTime` = ? WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ResultItem) {
                __bindResultItem(statement, entity)
                // Positions 1 to 14 are filled by __bindResultItem, so the WHERE id always takes
                // index 15.
                statement.bindLong(15, entity.id)
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM results"
                return _query
            }
        }
    }

    /**
     * The bind positions must match the column order of both the INSERT and the UPDATE query.
     * formats is stored as the string from formatListToString. The three nullable columns
     * (chapters, playlistURL, playlistIndex) bind SQL NULL instead of a value.
     */
    private fun __bindResultItem(statement: SupportSQLiteStatement, entity: ResultItem) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.url)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.author)
        statement.bindString(5, entity.duration)
        statement.bindString(6, entity.thumb)
        statement.bindString(7, entity.website)
        statement.bindString(8, entity.playlistTitle)
        val _tmp: String = __converters.formatListToString(entity.formats)
        statement.bindString(9, _tmp)
        statement.bindString(10, entity.urls)
        val _tmpChapters: String? = entity.chapters
        if (_tmpChapters == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpChapters)
        }
        val _tmpPlaylistURL: String? = entity.playlistURL
        if (_tmpPlaylistURL == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpPlaylistURL)
        }
        val _tmpPlaylistIndex: Int? = entity.playlistIndex
        if (_tmpPlaylistIndex == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmpPlaylistIndex.toLong())
        }
        statement.bindLong(14, entity.creationTime)
    }

    public override fun getResults(): LiveData<List<ResultItem>> {
        val _sql: String = "SELECT * FROM results ORDER BY id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // The callable runs again each time the "results" table is invalidated, for example after
        // insert, update or deleteAll. The false argument means the query does not run inside a
        // transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("results"), false, object :
            Callable<List<ResultItem>?> {
            public override fun call(): List<ResultItem>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Presized to the cursor's row count, so the list never has to grow.
                    val _result: MutableList<ResultItem> = ArrayList<ResultItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsResultItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The same acquired statement is reused on every re-run. It is released only when this
            // callable is finalized, not after each query.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun getResultByID(id: Long): ResultItem? {
        val _sql: String = "SELECT * FROM results WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // The signal lets a cancelled coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ResultItem?> {
            public override fun call(): ResultItem? {
                val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                try {
                    // Only the first row is read. Since id is the primary key, at most one row can
                    // match.
                    return if (_cursor.moveToFirst()) {
                        __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsResultItem(_cursor)
                    } else {
                        null
                    }
                } finally {
                    _cursor.close()
                    // This statement is used once, so it is released together with the cursor.
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun insert(item: ResultItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                // Returns the rowid of the new row. For an item with id 0, this is the id SQLite
                // just assigned.
                val _result: Long = __insertionAdapterOfResultItem.insertAndReturnId(item)
                // The transaction must be marked successful before endTransaction. Otherwise
                // endTransaction rolls the insert back.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun update(item: ResultItem): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __updateAdapterOfResultItem.handle(item)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            // The shared statement is released in the outer finally, so it is handed back even
            // when the transaction throws and can be reused by the next call.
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
     * withTransaction wraps the whole callback in one transaction. An exception thrown inside it
     * rolls back every insert already made in the batch.
     */
    public override suspend fun insertMultiple(items: List<ResultItem>): Unit = __db.withTransaction(
        TwoValueCallback(this, 4, items) as suspend () -> Unit)

    /**
     * getColumnIndexOrThrow throws when a column is missing from the cursor. The nullable columns
     * are checked with isNull first because getInt returns 0 for NULL. Without that check, a
     * missing playlistIndex would read as 0 instead of null.
     */
    private fun __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsResultItem(_cursor: Cursor): ResultItem {
        val _cursorIndexOfChapters: Int = getColumnIndexOrThrow(_cursor, "chapters")
        val _cursorIndexOfPlaylistURL: Int = getColumnIndexOrThrow(_cursor, "playlistURL")
        val _cursorIndexOfPlaylistIndex: Int = getColumnIndexOrThrow(_cursor, "playlistIndex")
        return ResultItem(
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "author")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "duration")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "thumb")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "website")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "playlistTitle")),
            __converters.stringToFormatList(_cursor.getString(getColumnIndexOrThrow(_cursor, "formats"))),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "urls")),
            if (_cursor.isNull(_cursorIndexOfChapters)) null else _cursor.getString(_cursorIndexOfChapters),
            if (_cursor.isNull(_cursorIndexOfPlaylistURL)) null else _cursor.getString(_cursorIndexOfPlaylistURL),
            if (_cursor.isNull(_cursorIndexOfPlaylistIndex)) null else _cursor.getInt(_cursorIndexOfPlaylistIndex),
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "creationTime")),
        )
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * The body of insertMultiple's transaction, run on [continuation]: each item is inserted
         * and its new id written back into it.
         */
        @JvmStatic
        public fun runWithList(self: ResultDao_Impl, list: List<*>, continuation: Continuation<*>): Any? =
            suspend { for (_item in list as List<ResultItem>) _item.id = self.insert(_item) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
