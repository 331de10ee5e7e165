package com.quarobex.video.downloader.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The cookies saved for a site's login (table cookies), as Netscape cookie-file lines. */
@Entity(tableName = "cookies")
data class CookieItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val url: String,
    var content: String,
)
