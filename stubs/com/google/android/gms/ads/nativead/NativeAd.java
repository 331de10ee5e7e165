// Stand-in for play-services-ads, which no registry here serves: a blank native ad with short texts,
// a grey icon and empty media; price, store, advertiser and star rating are absent (null).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd {

    private final Image icon = new Image() {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }
    };
    private final MediaContent mediaContent = new MediaContent() { };

    /** Made by the stand-in's AdLoader. */
    public NativeAd() {
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        // Always an empty string, never null here; the library's getBody may return null when the
        // ad has no body.
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
