// Stand-in for play-services-ads, which no registry here serves: a blank interstitial (see
// FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * load ignores the context and request, which the real SDK uses to fetch an ad.
 */
public final class InterstitialAd extends FullScreenAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        answer(loadCallback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, () -> { });
    }
}
