/*
 * Runs the onboarding pager and its ads. onCreate reads four remote flags and asks AdMobAds to
 * prepare the onboarding interstitial, passing null for any tier whose flag is off. When there is
 * a network and a native flag is on, it builds five native ad views. The pager adapter receives
 * those views, which are null otherwise. doneButtonAction shows the interstitial; its dismissal,
 * or a failed load reported through IntroAdCallbacks, opens PermissionFirstOpenActivity.
 */
package com.quarobex.video.downloader.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ui.adapter.IntroPagerAdapter;
import com.quarobex.video.downloader.util.NetworkStatusChecker;
import com.quarobex.video.downloader.util.UiUtil;
import com.quarobex.video.downloader.util.ads.AdMobAds;

public class IntroActivity extends AppCompatActivity {

    boolean isNativeOnboardingHighEnable, isNativeOnboardingEnable, isInterOnboardingHighEnable, isInterOnboardingEnable;

    AdMobAds adMobAds;
    /**
     * Pages for the pager adapter, built in initializeNativeAds. They stay null when
     * isShowNativeAds is false.
     */
    View nativeAd1, nativeAd2, nativeAd3, nativeAd4, nativeAd5;

    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        UiUtil.INSTANCE.hideNavigationBar(this);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        isNativeOnboardingHighEnable = mFirebaseRemoteConfig.getBoolean("Native_onboarding_high");
        isNativeOnboardingEnable = mFirebaseRemoteConfig.getBoolean("Native_onboarding");
        isInterOnboardingHighEnable = mFirebaseRemoteConfig.getBoolean("Inter_onboarding_high");
        isInterOnboardingEnable = mFirebaseRemoteConfig.getBoolean("Inter_onboarding");

        adMobAds = new AdMobAds(IntroActivity.this);
        // IntroAdCallbacks sits where the splash banner call passes its dismissal handler. It
        // answers both dismissal and failed load by opening the permission screen.
        adMobAds.initializeAds(null, AdMobAds.AdType.INTERSTITIAL_ADS, null,
                new IntroAdCallbacks(this),
                () -> {
                },
                true,
                isInterOnboardingHighEnable ? adMobAds.getIntroAdmobInterstitialHighFloorAdUnitId() : null,
                isInterOnboardingEnable ? adMobAds.getIntroAdmobInterstitialAdUnitId() : null);

        if (isShowNativeAds()) {
            initializeNativeAds();
        }

        ViewPager2 viewPager = findViewById(R.id.introViewPager);

        // The native views are passed in the order medium, full, medium, full, medium, matching
        // initializeNativeAds.
        viewPager.setAdapter(new IntroPagerAdapter(this, nativeAd1, nativeAd2, nativeAd3, nativeAd4, nativeAd5));

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private View createAdView(int intLayoutId, final String strHighFloorNativeAdId, final String strNativeAdId, AdMobAds.AdPlacement adPlacement) {
        // The view is inflated with no parent because the pager attaches it later. A tier whose
        // flag is off gets a null id, so with only the regular flag on, only the regular id is
        // passed.
        @SuppressLint("InflateParams") View adViewForViewPager = getLayoutInflater().inflate(intLayoutId, null, false);
        adMobAds.initializeAds(adViewForViewPager, AdMobAds.AdType.NATIVE_ADS, adPlacement,
                () -> onNativeAdDismissed(),
                () -> onNativeAdLoaded(),
                false,
                isNativeOnboardingHighEnable ? strHighFloorNativeAdId : null,
                isNativeOnboardingEnable ? strNativeAdId : null);
        return adViewForViewPager;
    }

    private static void onNativeAdDismissed() {
    }

    private static void onNativeAdLoaded() {
    }

    private void initializeNativeAds() {
        nativeAd1 = createAdView(R.layout.layout_intro_ads_native_medium, adMobAds.getIntroAdmobMediumNativeHighFloorAdUnitId1(), adMobAds.getIntroAdmobMediumNativeAdUnitId1(), AdMobAds.AdPlacement.INTRO_MEDIUM);
        nativeAd2 = createAdView(R.layout.layout_intro_ads_native_full, adMobAds.getIntroAdmobFullNativeHighFloorAdUnitId1(), adMobAds.getIntroAdmobFullNativeAdUnitId1(), AdMobAds.AdPlacement.INTRO_FULL);
        nativeAd3 = createAdView(R.layout.layout_intro_ads_native_medium, adMobAds.getIntroAdmobMediumNativeHighFloorAdUnitId2(), adMobAds.getIntroAdmobMediumNativeAdUnitId2(), AdMobAds.AdPlacement.INTRO_MEDIUM);
        nativeAd4 = createAdView(R.layout.layout_intro_ads_native_full, adMobAds.getIntroAdmobFullNativeHighFloorAdUnitId2(), adMobAds.getIntroAdmobFullNativeAdUnitId2(), AdMobAds.AdPlacement.INTRO_FULL);
        nativeAd5 = createAdView(R.layout.layout_intro_ads_native_medium, adMobAds.getIntroAdmobMediumNativeHighFloorAdUnitId3(), adMobAds.getIntroAdmobMediumNativeAdUnitId3(), AdMobAds.AdPlacement.INTRO_MEDIUM);

    }


    /**
     * Reached through IntroAdCallbacks when the interstitial closes.
     */
    void onAdDismissedStartPermission() {
        startPermissionFirstOpenActivity();
    }

    /**
     * Reached through IntroAdCallbacks when the interstitial fails to load, so onboarding still
     * moves on without an ad.
     */
    void onAdFailedStartPermission() {
        startPermissionFirstOpenActivity();
    }

    private void startPermissionFirstOpenActivity(){
        Intent startMainIntent = new Intent(this, PermissionFirstOpenActivity.class);

        //Start Activity using startActivity method
        startActivity(startMainIntent);
        // Finishing drops onboarding from the back stack.
        finish();
    }
    public void doneButtonAction() {
        if(adMobAds != null){
            // A new IntroAdCallbacks goes with the show call, so closing the ad opens the
            // permission screen.
            adMobAds.showInterstitialAds(this, new IntroAdCallbacks(this));
        }else {
            startPermissionFirstOpenActivity();
        }
    }

    public boolean isShowNativeAds() {
        // Example: online with only `Native_onboarding` on gives true, and the five ad views are
        // built.
        return NetworkStatusChecker.isNetworkAvailable(this) && (isNativeOnboardingHighEnable || isNativeOnboardingEnable);
    }

}
