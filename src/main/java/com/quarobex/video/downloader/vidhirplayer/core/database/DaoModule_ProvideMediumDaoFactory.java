/*
 * Supplies a MediumDao: each get() pulls MediaDatabase from the provider and hands it to
 * DaoModule.provideMediumDao, whose result must be non-null.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database;

import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideMediumDaoFactory implements Factory<MediumDao> {
  private final Provider<MediaDatabase> dbProvider;

  public DaoModule_ProvideMediumDaoFactory(Provider<MediaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediumDao get() {
    return provideMediumDao(dbProvider.get());
  }

  /**
   * create only stores the provider, so the database is not resolved until the first get().
   */
  public static DaoModule_ProvideMediumDaoFactory create(Provider<MediaDatabase> dbProvider) {
    return new DaoModule_ProvideMediumDaoFactory(dbProvider);
  }

  public static MediumDao provideMediumDao(MediaDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideMediumDao(db));
  }
}
