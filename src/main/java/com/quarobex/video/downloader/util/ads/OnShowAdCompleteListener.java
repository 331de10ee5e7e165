/*
 * AppOpenAdMob calls this after an ad closes, fails to show, or isn't ready.
 */
package com.quarobex.video.downloader.util.ads;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
