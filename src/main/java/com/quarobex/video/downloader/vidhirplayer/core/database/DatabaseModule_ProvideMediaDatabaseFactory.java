/*
 * Turns the application context from its provider into a MediaDatabase through
 * DatabaseModule.provideMediaDatabase. Each get() runs the builder again and returns a new
 * database object, so keeping a single instance is up to whoever holds the factory.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaDatabaseFactory implements Factory<MediaDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideMediaDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaDatabase get() {
    return provideMediaDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideMediaDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideMediaDatabaseFactory(contextProvider);
  }

  public static MediaDatabase provideMediaDatabase(Context context) {
    // A null from the module fails here at once.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaDatabase(context));
  }
}
