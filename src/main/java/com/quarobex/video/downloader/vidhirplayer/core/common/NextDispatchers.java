package com.quarobex.video.downloader.vidhirplayer.core.common;

import kotlin.enums.EnumEntries;

import okhttp3.Headers$Companion;

/**
 * Dispatchers
 */
public enum NextDispatchers {
    Default,
    IO;

    /**
     * Computed once at class load from values() and returned unchanged by getEntries().
     */
    private static final EnumEntries ENTRIES = Headers$Companion.enumEntries(NextDispatchers.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
