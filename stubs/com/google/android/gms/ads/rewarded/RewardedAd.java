// Stand-in for play-services-ads, which no registry here serves: a blank rewarded ad (see
// FullScreenAd); the reward comes between showed and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback loadCallback) {
        answer(loadCallback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        present(activity, () -> {
            if (rewardListener != null) {
                // Here the reward is granted on every successful show; the library calls this only
                // once the user has earned the reward.
                rewardListener.onUserEarnedReward(new RewardItem() { });
            }
        });
    }
}
