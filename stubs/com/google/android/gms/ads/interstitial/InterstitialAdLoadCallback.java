// Stand-in for play-services-ads, which no registry here serves: load callback of InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Ads of any other type are dropped silently here; the library's typed callback only ever
        // receives an InterstitialAd.
        if (ad instanceof InterstitialAd) {
            onAdLoaded((InterstitialAd) ad);
        }
    }
}
