// Stand-in for play-services-ads, which no registry here serves: load callback of RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback {

    public void onAdLoaded(RewardedAd ad) {
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (ad instanceof RewardedAd) {
            onAdLoaded((RewardedAd) ad);
        }
    }
}
