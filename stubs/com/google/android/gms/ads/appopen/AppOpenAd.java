// Stand-in for play-services-ads, which no registry here serves: a blank app-open ad (see
// FullScreenAd).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback loadCallback) {
        answer(loadCallback, new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, () -> { });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        @Override
        public void onAdLoaded(Object ad) {
            // Ads of any other type are dropped silently here; the library's typed callback only
            // ever receives an AppOpenAd.
            if (ad instanceof AppOpenAd) {
                onAdLoaded((AppOpenAd) ad);
            }
        }
    }
}
