/*
 * Holds the ad-host set: update loads it from a raw resource and checkThroughFilters consults it.
 * Until update runs, the set is empty and no URL matches.
 */
package com.quarobex.video.downloader.util

import android.content.Context
import android.net.Uri
import com.quarobex.video.downloader.R

/**
 * Blocks requests to the ad hosts listed in res/raw/ad_hosts.txt (one a line, # for comments) and
 * to their subdomains. update swaps in a whole new set, so checkThroughFilters can run on the
 * WebView's threads without a lock.
 */
class AdBlocker {

    @Volatile
    private var hosts: Set<String> = emptySet()

    fun update(context: Context) {
        // Lines are trimmed and lowercased, and duplicates collapse into the set; useLines closes
        // the reader when it finishes.
        hosts = context.resources.openRawResource(R.raw.ad_hosts).bufferedReader().useLines { lines ->
            lines.map { it.trim().lowercase() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toHashSet()
        }
    }

    fun checkThroughFilters(url: String): Boolean {
        // A URL without a host is never blocked.
        var host = Uri.parse(url).host?.lowercase() ?: return false
        // For x.ads.test it tries x.ads.test, then ads.test, then test. It returns true at the
        // first listed suffix; when none is listed, the name runs out and it returns false.
        while (host !in hosts) {
            host = host.substringAfter('.', "")
            if (host.isEmpty()) return false
        }
        return true
    }
}
