// Stand-in for the app's own App.kt while App.kt is still on tools/pending-sources.txt: the
// committed Hilt graph (Hilt_App, App_GeneratedInjector, App_MembersInjector) names App, so this
// holds only what that graph sets. Delete this file when App.kt (extending Hilt_App) joins the
// build.
package com.quarobex.video.downloader;

import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository;

public class App extends Hilt_App {
  public PreferencesRepository preferencesRepository;
}
