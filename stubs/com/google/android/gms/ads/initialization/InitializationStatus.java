// Stand-in for play-services-ads, which no registry here serves: the result MobileAds.initialize
// reports (the app reads nothing from it).
package com.google.android.gms.ads.initialization;

/**
 * Empty in this stub; the library's status also maps adapter names to their statuses.
 */
public interface InitializationStatus {
}
