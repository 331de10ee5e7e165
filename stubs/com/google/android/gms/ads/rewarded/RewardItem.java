// Stand-in for play-services-ads, which no registry here serves: the reward a rewarded ad grants
// (the app reads nothing from it).
package com.google.android.gms.ads.rewarded;

/**
 * Empty in this stub; the library's RewardItem reports the reward's type and amount.
 */
public interface RewardItem {
}
