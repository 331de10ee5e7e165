/*
 * Forwards AdMobAds listener events to IntroActivity. Dismissal and failed load each reach a
 * method there that opens the permission screen.
 */
package com.quarobex.video.downloader.ui.activities;

import com.quarobex.video.downloader.util.ads.OnAdDismissedListener;
import com.quarobex.video.downloader.util.ads.OnAdFailedToLoadedListener;

public final class IntroAdCallbacks implements OnAdFailedToLoadedListener, OnAdDismissedListener {
    /**
     * The activity whose navigation both listener methods trigger.
     */
    public final IntroActivity activity;

    public IntroAdCallbacks(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onAdDismissed() {
        this.activity.onAdDismissedStartPermission();
    }

    @Override
    public final void onAdFailedToLoaded() {
        this.activity.onAdFailedStartPermission();
    }
}
