/*
 * A static counter that callers advance flags every Nth count as an ad turn, with N read from
 * remote config once at class load.
 */
package com.quarobex.video.downloader.util.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FullStatusScreenAdIntervalUtil {

    private static final long AD_INTERVAL_FULL_STATUS_SCREEN =
            FirebaseRemoteConfig.getInstance().getLong("ad_interval_full_status_screen");

    private static long counter = 1;

    public static void incrementAdInterval() {
        counter++;
    }

    public static boolean isAdInterval() {
        // An interval of zero turns ads off and avoids a modulo by zero; with an interval of 3,
        // the counter starting at 1 reaches 3 after two increments.
        if (AD_INTERVAL_FULL_STATUS_SCREEN == 0)
            return false;
        return counter % AD_INTERVAL_FULL_STATUS_SCREEN == 0;
    }
}
