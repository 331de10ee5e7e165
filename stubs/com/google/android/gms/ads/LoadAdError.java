// Stand-in for play-services-ads, which no registry here serves: the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
