/*
 * Builds the single Room MediaDatabase for the app from the application context, under
 * MediaDatabase.DATABASE_NAME. Because the binding is @Singleton, every DAO the app receives comes
 * from this one instance.
 */
package com.quarobex.video.downloader.vidhirplayer.core.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideMediaDatabase(@ApplicationContext context: Context): MediaDatabase =
        Room.databaseBuilder(context, MediaDatabase::class.java, MediaDatabase.DATABASE_NAME).build()
}
