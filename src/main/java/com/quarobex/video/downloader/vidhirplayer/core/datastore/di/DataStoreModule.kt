/*
 * Hilt bindings for the two preference DataStores that the data sources wrap. Each provides
 * function builds its store with DataStoreFactory, a JsonSerializer over the model's kotlinx
 * serializer, and a file from produceFile, which DataStore runs lazily on the first read. The Java
 * factories call these functions through the object's INSTANCE. Each store must be built only once
 * per process, and the Singleton binding keeps it that way.
 */
package com.quarobex.video.downloader.vidhirplayer.core.datastore.di

import com.quarobex.video.downloader.MainActivityCompanionProvider
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.quarobex.video.downloader.vidhirplayer.core.common.Dispatcher
import com.quarobex.video.downloader.vidhirplayer.core.common.NextDispatchers
import com.quarobex.video.downloader.vidhirplayer.core.model.ApplicationPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Each preference model is kept as JSON in its own file, through one DataStore per file that runs
 * on the application scope with the IO dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Each store needs its own file name, because DataStore allows only one active instance per
     * file in a process.
     */
    private const val APP_PREFERENCES = "app_preferences.json"
    private const val PLAYER_PREFERENCES = "player_preferences.json"

    /** The file of the app preferences DataStore. */
    fun provideDataStore(context: Context): File = context.dataStoreFile(APP_PREFERENCES)

    /** The file of the player preferences DataStore. */
    fun providePreferences(context: Context): File = context.dataStoreFile(PLAYER_PREFERENCES)

    /**
     * The new scope keeps the injected scope's Job, so cancelling that scope also stops this
     * store. produceFile's result is cast to File, so any other type fails with a
     * ClassCastException on the first read.
     */
    @Provides
    @Singleton
    fun provideAppPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(niaDispatcher = NextDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): DataStore<ApplicationPreferences> = DataStoreFactory.create(
        serializer = JsonSerializer(ApplicationPreferences(), ApplicationPreferences.serializer()),
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { MainActivityCompanionProvider(context, 1)() as File },
    )

    /**
     * Built the same way as the app store but over PlayerPreferences. When the file does not exist
     * yet, readers get PlayerPreferences() with its defaults.
     */
    @Provides
    @Singleton
    fun providePlayerPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(niaDispatcher = NextDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): DataStore<PlayerPreferences> = DataStoreFactory.create(
        serializer = JsonSerializer(PlayerPreferences(), PlayerPreferences.serializer()),
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { MainActivityCompanionProvider(context, 2)() as File },
    )

    /**
     * The whole value is stored as one JSON text. defaultValue is what DataStore hands out while
     * no file exists.
     */
    private class JsonSerializer<T>(
        override val defaultValue: T,
        private val serializer: KSerializer<T>,
    ) : Serializer<T> {
        // The stream is read whole as UTF-8 and decoded. A field missing from the file takes its
        // data-class default, while an unknown key or malformed JSON throws, because the default
        // Json rejects unknown keys. The exception then reaches the store's readers.
        override suspend fun readFrom(input: InputStream): T =
            Json.decodeFromString(serializer, input.readBytes().decodeToString())

        // Writes the UTF-8 bytes of the JSON. DataStore writes to a scratch file and swaps it in,
        // so a failed write leaves the old file in place.
        override suspend fun writeTo(t: T, output: OutputStream) {
            output.write(Json.encodeToString(serializer, t).encodeToByteArray())
        }
    }
}
