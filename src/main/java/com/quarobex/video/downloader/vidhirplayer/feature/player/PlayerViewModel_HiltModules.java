/*
 * Holds the two Hilt modules that register PlayerViewModel. The outer class and both modules have
 * private constructors, so none of them is ever instantiated.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player;

import androidx.lifecycle.ViewModel;

/**
 * Puts PlayerViewModel into Hilt's ViewModel map (BindsModule) and its key into the key set that
 * the activity's factory consults (KeyModule).
 */
public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never called directly; it only declares the binding.
     */
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set's value for PlayerViewModel: true marks it as built by the ViewModel component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
