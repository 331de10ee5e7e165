/*
 * The screens' entry to the download queue. It builds DownloadItems from results, puts them in the
 * queue through DownloadRepository, and starts DownloadWorker to run them. LiveData lists split
 * the downloads by status for the queue's tabs. Stop, pause and resume write the item's new status
 * before acting on its yt-dlp process. Building an item picks a format and a folder by Type,
 * reading the folder settings from the default shared preferences.
 */
package com.quarobex.video.downloader.database.viewmodel

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.AlreadyExistsItem
import com.quarobex.video.downloader.database.models.AudioPreferences
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.models.TemplateShortcut
import com.quarobex.video.downloader.database.models.VideoPreferences
import com.quarobex.video.downloader.database.repository.DownloadRepository
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.repository.TemplateShortcutRepository
import com.quarobex.video.downloader.work.DownloadWorker
import com.yausername.youtubedl_android.YoutubeDL

class DownloadViewModel(application: Application) : AndroidViewModel(application) {
    /** What a download makes; the name is what the type columns hold. */
    enum class Type { audio, video, command }

    private val dbManager = DBManager.getInstance(application)
    private val repository = DownloadRepository(dbManager.getDownloadDao(), dbManager.getHistoryDao())
    private val shortcutRepository = TemplateShortcutRepository(dbManager.getDownloadDao())

    /** The downloads running now, read from the database on each get: call it off the main thread. */
    val activeDownloads: List<DownloadItem>
        get() = repository.getActiveDownloads()

    val activeDownloadsCount: LiveData<Int> = repository.activeDownloadsCount
    /**
     * Active and Paused share one list, so a paused card stays with the running ones rather than
     * moving to a tab of its own.
     */
    val activePausedDownloads: LiveData<List<DownloadItem>> = repository.getDownloads(listOf(Status.Active, Status.Paused))
    /**
     * Each of these lists follows exactly one status, so an item moves between them as its status
     * column changes.
     */
    val queuedDownloads: LiveData<List<DownloadItemSimple>> = repository.getDownloadsSimple(listOf(Status.Queued))
    val scheduledDownloads: LiveData<List<DownloadItemSimple>> = repository.getDownloadsSimple(listOf(Status.Scheduled))
    val cancelledDownloads: LiveData<List<DownloadItemSimple>> = repository.getDownloadsSimple(listOf(Status.Cancelled))
    val erroredDownloads: LiveData<List<DownloadItemSimple>> = repository.getDownloadsSimple(listOf(Status.Error))
    val savedDownloads: LiveData<List<DownloadItemSimple>> = repository.getDownloadsSimple(listOf(Status.Saved))
    val shortcuts: LiveData<List<TemplateShortcut>> = shortcutRepository.shortcuts

    /** The running download's progress and last output line, for its active card. */
    val downloadProgress: LiveData<DownloadWorker.Progress> = DownloadWorker.progress

    suspend fun getItemByID(id: Long): DownloadItem? = repository.getItemByID(id)

    suspend fun updateDownload(item: DownloadItem) = repository.update(item)

    suspend fun deleteDownload(id: Long) = repository.delete(id)

    suspend fun deleteAllWithStatus(status: Status) = repository.deleteByStatus(status)

    /**
     * Queues the items (see DownloadRepository.queueDownloads) and starts the engine if any went
     * in; returns those left out because they already exist.
     */
    suspend fun queueDownloads(items: List<DownloadItem>, ignoreDuplicates: Boolean = false): List<AlreadyExistsItem> {
        val existing = repository.queueDownloads(items, ignoreDuplicates)
        // The engine starts only when at least one item went in. For example, 3 items that are all
        // duplicates start nothing, while 3 items with 1 duplicate start it.
        if (existing.size < items.size) startDownloadWorker()
        return existing
    }

    /** Stops the item's yt-dlp run (the engine goes on with the next item) and marks it Cancelled. */
    suspend fun cancelDownload(id: Long) = stopDownload(id, Status.Cancelled)

    /** As cancelDownload, marking it Paused; resumeDownload queues it again. */
    suspend fun pauseDownload(id: Long) = stopDownload(id, Status.Paused)

