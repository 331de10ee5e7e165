package com.quarobex.video.downloader.util.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds up to two app open ads, a high floor one and a regular one. Each has its own loading flag
 * and load time, and a held high floor ad is shown first.
 */
public class AppOpenAdMob {

    private static final String LOG_TAG = "AppOpenAd";
    /**
     * Null until a load succeeds. It is cleared again when this ad is dismissed or fails to show.
     */
    @Nullable private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    /**
     * Set just before show and cleared only by the dismissed or failed-to-show callbacks, so
     * callers can tell an ad is on screen.
     */
    public boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch of the last successful load. At 0 the age check fails, though
     * availability also needs a non-null ad.
     */
    private long loadTime = 0;

    @Nullable private AppOpenAd appOpenAdHighFloor = null;
    private boolean isLoadingAdHighFloor = false;
    private long loadTimeHighFloor = 0;

    /** Constructor. */
    public AppOpenAdMob() {
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // An ad loaded four or more hours ago counts as unavailable even while its reference is
        // still held.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /** Check if high floor ad exists and can be shown. */
    public boolean isHighFloorAdAvailable() {
        return appOpenAdHighFloor != null && wasHighFloorAdLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Request an ad.
     *
     * @param context The {@link Context} used to load the ad.
     * @param appOpenAdId The App Open ad unit ID of the AdMob app.
     */
    public void loadAd(@NonNull Context context, @NonNull String appOpenAdId) {
        // Returns early while a request is in flight or a fresh ad is held, so repeated calls
        // never start overlapping loads.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        // Set before the asynchronous load so that a second call made before the callback arrives
        // returns early.
        isLoadingAd = true;

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;

                        // Recorded only on success, so a failed load keeps the previous timestamp.
                        loadTime = (new Date()).getTime();

                        Log.d(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Must be cleared on failure too, or every later loadAd call would return
                        // early. No retry is scheduled here.
                        isLoadingAd = false;

                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                };

        AppOpenAd.load(
                context, appOpenAdId, request, loadCallback);
    }

    /**
     * Request a high floor ad.
     *
     * @param context The {@link Context} used to load the ad.
     * @param appOpenAdId The App Open ad unit ID of the AdMob app.
     */
    public void loadAdHighFloor(@NonNull Context context, @NonNull String appOpenAdId) {
        // Same guard as loadAd but on the high floor fields, so both loads can be in flight at
        // once.
        if (isLoadingAdHighFloor || isHighFloorAdAvailable()) {
            return;
        }
        isLoadingAdHighFloor = true;

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAdHighFloor = ad;
                        isLoadingAdHighFloor = false;

                        loadTimeHighFloor = (new Date()).getTime();

                        Log.d(LOG_TAG, "onHighFloorAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAdHighFloor = false;

                        Log.d(LOG_TAG, "onHighFloorAdFailedToLoad: " + loadAdError.getMessage());
                    }
                };

        AppOpenAd.load(
                context, appOpenAdId, request, loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity The {@link Activity} that shows the app open ad.
     * @param adMobAppOpenAdHighFloorUnitId The high floor Ad Unit ID of the AdMob app.
     * @param appOpenAdUnitId The Other Ad Unit ID of the AdMob app.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @Nullable final String adMobAppOpenAdHighFloorUnitId, @Nullable final String appOpenAdUnitId) {
        showAdIfAvailable(activity, adMobAppOpenAdHighFloorUnitId, appOpenAdUnitId, () -> {});
    }

    /**
     * Utility method to check if the high floor ad was loaded less than n hours ago.
     */
    public boolean wasHighFloorAdLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 14,400,000
        // ms ago is already stale.
        long dateDifference = (new Date()).getTime() - this.loadTimeHighFloor;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity The {@link Activity} that shows the app open ad.
     * @param adMobAppOpenAdHighFloorUnitId The high floor Ad Unit ID of the AdMob app.
     * @param appOpenAdUnitId The Other Ad Unit ID of the AdMob app.
     * @param onShowAdCompleteListener The {@link OnShowAdCompleteListener} that listens for when the
     *     ad is dismissed, or fails to show.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @Nullable final String adMobAppOpenAdHighFloorUnitId,
            @Nullable final String appOpenAdUnitId,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        // Returns without calling the listener, so a caller waiting on it gets no completion from
        // this call.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isHighFloorAdAvailable()) {
            Log.d(LOG_TAG, "The app open high floor ad is not ready yet.");

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");

                // With neither ad ready, the listener completes at once and loads start for each
                // unit ID given. A null ID skips that load.
                onShowAdCompleteListener.onShowAdComplete();
                if (adMobAppOpenAdHighFloorUnitId != null)
                    loadAdHighFloor(activity, adMobAppOpenAdHighFloorUnitId);
                if (appOpenAdUnitId != null)
                    loadAd(activity, appOpenAdUnitId);
                return;
            }

        }
        Log.d(LOG_TAG, "Will show ad.");

        // A callback is attached to every held ad, though only one is shown. The other keeps its
        // callback for a later call.
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the current app open ad to null.
                            AppOpenAdMob.this.appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");

                            // The listener runs before the reloads start. loadAd returns early for
                            // a unit whose ad is still fresh.
                            onShowAdCompleteListener.onShowAdComplete();
                            if (adMobAppOpenAdHighFloorUnitId != null)
                                loadAdHighFloor(activity, adMobAppOpenAdHighFloorUnitId);
                            if (appOpenAdUnitId != null)
                                loadAd(activity, appOpenAdUnitId);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the current app open ad to null.
                            AppOpenAdMob.this.appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                            onShowAdCompleteListener.onShowAdComplete();
                            if (adMobAppOpenAdHighFloorUnitId != null)
                                loadAdHighFloor(activity, adMobAppOpenAdHighFloorUnitId);
                            if (appOpenAdUnitId != null)
                                loadAd(activity, appOpenAdUnitId);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
        }

        if (appOpenAdHighFloor != null) {
            appOpenAdHighFloor.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the current high floor app open ad to null.
                            AppOpenAdMob.this.appOpenAdHighFloor = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onHighFloorAdDismissedFullScreenContent.");

                            // The listener runs before the reloads start. loadAdHighFloor returns
                            // early while a fresh high floor ad is held.
                            onShowAdCompleteListener.onShowAdComplete();
                            if (adMobAppOpenAdHighFloorUnitId != null)
                                loadAdHighFloor(activity, adMobAppOpenAdHighFloorUnitId);
                            if (appOpenAdUnitId != null)
                                loadAd(activity, appOpenAdUnitId);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the current high floor app open ad to null.
                            AppOpenAdMob.this.appOpenAdHighFloor = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onHighFloorAdFailedToShowFullScreenContent: " + adError.getMessage());

                            onShowAdCompleteListener.onShowAdComplete();
                            if (adMobAppOpenAdHighFloorUnitId != null)
                                loadAdHighFloor(activity, adMobAppOpenAdHighFloorUnitId);
                            if (appOpenAdUnitId != null)
                                loadAd(activity, appOpenAdUnitId);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
        }

        // Set before show so that a second call during presentation returns at the top.
        isShowingAd = true;
        // A fresh high floor ad goes ahead of the regular one; a stale one gives way to it.
        if (isHighFloorAdAvailable()) {
            appOpenAdHighFloor.show(activity);
        } else if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }
}
