/*
 * Base Application that builds the singleton component on demand and injects the App from it once.
 * The component manager's supplier builds DaggerApp_HiltComponents_SingletonC with this
 * application wrapped as its context module, and generatedComponent delegates to that manager.
 * onCreate injects before calling super.onCreate, so fields are set before subclass code after the
 * super call runs.
 */
package com.quarobex.video.downloader;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
     @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
    }
  });

  public GeneratedComponentManager componentManager() {
    return requireComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return requireComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager requireComponentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag stops a second run if hiltInternalInject is called again. The cast requires the
    // running application to be an App.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(((App) this));
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
