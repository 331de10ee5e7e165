package com.quarobex.video.downloader.vidhirplayer.core.common;

import android.os.Build;

public final class UtilsKt {
    private static final String storagePermission;

    static {
        // API 33 and up use READ_MEDIA_VIDEO, API 30 to 32 use READ_EXTERNAL_STORAGE, and older
        // versions use WRITE_EXTERNAL_STORAGE.
        storagePermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : (Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static final String getStoragePermission() {
        return storagePermission;
    }
}
