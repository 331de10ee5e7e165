// Stand-in for play-services-ads, which no registry here serves: the media of a native ad (blank here).
package com.google.android.gms.ads;

public interface MediaContent {
}
