// Stand-in for play-services-ads, which no registry here serves: base of the full-screen
// load callbacks. Loads deliver through onAdLoaded(Object); each subclass adds a typed overload and
// forwards to it, so callers may override either form.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {

    /**
     * Unlike the library's generic AdLoadCallback<AdT>, which passes the ad as its own type, this
     * stub is not generic and passes every loaded ad as Object.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
