/*
 * Enum with two dispatcher choices, Default and IO.
 */
package com.quarobex.video.downloader.vidhirplayer.core.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Dispatchers
 */
public enum NextDispatchers {
    Default,
    IO;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(NextDispatchers.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
