/*
 * Declares a single callback that takes an App so its injectable fields can be filled.
 */
package com.quarobex.video.downloader;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
