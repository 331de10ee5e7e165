/*
 * Callback with one no-argument method, implementable as a lambda.
 */
package com.quarobex.video.downloader.util.ads;

public interface OnAdLoadedListener {
    void onAdLoaded();
}
