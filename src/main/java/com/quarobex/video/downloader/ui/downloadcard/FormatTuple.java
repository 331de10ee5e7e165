/*
 * Mutable holder pairing one chosen Format with an optional list of audio Formats; it is the value
 * passed to OnFormatClickListener.onFormatClick.
 */
package com.quarobex.video.downloader.ui.downloadcard;

import com.quarobex.video.downloader.database.models.Format;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FormatTuple {
   public static final int $stable = 8;
   @NotNull
   private Format format;
   /**
    * Nullable both here and through the setter, so readers must handle a missing list.
    */
   @Nullable
   private List<Format> audioFormats;

   public FormatTuple(@NotNull Format format, @Nullable List<Format> audioFormats) {
      this.format = format;
      this.audioFormats = audioFormats;
   }

   @NotNull
   public final Format getFormat() {
      return this.format;
   }

   public final void setFormat(@NotNull Format format) {
      this.format = format;
   }

   @Nullable
   public final List<Format> getAudioFormats() {
      return this.audioFormats;
   }

   public final void setAudioFormats(@Nullable List<Format> audioFormats) {
      this.audioFormats = audioFormats;
   }
}
