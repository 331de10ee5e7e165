package com.quarobex.video.downloader.vidhirplayer.core.ui.composables

import android.content.Context
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.vidhirplayer.core.common.UtilsKt

/** What the player shows while it asks for the storage permission: which one, and what for. */
fun buildPermissionDetail(context: Context): String =
    context.getString(R.string.permission_detail, UtilsKt.getStoragePermission().substringAfterLast('.'))
