// Stand-in for play-services-ads, which no registry here serves: a banner View. loadAd answers on the
// main thread: a blank banner of the set size and onAdLoaded, or onAdFailedToLoad while
// MobileAds.setFailLoadsForTest(true) is on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The listener is read when the answer arrives, so it may be set after loadAd. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The library throws IllegalStateException when loadAd is called before the ad size or ad
        // unit ID is set; this stub has no such check and loads anyway, leaving the height alone
        // when no size is set.
        final boolean fail = MobileAds.isFailLoadsForTest();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            AdListener listener = adListener;
            if (fail) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError("stand-in: load failed for test ("
                            + adUnitId + ")"));
                }
                return;
            }
            if (adSize != null) {
                setMinimumHeight(adSize.getHeightInPixels(getContext()));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
