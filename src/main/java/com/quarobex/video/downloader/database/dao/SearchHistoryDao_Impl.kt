/*
 * Implements SearchHistoryDao against one RoomDatabase. The insertion adapter and the two DELETE
 * statements are built once in the constructor and reused on every call. getAllByKeyword is a
 * plain blocking read on the caller's thread. The suspending writes run through
 * CoroutinesRoom.execute, each inside its own begin, mark-successful and end transaction.
 */
package com.quarobex.video.downloader.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quarobex.video.downloader.database.models.SearchHistoryItem
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SearchHistoryDao_Impl(
    __db: RoomDatabase,
) : SearchHistoryDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfSearchHistoryItem: EntityInsertionAdapter<SearchHistoryItem>

    private val __preparedStmtOfDeleteByQuery: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfSearchHistoryItem = object : EntityInsertionAdapter<SearchHistoryItem>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `searchHistory` (`id`,`query`) VALUES (nullif(?, 0),?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: SearchHistoryItem) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.query)
            }
        }
        this.__preparedStmtOfDeleteByQuery = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM searchHistory WHERE query = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM searchHistory"
                return _query
            }
        }
    }

    public override fun getAllByKeyword(keyword: String): List<SearchHistoryItem> {
        // The keyword is placed between two % wildcards. For example, "cat" matches "concatenate",
        // and an empty keyword matches every row. Newer rows, which have higher ids, come first.
        val _sql: String = "SELECT * FROM searchHistory WHERE query LIKE '%' || ? || '%' ORDER BY id DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindString(_argIndex, keyword)
        // Throws when called from inside a suspending transaction, because this blocking read does
        // not run in that transaction's context.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "query")
            // Column indexes are looked up once before the loop, and the list is presized to the
            // row count.
            val _result: MutableList<SearchHistoryItem> = ArrayList<SearchHistoryItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(SearchHistoryItem(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfQuery)))
            }
            return _result
        } finally {
            _cursor.close()
            // The query statement is used once, so it is released together with the cursor.
            _statement.release()
        }
    }

    public override suspend fun insert(item: SearchHistoryItem): Long = CoroutinesRoom.execute(__db, true,
        object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _result: Long = __insertionAdapterOfSearchHistoryItem.insertAndReturnId(item)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteByQuery(query: String): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByQuery.acquire()
            // The query text is bound at the statement's only placeholder.
            _stmt.bindString(1, query)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Released in the outer finally, so the shared statement is handed back even when
                // the delete or the transaction throws.
                __preparedStmtOfDeleteByQuery.release(_stmt)
            }
        }
    })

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

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
