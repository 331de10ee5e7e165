/*
 * Dagger factory for DataStore<PlayerPreferences>. It works like the app-preferences factory,
 * reading its context, IO dispatcher and scope providers on each get and calling
 * DataStoreModule.providePlayerPreferencesDataStore through INSTANCE. Each get builds a new store,
 * so only the Singleton binding keeps it to one per process.
 */
package com.quarobex.video.downloader.vidhirplayer.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreModule_ProvidePlayerPreferencesDataStoreFactory implements Factory<DataStore<PlayerPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Keeps the providers unresolved until the first get.
   */
  public DataStoreModule_ProvidePlayerPreferencesDataStoreFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<PlayerPreferences> get() {
    // Each call resolves all three providers again before building.
    return providePlayerPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static DataStoreModule_ProvidePlayerPreferencesDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvidePlayerPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  /**
   * Callable without a factory instance; a null result from the module would throw here, though
   * the Kotlin return type forbids one.
   */
  public static DataStore<PlayerPreferences> providePlayerPreferencesDataStore(Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePlayerPreferencesDataStore(context, ioDispatcher, scope));
  }
}
