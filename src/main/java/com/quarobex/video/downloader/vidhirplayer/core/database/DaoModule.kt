/*
 * Hands out the two DAOs by asking the singleton MediaDatabase for them. These bindings are
 * unscoped, so each injection calls the database's accessor again.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database

import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {
    @Provides
    fun provideMediumDao(db: MediaDatabase): MediumDao = db.mediumDao()

    @Provides
    fun provideDirectoryDao(db: MediaDatabase): DirectoryDao = db.directoryDao()
}
