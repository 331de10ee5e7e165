// Stand-in for youtubedl-android's FFmpeg, whose Android build of ffmpeg can't run here: Debian's
// ffmpeg is used instead, and YoutubeDL hands its place to yt-dlp. init only checks it is on PATH.
package com.yausername.ffmpeg;

import android.content.Context;
import com.yausername.youtubedl_android.YoutubeDLException;
import java.io.File;

public final class FFmpeg {

    private static final FFmpeg INSTANCE = new FFmpeg();

    private FFmpeg() {
    }

    public static FFmpeg getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context appContext) throws YoutubeDLException {
        // appContext is ignored; the real init extracts its bundled ffmpeg into app storage.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (new File(dir, "ffmpeg").canExecute()) {
                return;
            }
        }
        throw new YoutubeDLException("failed to initialize", new java.io.IOException("ffmpeg not found on PATH"));
    }
}
