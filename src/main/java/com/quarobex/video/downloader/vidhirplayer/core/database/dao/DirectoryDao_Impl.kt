/*
 * Concrete DirectoryDao bound to a RoomDatabase. With no queries declared, it only keeps the
 * database reference and reports that it needs no type converters.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database.dao

import androidx.room.RoomDatabase
import java.lang.Class
import kotlin.Suppress
import kotlin.collections.List

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class DirectoryDao_Impl(
  __db: RoomDatabase,
) : DirectoryDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
