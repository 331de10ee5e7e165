// Stand-in for youtubedl-android's exception (the library's Android builds of Python and yt-dlp
// can't run here; see YoutubeDL).
package com.yausername.youtubedl_android;

public final class YoutubeDLException extends Exception {

    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(String message, Throwable cause) {
        super(message, cause);
    }

    public YoutubeDLException(Throwable cause) {
        super(cause);
    }
}
