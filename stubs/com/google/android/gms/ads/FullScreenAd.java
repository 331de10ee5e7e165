// Stand-in for play-services-ads, which no registry here serves: what its blank full-screen ads
// (app-open, interstitial, rewarded) share. A load answers on the main thread, with a failure while
// MobileAds.setFailLoadsForTest(true) is on; a show reports showed, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void answer(AdLoadCallback loadCallback, FullScreenAd ad) {
        // This stub makes no request: the answer comes on the next main-loop turn, with the fail
        // switch read at call time.
        final boolean fail = MobileAds.isFailLoadsForTest();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(new LoadAdError("stand-in: load failed for test ("
                        + ad.adUnitId + ")"));
            } else {
                loadCallback.onAdLoaded((Object) ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * An ad shows once; a second show, or no Activity, reports failed-to-show instead. The reward,
     * if any, comes between showed and dismissed.
     */
    protected void present(Activity activity, Runnable reward) {
        final boolean canShow = !shown && activity != null;
        shown = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback cb = callback;
            if (!canShow) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(new AdError("stand-in: ad already shown"
                            + " or no Activity (" + adUnitId + ")"));
                }
                return;
            }
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
            }
            main.post(() -> {
                reward.run();
                if (cb != null) {
                    cb.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
