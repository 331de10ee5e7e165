/*
 * Returns one of four objects obtained from the context, chosen by the type code on each call.
 */
package com.quarobex.video.downloader

import android.content.Context
import com.quarobex.video.downloader.vidhirplayer.core.datastore.di.DataStoreModule
import com.quarobex.video.downloader.vidhirplayer.core.ui.composables.buildPermissionDetail

internal class MainActivityCompanionProvider(
    private val context: Context,
    private val type: Int,
) : () -> Any {
    /**
     * The result is typed only as Any, so callers must cast it; any code outside 0 to 2 yields the
     * permission detail.
     */
    override fun invoke(): Any = when (type) {
        0 -> MainActivity.provideDefaultPreferences(context)
        1 -> DataStoreModule.provideDataStore(context)
        2 -> DataStoreModule.providePreferences(context)
        else -> buildPermissionDetail(context)
    }
}
