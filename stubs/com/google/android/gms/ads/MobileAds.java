// Stand-in for play-services-ads, which no registry here serves: no SDK and no network; it
// only answers the app's calls. setFailLoadsForTest is the stand-in's own switch for tests.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private static volatile boolean failLoadsForTest;

    private MobileAds() {
    }

    /** Reports completion on the main thread; there is nothing to set up. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus() { }));
        }
    }

    /** For tests only (the app never calls it): while true, every ad load reports a failure. */
    public static void setFailLoadsForTest(boolean fail) {
        failLoadsForTest = fail;
    }

    /** Read by the stand-in's loaders. */
    public static boolean isFailLoadsForTest() {
        return failLoadsForTest;
    }
}
