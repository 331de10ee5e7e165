// Stand-in for youtubedl-android's aria2c module, which no registry here serves: it bundles an
// Android build of aria2c that yt-dlp may use as its downloader. Nothing here uses it, so init
// has nothing to set up.
package com.yausername.aria2c;

import android.content.Context;

public final class Aria2c {

    private static final Aria2c INSTANCE = new Aria2c();

    private Aria2c() {
    }

    public static Aria2c getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here; the real init unpacks its bundled aria2c.
     */
    public synchronized void init(Context appContext) {
    }
}
