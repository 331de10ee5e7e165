/*
 * Hilt module in the singleton component that builds one application-wide CoroutineScope on the
 * dispatcher qualified as NextDispatchers.Default, which DispatchersModule binds to
 * Dispatchers.Default. Nothing shown cancels this scope, so work launched on it is not tied to any
 * screen's lifetime.
 */
package com.quarobex.video.downloader.vidhirplayer.core.common.di

import com.quarobex.video.downloader.vidhirplayer.core.common.Dispatcher
import com.quarobex.video.downloader.vidhirplayer.core.common.NextDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopesModule {
    /**
     * The application-wide scope. SupervisorJob keeps one failed child from cancelling the others.
     */
    @Provides
    @Singleton
    fun providesCoroutineScope(
        @Dispatcher(niaDispatcher = NextDispatchers.Default) dispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
