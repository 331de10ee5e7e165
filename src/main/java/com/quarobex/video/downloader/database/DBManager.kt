/*
 * Declares the Room database of seven entities and hands out one shared instance per process. The
 * JSON Converters apply to every entity and DAO, and Room supplies each abstract getter with a DAO
 * bound to this database. DBManager_Impl, CookieDao_Impl and DownloadDao_Impl all run against the
 * same instance.
 */
package com.quarobex.video.downloader.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quarobex.video.downloader.database.dao.CookieDao
import com.quarobex.video.downloader.database.dao.DownloadDao
import com.quarobex.video.downloader.database.dao.HistoryDao
import com.quarobex.video.downloader.database.dao.LogDao
import com.quarobex.video.downloader.database.dao.ResultDao
import com.quarobex.video.downloader.database.dao.SearchHistoryDao
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.models.SearchHistoryItem
import com.quarobex.video.downloader.database.models.TemplateShortcut

/** The app's database; Room builds DBManager_Impl for it. */
@Database(
    entities = [ResultItem::class, HistoryItem::class, DownloadItem::class, SearchHistoryItem::class,
        TemplateShortcut::class, CookieItem::class, LogItem::class],
    version = 1,
)
@TypeConverters(Converters::class)
abstract class DBManager : RoomDatabase() {
    abstract fun getResultDao(): ResultDao

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getDownloadDao(): DownloadDao

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getCookieDao(): CookieDao

    abstract fun getLogDao(): LogDao

    /** The order of a sorted list. */
    enum class SORTING { DESC, ASC }

    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance outside the lock sees the fully
         * built database.
         */
        @Volatile
        private var instance: DBManager? = null

        /** The one database of the process, in the file "DBManager". */
        fun getInstance(context: Context): DBManager =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still build only one database. Using the application context keeps an Activity
                // from being held for the life of the process.
                instance ?: Room.databaseBuilder(context.applicationContext, DBManager::class.java, "DBManager")
                    .build().also { instance = it }
            }
    }
}
