package com.quarobex.video.downloader.database.models;

import kotlin.enums.EnumEntries;

import okhttp3.Headers$Companion;

public enum SearchSuggestionType {
    SUGGESTION,
    HISTORY,
    CLIPBOARD;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = Headers$Companion.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
