/*
 * Lists the three kinds of search suggestion entries and exposes them as a cached Kotlin
 * EnumEntries list through getEntries.
 */
package com.quarobex.video.downloader.database.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchSuggestionType {
    SUGGESTION,
    HISTORY,
    CLIPBOARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
