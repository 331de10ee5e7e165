/*
 * Chooses the storage permission that matches the device's Android version once, when the class
 * loads.
 */
package com.quarobex.video.downloader.vidhirplayer.core.common;

import android.Manifest;
import android.os.Build;

public final class UtilsKt {
    private static final String storagePermission;

    static {
        // API 33 and up gets READ_MEDIA_VIDEO, API 30–32 gets READ_EXTERNAL_STORAGE, and older
        // versions get WRITE_EXTERNAL_STORAGE; for example, API 30 gets READ_EXTERNAL_STORAGE.
        storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static final String getStoragePermission() {
        return storagePermission;
    }
}
