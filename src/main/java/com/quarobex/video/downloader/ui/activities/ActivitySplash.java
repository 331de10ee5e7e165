/*
 * Runs the launch screen and prepares the splash ads. onCreate reads ad flags and delays from
 * remote config, initializes the ads SDK, shows a banner when allowed, and then calls
 * startAdLoadingActivity. That method starts asynchronous interstitial loads into the static
 * fields that ActivityLoadingAd later reads and clears. After a delay that depends on whether this
 * is the first open, it hands off to that screen. With no network, or with both interstitial flags
 * off, it skips the ad path and navigates directly.
 */
package com.quarobex.video.downloader.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.MainActivity;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.util.NetworkStatusChecker;
import com.quarobex.video.downloader.util.SharedPreferenceUtils;
import com.quarobex.video.downloader.util.UiUtil;
import com.quarobex.video.downloader.util.ads.AdMobAds;

public class ActivitySplash extends AppCompatActivity {


    private static final String TAG = "ActivitySplash";
    RelativeLayout parentView;
    long delaySplashDefault, delaySplashFirstOpen;
    SharedPreferenceUtils sharedPreferenceUtils;
    ImageView imgSplash;
    ProgressBar progressBar;
    TextView bottomText;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Read once in onCreate. They decide which interstitial tiers are requested and whether the ad
     * path is used at all.
     */
    boolean isInterSplashHighEnabled,
            isInterSplashEnabled;
    AdMobAds adMobAds;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared with ActivityLoadingAd. Only the load callbacks here set them, and that screen's
     * content callbacks reset them to null.
     */
    public static InterstitialAd interstitialAdForSplashScreen,
            interstitialHighFloorAdForSplashScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtil.INSTANCE.getThemeFullScreen(this);
        setContentView(R.layout.activity_splash);

        sharedPreferenceUtils = new SharedPreferenceUtils(this);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        isInterSplashHighEnabled = mFirebaseRemoteConfig.getBoolean("inter_splash_high");
        isInterSplashEnabled = mFirebaseRemoteConfig.getBoolean("inter_splash");

        // The first-open delay gives the ads more time on a first launch, while later launches use
        // the default delay.
        delaySplashFirstOpen  = mFirebaseRemoteConfig.getLong("splash_delay_in_milliseconds_first_open");
        delaySplashDefault  = mFirebaseRemoteConfig.getLong("splash_delay_in_milliseconds");

        parentView =  findViewById(R.id.parent_view);
        imgSplash = findViewById(R.id.img_splash_logo);
        progressBar = findViewById(R.id.bottom_progressbar);
        bottomText = findViewById(R.id.bottom_text);

        Animation zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        imgSplash.startAnimation(zoomAnimation);

        adMobAds = new AdMobAds(ActivitySplash.this);
        // Runs before the banner and interstitial requests that follow, which depend on the
        // initialized SDK.
        adMobAds.initializeAdMobSDK();
        loadBannerAd();
        startAdLoadingActivity();
    }

    private void startAdLoadingActivityLambda() {
        startActivity(new Intent(getApplicationContext(), ActivityLoadingAd.class));
        finish();
    }

    private static void onBannerAdDismissed() {
    }

    private static void onBannerAdLoaded() {
    }

    /**
     * The banner appears only with a network connection and `banner_splash` enabled. Both ad unit
     * ids are passed, high floor first.
     */
    private void loadBannerAd() {
        boolean ad_show = mFirebaseRemoteConfig.getBoolean("banner_splash");
        if (NetworkStatusChecker.isNetworkAvailable(ActivitySplash.this) && ad_show) {
            UiUtil.INSTANCE.hideNavigationBar(ActivitySplash.this);
            bottomText.setVisibility(View.VISIBLE);
            findViewById(R.id.bannerAd).setVisibility(View.VISIBLE);
            adMobAds.initializeAds(findViewById(R.id.bannerAd), AdMobAds.AdType.BANNER, null,
                    () -> onBannerAdDismissed(),
                    () -> onBannerAdLoaded(),
                    true,
                    adMobAds.getAdmobBannerSplashHighFloorAdUnitId(),
                    adMobAds.getAdmobBannerSplashAdUnitId());
        }
    }

    private void loadInterstitialAd() {
        String adUnitId = adMobAds.getAdmobInterstitialSplashAdUnitId();
        AdRequest adRequest  = new AdRequest.Builder().build();

        // Loading is asynchronous and only success is handled. A failed load leaves the field as
        // it was, and ActivityLoadingAd then falls back or skips the ad.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAdForSplashScreen = interstitialAd;
            }
        });
    }
    private void loadInterstitialHighFloorAd() {
        String adUnitId = adMobAds.getAdmobInterstitialSplashHighFloorAdUnitId();
        AdRequest adRequest  = new AdRequest.Builder().build();

        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialHighFloorAdForSplashScreen = interstitialAd;
            }
        });
    }
    private void startAdLoadingActivity(){
        // Example: offline with both flags on, or online with both flags off, the user goes
        // straight to the next screen and the delay is never posted.
        if (!NetworkStatusChecker.isNetworkAvailable(ActivitySplash.this)
                || !(isInterSplashHighEnabled || isInterSplashEnabled)){
            startMainOrMultiLanguageActivity();
            return;
        }

        // Both tiers may load at once when both flags are on. ActivityLoadingAd then picks the
        // high-floor one.
        if (isInterSplashHighEnabled){
            loadInterstitialHighFloorAd();
        }
        if (isInterSplashEnabled){
            loadInterstitialAd();
        }
        bottomText.setVisibility(View.VISIBLE);

        // Example: on a first launch with first-open 5000 and default 2000, the handoff happens
        // after 5000 ms.
        long delay = sharedPreferenceUtils.getIsFirstTimeOpenApp() ? delaySplashFirstOpen : delaySplashDefault;
        // Cancelled in onDestroy if the user leaves before the delay ends.
        handler.postDelayed(this::startAdLoadingActivityLambda, delay);
    }

    @Override
    protected void onDestroy() {
        // Left before the delay ran out, the splash opens no loading screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startMainOrMultiLanguageActivity() {
        Intent startMainIntent;
        // A first launch reaches the language screen only when `Ad_status_on` is true; with it
        // false, the user goes to MainActivity. Later launches always go to MainActivity.
        if (sharedPreferenceUtils.getIsFirstTimeOpenApp()) {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            boolean ad_show = mFirebaseRemoteConfig.getBoolean("Ad_status_on");
            if (ad_show) {
                // First time open app
                startMainIntent = new Intent(getApplicationContext(), MultiLanguageActivity.class);
            }else{
                // First time open app
                startMainIntent = new Intent(getApplicationContext(), MainActivity.class);
            }
        }else {
            // Not first time open app
            startMainIntent = new Intent(getApplicationContext(), MainActivity.class);
        }
        startActivity(startMainIntent);
        // Finishing keeps the splash off the back stack.
        finish();
    }


}
