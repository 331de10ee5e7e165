/*
 * Runs LogDao's queries on the logs table in the same way as the history DAO. LiveData reads rerun
 * on every change to the table, and suspend writes run inside transactions through
 * CoroutinesRoom.execute. The update and the two deletes each reuse one shared statement from
 * init, taking it with acquire and returning it with release in a finally block. deleteItems wraps
 * a callback in withTransaction, and the companion's runWithList starts its row-by-row delete loop
 * on a given continuation, calling delete for each item.
 */
package com.quarobex.video.downloader.database.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.Converters
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.quarobex.video.downloader.util.TwoValueCallback

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LogDao_Impl(
    __db: RoomDatabase,
) : LogDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfLogItem: EntityInsertionAdapter<LogItem>

    private val __converters: Converters = Converters()

    private val __preparedStmtOfUpdateLog: SharedSQLiteStatement

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfLogItem = object : EntityInsertionAdapter<LogItem>(__db) {
            // As in the history table, an id of 0 is sent as NULL so the table assigns one.
            // downloadType is stored by its enum name, and format is stored through __converters.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `logs` (`id`,`title`,`content`,`format`,`downloadType`,`downloadTime`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: LogItem) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.content)
                val _tmp: String = __converters.formatToString(entity.format)
                statement.bindString(4, _tmp)
                statement.bindString(5, __Type_enumToString(entity.downloadType))
                statement.bindLong(6, entity.downloadTime)
            }
        }
        this.__preparedStmtOfUpdateLog = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "UPDATE logs SET content = ? WHERE id = ?"
                return _query
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM logs WHERE id = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM logs"
                return _query
            }
        }
    }

    public override fun getAllLogs(): LiveData<List<LogItem>> {
        val _sql: String = "SELECT * FROM logs ORDER BY id DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Logs come highest id first. Every change to the logs table reruns call while the
        // LiveData is observed, and finalize releases the query only once this Callable is
        // garbage-collected, since every rerun reuses it.
        return __db.invalidationTracker.createLiveData(arrayOf("logs"), false, object :
            Callable<List<LogItem>?> {
            public override fun call(): List<LogItem>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: MutableList<LogItem> = ArrayList<LogItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsLogItem(_cursor))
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

    public override fun getLogByIDLiveData(id: Long): LiveData<LogItem?> {
        val _sql: String = "SELECT * FROM logs WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // Watches the whole logs table, so a change to any log reruns this lookup, not only
        // changes to the row with this id.
        return __db.invalidationTracker.createLiveData(arrayOf("logs"), false, object : Callable<LogItem?> {
            public override fun call(): LogItem? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // moveToFirst returns false for an empty result, so the LiveData emits null
                    // once the row is gone, for example after delete with the same id.
                    return if (_cursor.moveToFirst()) {
                        __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsLogItem(_cursor)
                    } else {
                        null
                    }
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * The insert runs as one transaction on Room's transaction dispatcher and returns the new row
     * id; an exception rolls it back in endTransaction.
     */
    public override suspend fun insert(item: LogItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _result: Long = __insertionAdapterOfLogItem.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun updateLog(content: String, id: Long): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateLog.acquire()
            // Slots follow the SQL order, content then id; an id with no row updates nothing and
            // raises no error.
            _stmt.bindString(1, content)
            _stmt.bindLong(2, id)
            // The outer finally hands the statement back even when the update throws, so the next
            // updateLog call can reuse it.
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfUpdateLog.release(_stmt)
            }
        }
    })

    public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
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

    /**
     * Clears every log; a LiveData from getAllLogs then emits an empty list, and one from
     * getLogByIDLiveData emits null.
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
     * withTransaction runs the callback inside one transaction and rolls back every change it made
     * if it throws. The callback is a TwoValueCallback made from this DAO and items, then cast to
     * a no-argument suspend function.
     */
    public override suspend fun deleteItems(items: List<LogItem>): Unit = __db.withTransaction(
        TwoValueCallback(this, 3, items) as suspend () -> Unit)

    /**
     * Columns are read by name. format goes back through stringToFormat, and downloadType goes
     * through enum valueOf, which throws for any name that is not one of DownloadViewModel.Type's
     * constants.
     */
    private fun __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsLogItem(_cursor: Cursor): LogItem =
        LogItem(
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "content")),
            __converters.stringToFormat(_cursor.getString(getColumnIndexOrThrow(_cursor, "format"))),
            __Type_stringToEnum(_cursor.getString(getColumnIndexOrThrow(_cursor, "downloadType"))),
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "downloadTime")),
        )

    private fun __Type_enumToString(_value: DownloadViewModel.Type): String = _value.name

    private fun __Type_stringToEnum(_value: String): DownloadViewModel.Type = DownloadViewModel.Type.valueOf(_value)

    /**
     * runWithList starts its loop on the given continuation with
     * startCoroutineUninterceptedOrReturn. It returns COROUTINE_SUSPENDED if a delete suspends, or
     * the loop's result otherwise. Each self.delete opens its own transaction, which nests inside
     * any enclosing one, such as the one deleteItems opens.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()

        /** The body of deleteItems' transaction, run on [continuation]: each item's row is deleted. */
        @JvmStatic
        public fun runWithList(self: LogDao_Impl, list: List<*>, continuation: Continuation<*>): Any? =
            suspend { for (_item in list as List<LogItem>) self.delete(_item.id) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
