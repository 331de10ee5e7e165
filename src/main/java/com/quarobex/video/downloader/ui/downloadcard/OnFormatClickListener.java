/*
 * Receives the picked format as a FormatTuple, and separately a new audio format list that may be
 * null.
 */
package com.quarobex.video.downloader.ui.downloadcard;

import com.quarobex.video.downloader.database.models.Format;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface OnFormatClickListener {
   void onFormatClick(@NotNull FormatTuple tuple);

   void onFormatsUpdated(@Nullable List<Format> audioFormats);
}
