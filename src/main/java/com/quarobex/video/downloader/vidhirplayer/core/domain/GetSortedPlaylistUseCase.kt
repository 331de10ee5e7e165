/*
 * Builds the player's playlist. It turns the opened uri into a file path, takes the path's parent
 * folder, and returns that folder's videos as uris in the order GetSortedVideosUseCase gives them.
 * Only the first emission of that flow is taken, so the list is a snapshot, and later media or
 * preference changes do not reach it.
 */
package com.quarobex.video.downloader.vidhirplayer.core.domain

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.quarobex.video.downloader.vidhirplayer.core.common.Dispatcher
import com.quarobex.video.downloader.vidhirplayer.core.common.NextDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetSortedPlaylistUseCase @Inject constructor(
    private val getSortedVideosUseCase: GetSortedVideosUseCase,
    @ApplicationContext private val context: Context,
    @Dispatcher(niaDispatcher = NextDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * The videos in the folder of [uri], sorted as the app preferences ask; empty when the file
     * behind [uri] cannot be found.
     */
    suspend operator fun invoke(uri: Uri): List<Uri> = withContext(defaultDispatcher) {
        val path = getPath(uri) ?: return@withContext emptyList()
        // The folder is matched against each row's parentPath as a string. A path with no parent
        // part, such as clip.mp4, gives a null parent and so asks for all videos.
        getSortedVideosUseCase(File(path).parent).first().map { Uri.parse(it.uriString) }
    }

    /** The file path behind [uri]: a file uri's own, or a content uri's media-store path. */
    fun getPath(uri: Uri): String? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // The result is null when the DATA column is absent or the cursor is empty, and
                // also when query returns null. use closes the cursor in every case.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
    }
}
