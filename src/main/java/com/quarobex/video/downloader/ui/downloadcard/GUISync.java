/*
 * Callback through which the interface receives a title and author pair, or a whole ResultItem, to
 * display.
 */
package com.quarobex.video.downloader.ui.downloadcard;

import com.quarobex.video.downloader.database.models.ResultItem;

import org.jetbrains.annotations.NotNull;

public interface GUISync {
   void updateTitleAuthor(@NotNull String title, @NotNull String author);

   void updateUI(@NotNull ResultItem item);
}
