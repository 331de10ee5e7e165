/*
 * Binds the two coroutine dispatchers and tells them apart by the Dispatcher qualifier:
 * NextDispatchers.IO maps to Dispatchers.IO for blocking work, and NextDispatchers.Default maps to
 * Dispatchers.Default for CPU-bound work. The bindings are unscoped, but both return the library's
 * shared dispatchers.
 */
package com.quarobex.video.downloader.vidhirplayer.core.common.di

import com.quarobex.video.downloader.vidhirplayer.core.common.Dispatcher
import com.quarobex.video.downloader.vidhirplayer.core.common.NextDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    @Provides
    @Dispatcher(niaDispatcher = NextDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(niaDispatcher = NextDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