    /**
     * The shared path of cancel and pause; only the status that is written differs.
     */
    private suspend fun stopDownload(id: Long, status: Status) {
        // An id with no row does nothing: no status is written and no process is stopped.
        val item = repository.getItemByID(id) ?: return
        // The status goes first: the engine leaves a stopped run's status as it finds it.
        item.status = status.toString()
        repository.update(item)
        // The process is named by the download's id as text, so the stop reaches a run only if
        // that run was started under the same id.
        YoutubeDL.getInstance().destroyProcessById(id.toString())
    }

    /** Queues a paused (or cancelled, errored) item again as it is and starts the engine. */
    suspend fun resumeDownload(id: Long) {
        // ignoreDuplicates is set because the item's url and type may already be in the history,
        // and the check would then leave it out. A missing id gives an empty list, which queues
        // nothing and, since 0 is not less than 0, starts nothing.
        queueDownloads(listOfNotNull(repository.getItemByID(id)), ignoreDuplicates = true)
    }

    /**
     * A download of [result] as [type], not yet queued: its best format for that type (yt-dlp lists
     * them worst first), the folder set for that type (else the app's Movies or Music folder), the
     * default container and file name.
     */
    fun createDownloadItemFromResult(result: ResultItem, type: Type): DownloadItem =
        DownloadItem(0, result.url, result.title, result.author, result.thumb, result.duration, type,
            getFormat(result.formats, type), "Default", "", result.formats, downloadPath(type), result.website, "",
            result.playlistTitle, AudioPreferences(), VideoPreferences(), "", "", false,
            playlistURL = result.playlistURL, playlistIndex = result.playlistIndex)

    /** The same download made as [type] instead, with that type's format and folder. */
    fun switchDownloadType(item: DownloadItem, type: Type): DownloadItem =
        item.copy(type = type, format = getFormat(item.allFormats, type), container = "Default",
            downloadPath = downloadPath(type), audioPreferences = AudioPreferences(), videoPreferences = VideoPreferences())

    /** Audio takes the audio-only formats, video the others; either takes all when its own are none. */
    fun getFormats(formats: List<Format>, type: Type): List<Format> =
        formats.filter { (it.vcodec == "none") == (type == Type.audio) }.ifEmpty { formats }

    /**
     * getFormats keeps yt-dlp's order, so the last format is the best. For example, [mp4 360p, mp4
     * 720p, m4a] as video keeps the two mp4 formats and picks 720p, and as audio picks m4a. With
     * no formats at all, a Format whose id is bestaudio or best leaves the choice to yt-dlp's own
     * selectors.
     */
    private fun getFormat(formats: List<Format>, type: Type): Format =
        getFormats(formats, type).lastOrNull() ?: Format(format_id = if (type == Type.audio) "bestaudio" else "best")

    /**
     * A preference that is set but blank counts as unset. The preference is read on every call, so
     * a changed folder setting applies to the next item built. The fallback is the app's own
     * external files folder for Music or Movies.
     */
    private fun downloadPath(type: Type): String = PreferenceManager.getDefaultSharedPreferences(getApplication())
        .getString(if (type == Type.audio) "music_path" else "video_path", null)?.takeIf { it.isNotBlank() }
        ?: getApplication<Application>().getExternalFilesDir(
            if (type == Type.audio) Environment.DIRECTORY_MUSIC else Environment.DIRECTORY_MOVIES)!!.absolutePath

    suspend fun insertShortcut(content: String): Long = shortcutRepository.insert(content)

    suspend fun deleteShortcut(id: Long) = shortcutRepository.delete(id)

    /**
     * Starts the download engine: DownloadWorker runs the queued items until none are left. While
     * one runs, another goes after it, so an item queued just as it finds the queue empty still runs.
     */
    fun startDownloadWorker() {
        // APPEND_OR_REPLACE chains the new request after a running one with the same name. It
        // replaces a chain whose last work failed or was cancelled, so one failure does not block
        // later downloads.
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(DOWNLOAD_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(DownloadWorker::class.java).build())
    }

    companion object {
        /**
         * The unique work name. Every start uses it, so only one chain of the engine exists at a
         * time.
         */
        const val DOWNLOAD_WORK = "download"
    }
}
