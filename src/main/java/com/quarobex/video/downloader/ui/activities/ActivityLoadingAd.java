/*
 * Shows the splash interstitial after a delay set by remote config, then opens the next screen.
 * ActivitySplash starts loading ads into its static fields. This activity waits
 * `ad_loading_screen_delay_in_milliseconds` on the main handler and then shows the high-floor ad
 * if one has loaded, otherwise the regular one. If neither has loaded, it moves on right away.
 * Each ad's content callback clears the static field it used and leads to the same navigation step
 * as the no-ad path.
 */
package com.quarobex.video.downloader.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.MainActivity;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.util.SharedPreferenceUtils;
import com.quarobex.video.downloader.util.UiUtil;

public class ActivityLoadingAd extends AppCompatActivity {
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    SharedPreferenceUtils sharedPreferenceUtils;
    /**
     * Tied to the main looper, so the delayed show runs on the UI thread and onDestroy can cancel
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtil.INSTANCE.getThemeFullScreen(this);
        setContentView(R.layout.activity_loading_ad);

        sharedPreferenceUtils = new SharedPreferenceUtils(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config returns 0 for a key with no value, so the ad check then runs on the next
        // pass of the main loop.
        long delay = mFirebaseRemoteConfig.getLong("ad_loading_screen_delay_in_milliseconds");
        handler.postDelayed(this::showSplashAd, delay);
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay ran out shows no ad and opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Clearing the shared field stops the same used-up ad from being shown again. Dismissal and a
     * failed show both lead onward, so the user never stays on the loading screen.
     */
    FullScreenContentCallback fullScreenContentCallbackHighFloorAdForSplashScreen = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            ActivitySplash.interstitialHighFloorAdForSplashScreen = null;
            startMainOrMultiLanguageActivity();

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            ActivitySplash.interstitialHighFloorAdForSplashScreen = null;
            startMainOrMultiLanguageActivity();

        }
    };
    FullScreenContentCallback fullScreenContentCallbackForSplashScreen = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            ActivitySplash.interstitialAdForSplashScreen = null;
            startMainOrMultiLanguageActivity();

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            ActivitySplash.interstitialAdForSplashScreen = null;
            startMainOrMultiLanguageActivity();

        }
    };
    private void showSplashAd() {

        // The high-floor ad wins whenever both loaded. An ad that finishes loading after this
        // check is not shown here.
        if (ActivitySplash.interstitialHighFloorAdForSplashScreen != null) {
            ActivitySplash.interstitialHighFloorAdForSplashScreen.setFullScreenContentCallback(fullScreenContentCallbackHighFloorAdForSplashScreen);
            ActivitySplash.interstitialHighFloorAdForSplashScreen.show(ActivityLoadingAd.this);
        }else if (ActivitySplash.interstitialAdForSplashScreen != null) {
            ActivitySplash.interstitialAdForSplashScreen.setFullScreenContentCallback(fullScreenContentCallbackForSplashScreen);
            ActivitySplash.interstitialAdForSplashScreen.show(ActivityLoadingAd.this);
        }else {
            startMainOrMultiLanguageActivity();
        }
    }


    private void startMainOrMultiLanguageActivity() {
        Intent startMainIntent;
        // On a first open the user is sent to the language screen. Otherwise, for example on a
        // second launch, they go straight to MainActivity.
        if (sharedPreferenceUtils.getIsFirstTimeOpenApp()) {
                // First time open app
                startMainIntent = new Intent(getApplicationContext(), MultiLanguageActivity.class);

        }else {
                // Not first time open app
                startMainIntent = new Intent(getApplicationContext(), MainActivity.class);
        }
        startActivity(startMainIntent);
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
