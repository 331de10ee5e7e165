package com.quarobex.video.downloader.vidhirplayer.core.database.dao

import androidx.room.Dao

/**
 * DAO of the directories table; nothing reads or writes folders yet.
 */
@Dao
interface DirectoryDao
