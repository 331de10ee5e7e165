/*
 * Callbacks for picking formats for several items at once: the chosen tuples, audio formats per
 * web URL, an item unavailable by URL, and continuing in the background.
 */
package com.quarobex.video.downloader.ui.downloadcard;

import com.quarobex.video.downloader.database.models.Format;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface OnMultipleFormatClickListener {
   void onFormatClick(@NotNull List<MultipleItemFormatTuple> tuples);

   void onFormatUpdated(@Nullable String webUrl, @Nullable List<Format> audioFormats);

   void onItemUnavailable(@NotNull String url);

   void onContinueOnBackground();

   /**
    * Gives an empty onContinueOnBackground that implementations can delegate to.
    */
   public static final class DefaultImpls {
      public static void onContinueOnBackground(OnMultipleFormatClickListener listener) {
      }
   }
}
