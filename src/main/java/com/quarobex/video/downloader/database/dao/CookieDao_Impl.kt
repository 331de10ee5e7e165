/*
 * Implements CookieDao with prepared SQLite statements over the cookies table. Rows become
 * CookieItem through one cursor converter that finds columns by name. Writes go through Room's
 * insertion and update adapters or through reusable shared statements, each inside a transaction
 * that commits only after setTransactionSuccessful has run. Suspending calls hand their work to
 * CoroutinesRoom.execute; the invalidation tracker re-runs the LiveData query whenever the cookies
 * table changes, and the one blocking read runs on the caller's thread.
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
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.models.CookieItem
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CookieDao_Impl(
    __db: RoomDatabase,
) : CookieDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfCookieItem: EntityInsertionAdapter<CookieItem>

    private val __updateAdapterOfCookieItem: EntityDeletionOrUpdateAdapter<CookieItem>

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCookieItem = object : EntityInsertionAdapter<CookieItem>(__db) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; a nonzero
            // id is inserted as given, and OR ABORT fails the insert if that id already exists.
            // Example: CookieItem(0, url, content) gets a fresh id, while CookieItem(5, …) takes
            // id 5.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `cookies` (`id`,`url`,`content`) VALUES (nullif(?, 0),?,?)"

            // Bind positions follow the INSERT's column order: id, url, content.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CookieItem) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.url)
                statement.bindString(3, entity.content)
            }
        }
        this.__updateAdapterOfCookieItem = object : EntityDeletionOrUpdateAdapter<CookieItem>(__db) {
            // Sets every column from the item and finds the row by its id, which is bound twice
            // (positions 1 and 4); an id that matches no row changes nothing.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `cookies` SET `id` = ?,`url` = ?,`content` = ? WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: CookieItem) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.url)
                statement.bindString(3, entity.content)
                statement.bindLong(4, entity.id)
            }
        }
        // Shared statements are compiled once and handed out by acquire; each use must release its
        // statement so the next caller can reuse it.
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM cookies WHERE id = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM cookies"
                return _query
            }
        }
    }

    public override fun getAllCookiesLiveData(): LiveData<List<CookieItem>> {
        val _sql: String = "SELECT * FROM cookies ORDER BY id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // false keeps the query outside a transaction; the tracker re-runs the Callable whenever
        // the cookies table changes while the LiveData is observed.
        return __db.invalidationTracker.createLiveData(arrayOf("cookies"), false, object :
            Callable<List<CookieItem>?> {
            public override fun call(): List<CookieItem>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: MutableList<CookieItem> = ArrayList<CookieItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsCookieItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The statement outlives a single run because every invalidation queries again, so it
            // is released only when this Callable is finalized.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun getAllCookies(): List<CookieItem> {
        val _sql: String = "SELECT * FROM cookies ORDER BY id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Room's guard against blocking reads from inside a suspending transaction; the query that
        // follows runs on, and blocks, the calling thread.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // The list is sized from the cursor's row count; an empty table gives an empty list,
            // never null.
            val _result: MutableList<CookieItem> = ArrayList<CookieItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsCookieItem(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            // Unlike the LiveData query, this statement is used once, so it is released as soon as
            // the cursor closes.
            _statement.release()
        }
    }

    public override suspend fun getByURL(url: String): CookieItem? {
        val _sql: String = "SELECT * FROM cookies WHERE url = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindString(_argIndex, url)
        // The signal lets a cancelled coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CookieItem?> {
            public override fun call(): CookieItem? {
                val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                try {
                    // Only the first row is read; if there is no row, the result is null.
                    return if (_cursor.moveToFirst()) {
                        __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsCookieItem(_cursor)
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

    /**
     * true runs the block in Room's transaction context. The inner begin, setTransactionSuccessful
     * and endTransaction commit only if insertAndReturnId returned; any exception rolls the insert
     * back.
     */
    public override suspend fun insert(item: CookieItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                // The id of the stored row, which is the fresh one SQLite picked when the item's
                // id was 0.
                val _result: Long = __insertionAdapterOfCookieItem.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun update(item: CookieItem): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // handle binds the item and runs the UPDATE by its id.
                __updateAdapterOfCookieItem.handle(item)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            // The id is bound before the transaction starts, and the outer finally releases the
            // statement even if the delete throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            _stmt.bindLong(1, id)
            try {
                __db.beginTransaction()
                try {
                    // Deleting an id that is not present affects no rows and does not throw.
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

    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
        Callable<Unit> {
        public override fun call() {
            // There is no WHERE clause, so every cookie row is removed in one transaction.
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
     * Columns are found by name, so their order in the table does not matter; a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private fun __entityCursorConverter_comQuarobexVideoDownloaderDatabaseModelsCookieItem(_cursor: Cursor): CookieItem =
        CookieItem(
            _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "content")),
        )

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
