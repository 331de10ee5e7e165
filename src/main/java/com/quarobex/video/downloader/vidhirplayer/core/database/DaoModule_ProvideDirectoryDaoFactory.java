/*
 * Supplies a DirectoryDao by resolving MediaDatabase from its provider and passing it to
 * DaoModule.provideDirectoryDao. Nothing is cached, so every get() resolves the database and asks
 * it for the DAO anew.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database;

import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideDirectoryDaoFactory implements Factory<DirectoryDao> {
  private final Provider<MediaDatabase> dbProvider;

  public DaoModule_ProvideDirectoryDaoFactory(Provider<MediaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DirectoryDao get() {
    return provideDirectoryDao(dbProvider.get());
  }

  public static DaoModule_ProvideDirectoryDaoFactory create(Provider<MediaDatabase> dbProvider) {
    return new DaoModule_ProvideDirectoryDaoFactory(dbProvider);
  }

  public static DirectoryDao provideDirectoryDao(MediaDatabase db) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideDirectoryDao(db));
  }
}
