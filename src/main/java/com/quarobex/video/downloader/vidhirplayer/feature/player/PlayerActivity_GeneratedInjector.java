/*
 * Declares the single method through which a PlayerActivity receives its Hilt-provided fields.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player;

public interface PlayerActivity_GeneratedInjector {
  /**
   * ActivityC implements this; Hilt_PlayerActivity calls it at most once per activity.
   */
  void injectPlayerActivity(PlayerActivity playerActivity);
}
