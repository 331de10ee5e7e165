/*
 * Combines the media flow with the app preferences, so the list is filtered and sorted again
 * whenever either one emits. combine waits until both have emitted at least once. The comparator
 * comes from sortBy and is reversed for a descending order, and all of this work runs on the
 * default dispatcher through flowOn.
 */
package com.quarobex.video.downloader.vidhirplayer.core.domain

import com.quarobex.video.downloader.vidhirplayer.core.common.Dispatcher
import com.quarobex.video.downloader.vidhirplayer.core.common.NextDispatchers
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.LocalMediaRepository
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.model.SortBy
import com.quarobex.video.downloader.vidhirplayer.core.model.SortOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class GetSortedVideosUseCase @Inject constructor(
    private val mediaRepository: LocalMediaRepository,
    private val preferencesRepository: PreferencesRepository,
    @Dispatcher(niaDispatcher = NextDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * The videos of [folderPath] (all videos when null), in the order the app preferences ask for.
     */
    operator fun invoke(folderPath: String? = null): Flow<List<MediumEntity>> = combine(
        mediaRepository.getMediaFlow(),
        preferencesRepository.applicationPreferences,
    ) { media, preferences ->
        val comparator: Comparator<MediumEntity> = when (preferences.sortBy) {
            // Titles compare without case, so b.mp4 sorts before C.mp4; the other three keys
            // compare numbers.
            SortBy.TITLE -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            SortBy.DURATION -> compareBy { it.duration }
            SortBy.SIZE -> compareBy { it.size }
            SortBy.DATE -> compareBy { it.modified }
        }
        // The folder test is an exact string match, so a path with a trailing slash matches
        // nothing. sortedWith is stable, and reversed flips only the comparison, so ties such as
        // two files of equal size keep the repository's order in both directions.
        media.filter { folderPath == null || it.parentPath == folderPath }
            .sortedWith(if (preferences.sortOrder == SortOrder.DESCENDING) comparator.reversed() else comparator)
    }.flowOn(defaultDispatcher)
}
