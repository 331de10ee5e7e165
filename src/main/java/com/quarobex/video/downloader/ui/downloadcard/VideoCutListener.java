/*
 * Single callback that receives a list of cut strings through onChangeCut.
 */
package com.quarobex.video.downloader.ui.downloadcard;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface VideoCutListener {
   void onChangeCut(@NotNull List<String> list);
}
