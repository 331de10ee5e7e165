/*
 * Dagger factory for DataStore<ApplicationPreferences>. It holds three providers and, on get,
 * reads each one and passes the results to DataStoreModule.provideAppPreferencesDataStore through
 * the object's INSTANCE. Every get call builds a new store from fresh provider values, so keeping
 * a single store per process rests on the Singleton binding around this factory.
 */
package com.quarobex.video.downloader.vidhirplayer.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.quarobex.video.downloader.vidhirplayer.core.model.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreModule_ProvideAppPreferencesDataStoreFactory implements Factory<DataStore<ApplicationPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public DataStoreModule_ProvideAppPreferencesDataStoreFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<ApplicationPreferences> get() {
    // Providers are read in the order of the module function's parameters: context, then IO
    // dispatcher, then scope.
    return provideAppPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static DataStoreModule_ProvideAppPreferencesDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideAppPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  /**
   * Static path that needs no factory instance. checkNotNullFromProvides throws if the module
   * returns null, which the Kotlin non-null return type already rules out.
   */
  public static DataStore<ApplicationPreferences> provideAppPreferencesDataStore(Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppPreferencesDataStore(context, ioDispatcher, scope));
  }
}
