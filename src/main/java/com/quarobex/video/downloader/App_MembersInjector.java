/*
 * Fills the App's preferencesRepository field from a provider. create wraps the provider in a new
 * injector, and injectMembers fetches a repository and hands it to the static setter. The setter
 * writes the field directly, so that field must be visible from this package.
 */
package com.quarobex.video.downloader;

import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public App_MembersInjector(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new App_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() runs on every injection call, so whether the repository instance is shared depends on
    // the provider.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(App instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
