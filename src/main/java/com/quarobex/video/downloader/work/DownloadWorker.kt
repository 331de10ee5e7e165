/*
 * Runs as a WorkManager worker whose doWork holds a process-wide lock and then takes due items one
 * at a time. For each item, download builds the yt-dlp request through buildRequest and marks the
 * item Active. It streams output into the log text, into the companion progress LiveData and into
 * a notification, and then records the result. Once nothing is due, scheduleNext enqueues one
 * replacing unique work for the earliest Scheduled time. Two cache files are rewritten per
 * download: the file named for the item id, which holds the output path, and cookies.txt.
 */
package com.quarobex.video.downloader.work

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.models.LogItem
import com.quarobex.video.downloader.database.repository.CookieRepository
import com.quarobex.video.downloader.database.repository.DownloadRepository
import com.quarobex.video.downloader.database.repository.DownloadRepository.Status
import com.quarobex.video.downloader.database.repository.HistoryRepository
import com.quarobex.video.downloader.database.repository.LogRepository
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.util.NotificationUtil
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The download engine: runs the queued downloads (and the Scheduled ones whose time has come) one
 * after another through yt-dlp until none is left. A finished one leaves the queue for History
 * (its history row written), a failed one stays as Error, a stopped one as DownloadViewModel's
 * cancel/pause left it; its output goes to its logs row.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    private val db = DBManager.getInstance(context)
    private val downloads = DownloadRepository(db.getDownloadDao(), db.getHistoryDao())
    private val history = HistoryRepository(db.getHistoryDao())
    private val logs = LogRepository(db.getLogDao())
    private val cookies = CookieRepository(db.getCookieDao())
    private val notifications = NotificationManagerCompat.from(context)

    override fun doWork(): Result {
        // A Scheduled wake-up may start while the "download" work runs: one runs the queue at a time.
        synchronized(LOCK) {
            // nextItem is queried again after each download, so items queued meanwhile join this
            // run. A downloaded item is at least Active afterwards, never Queued or Scheduled, so
            // it is not picked up again.
            while (true) download(nextItem() ?: break)
            // Still inside the lock, so the wake-up is computed from the state this run left
            // behind.
            scheduleNext()
        }
        return Result.success()
    }

    /**
     * A Queued item is taken at once, and a Scheduled one only once its start time has passed: a
     * start of 5000 is skipped at 4999 and taken at 5000. The first match in the repository's
     * order wins.
     */
    private fun nextItem(): DownloadItem? = downloads.getDownloadsList(listOf(Status.Queued, Status.Scheduled))
        .firstOrNull { it.status == Status.Queued.toString() || it.downloadStartTime <= System.currentTimeMillis() }

    /** Wakes the engine when the earliest Scheduled item is due. */
    private fun scheduleNext() {
        // Returns without scheduling when nothing is Scheduled. With REPLACE, only the most
        // recently computed wake-up is ever pending.
        val next = downloads.getDownloadsList(listOf(Status.Scheduled)).minOfOrNull { it.downloadStartTime } ?: return
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(SCHEDULED_WORK, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInitialDelay(next - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build())
    }

    /**
     * runBlocking keeps the whole download on the worker's thread, inside the lock that doWork
     * holds.
     */
    private fun download(item: DownloadItem) = runBlocking {
        val request = buildRequest(item)
        // Built before the path-file option is added, so the log and history show the command
        // without --print-to-file.
        val command = "yt-dlp " + request.buildCommand().joinToString(" ")
        // yt-dlp writes the final file's path there.
        val pathFile = File(applicationContext.cacheDir, "${item.id}.path").apply { delete() }
        // The file was deleted just above, so a leftover from an earlier run with the same id is
        // never read as this run's path.
        request.addCommands(listOf("--print-to-file", "after_move:filepath", pathFile.path))
        val output = StringBuilder(command).append("\n\n")
        // Incognito items get no log row; the log update below runs only when logID is non-null.
        if (!item.incognito) {
            item.logID = logs.insert(LogItem(0, item.title, command, item.format, item.type, System.currentTimeMillis()))
        }
        item.status = Status.Active.toString()
        downloads.update(item)
        // The item id is also the notification id, so the finished or failed notice takes the
        // place of the progress one.
        val notificationId = item.id.toInt()
        val progressNotification = NotificationCompat.Builder(applicationContext, NotificationUtil.DOWNLOAD_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_downloads).setContentTitle(item.title).setOngoing(true).setOnlyAlertOnce(true)
        // Indeterminate until yt-dlp reports a percent.
        notifications.notify(notificationId, progressNotification.setProgress(100, 0, true).build())
        // Starts at -1, so the first reported percent, even 0, refreshes the notification. After
        // that the notification is refreshed only when the whole percent changes: 12.3 and then
        // 12.9 both give 12 and update it once.
        var shownPercent = -1
        val status = try {
            // The item id is passed as the process id, the handle by which the running yt-dlp can
            // be stopped from elsewhere.
            YoutubeDL.getInstance().execute(request, item.id.toString()) { progress, _, line ->
                output.append(line).append('\n')
                // postValue because this callback runs off the main thread; LiveData keeps only
                // the latest value, so observers may skip lines.
                _progress.postValue(Progress(item.id, progress.toInt(), line))
                if (progress.toInt() != shownPercent) {
                    shownPercent = progress.toInt()
                    notifications.notify(notificationId,
                        progressNotification.setProgress(100, shownPercent, shownPercent < 0).setContentText(line).build())
                }
            }
            Status.Saved
        } catch (e: YoutubeDL.CanceledException) {
            null // Cancelled or paused: the caller has set the status.
        } catch (e: Exception) {
            // Only the message is added; the last non-blank output line then becomes the failure
            // notice's text.
            output.append(e.message)
            Status.Error
        }
        notifications.cancel(notificationId)
        item.logID?.let { logs.update(output.toString(), it) }
        if (status == Status.Saved) {
            // The last non-blank line wins, so a file holding "a.mp4" and then a blank line gives
            // "a.mp4". With no file or no such line, the download folder is used instead.
            val path = pathFile.takeIf { it.exists() }?.readLines()?.lastOrNull { it.isNotBlank() } ?: item.downloadPath
            // The history time is in seconds, unlike the log's milliseconds.
            if (!item.incognito) {
                history.insert(HistoryItem(0, item.url, item.title, item.author, item.duration, item.thumb, item.type,
                    System.currentTimeMillis() / 1000, path, item.website, item.format, item.id, command))
            }
            notify(item, NotificationUtil.DOWNLOAD_FINISHED_CHANNEL_ID, R.string.download_finished, path)
            // A finished download leaves the queue for History (the Saved tab is for those saved for later).
            downloads.delete(item.id)
        } else if (status == Status.Error) {
            notify(item, NotificationUtil.DOWNLOAD_FAILED_CHANNEL_ID, R.string.download_failed,
                output.lines().lastOrNull { it.isNotBlank() }.orEmpty())
        }
        // Saved is excluded because the row was just deleted. A cancel leaves null, so the status
        // written by whoever stopped the download stays as it is.
        status?.takeIf { it != Status.Saved }?.let {
            item.status = it.toString()
            downloads.update(item)
        }
    }

    /**
     * Uses the item id, so this notice replaces whatever notification that item last had.
     */
    private fun notify(item: DownloadItem, channel: String, title: Int, text: String) {
        notifications.notify(item.id.toInt(), NotificationCompat.Builder(applicationContext, channel)
            .setSmallIcon(R.drawable.ic_downloads).setContentTitle(applicationContext.getString(title))
            .setContentText(item.title).setStyle(NotificationCompat.BigTextStyle().bigText("${item.title}\n$text"))
            .build())
    }

    /** yt-dlp's options for what the item's fields hold, with the saved cookies (unless use_cookies is off). */
    private fun buildRequest(item: DownloadItem): YoutubeDLRequest {
        // A playlist entry's format ids come from the playlist's listing: yt-dlp reads that entry there.
        val playlistURL = item.playlistURL.orEmpty()
        val index = item.playlistIndex
        // Both are needed: index 3 with a playlist URL gives that URL with --playlist-items 3;
        // otherwise the item's own URL is used.
        val request = if (index != null && playlistURL.isNotBlank()) {
            YoutubeDLRequest(playlistURL).addOption("--playlist-items", index)
        } else YoutubeDLRequest(item.url)
        // Created first so that -P points to an existing folder; mkdirs just returns false when
        // the folder is already there.
        File(item.downloadPath).mkdirs()
        request.addOption("-P", item.downloadPath)
        if (item.customFileNameTemplate.isNotBlank()) request.addOption("-o", item.customFileNameTemplate)
        val cookieLines = cookies.getAll().joinToString("\n") { it.content }
        // Written only when there are cookies and use_cookies is true, which is its value when
        // unset. The file is rewritten for each download, with a Netscape header before the stored
        // lines.
        if (cookieLines.isNotBlank() && PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("use_cookies", true)) {
            val file = File(applicationContext.cacheDir, "cookies.txt")
            file.writeText("# Netscape HTTP Cookie File\n$cookieLines\n")
            request.addOption("--cookies", file.path)
        }
        // A blank container and "Default" both add no container option, leaving the choice to
        // yt-dlp.
        val container = item.container.takeUnless { it.isBlank() || it == "Default" }
        when (item.type) {
            DownloadViewModel.Type.audio -> {
                request.addOption("-x")
                // Without a format id, -x extracts audio from whatever yt-dlp picks.
                if (item.format.format_id.isNotBlank()) request.addOption("-f", item.format.format_id)
                container?.let { request.addOption("--audio-format", it) }
                if (item.audioPreferences.embedThumb) {
                    request.addOption("--embed-thumbnail")
                    if (item.audioPreferences.cropThumb) {
                        // A square of the thumbnail's shorter side.
                        request.addOption("--ppa", "ThumbnailsConvertor+ffmpeg_o:-c:v mjpeg" +
                            " -vf crop=\"'if(gt(ih,iw),iw,ih)':'if(gt(iw,ih),ih,iw)'\"")
                    }
                }
            }
            DownloadViewModel.Type.video -> {
                val preferences = item.videoPreferences
                if (item.format.format_id.isNotBlank()) {
                    val audio = if (preferences.removeAudio) emptyList() else preferences.audioFormatIDs
                    // Video id 137 with audio ids [140] gives "137+140"; with removeAudio set, it
                    // gives "137" alone.
                    request.addOption("-f", (listOf(item.format.format_id) + audio).joinToString("+"))
                }
                // With recodeVideo the file is re-encoded into the container; otherwise the
                // streams are only merged into it.
                container?.let { request.addOption(if (preferences.recodeVideo) "--recode-video" else "--merge-output-format", it) }
                if (preferences.removeAudio) {
                    request.addOption("--embed-metadata")
                    // --embed-metadata makes the Metadata step run, and this passes -an to its
                    // ffmpeg call, which drops the audio.
                    request.addOption("--ppa", "Metadata:-an")
                }
                if (preferences.embedSubs) request.addOption("--embed-subs")
                if (preferences.writeSubs) request.addOption("--write-subs")
                if (preferences.writeAutoSubs) request.addOption("--write-auto-subs")
                if (preferences.embedSubs || preferences.writeSubs || preferences.writeAutoSubs) {
                    // One language list serves embedded, written and automatic subtitles alike.
                    request.addOption("--sub-langs", preferences.subsLanguages)
                }
            }
            // No type options are added; the extra commands below carry everything.
            DownloadViewModel.Type.command -> {}
        }
        if (item.SaveThumb) request.addOption("--write-thumbnail")
        // Split on ";" with blanks dropped: "0:10-1:20;Intro" gives "*0:10-1:20" for the time
        // range and "Intro" for the chapter.
        for (section in item.downloadSections.split(";").filter { it.isNotBlank() }) {
            // A time range is given as "start-end", a chapter by its title.
            request.addOption("--download-sections", if (TIME_RANGE.matches(section)) "*$section" else section)
        }
        // The extra commands (for a command download, all of them) split as a shell would.
        request.addCommands(ARGUMENT.findAll(item.extraCommands)
            .map { it.groupValues[1] + it.groupValues[2] + it.groupValues[3] }.toList())
        return request
    }

    /** The running download's item id, percent (-1 before yt-dlp reports one) and last output line. */
    data class Progress(val id: Long, val progress: Int, val output: String)

    companion object {
        /** The unique work that wakes the engine for the next Scheduled item. */
        const val SCHEDULED_WORK = "scheduled_download"
        /**
         * One lock per process, shared by every worker instance, whether it started as the queue
         * run or as a Scheduled wake-up.
         */
        private val LOCK = Any()
        /**
         * Start and end are made of digits, colons and dots, and the end may be inf: "10-20" and
         * "1:00-inf" match, "Intro" doesn't.
         */
        private val TIME_RANGE = Regex("""[\d:.]+-([\d:.]+|inf)""")
        /**
         * Only one group matches per token and the others are empty, so joining all three gives
         * the token without its quotes: --exec "echo hi" yields --exec and echo hi.
         */
        private val ARGUMENT = Regex(""""([^"]*)"|'([^']*)'|(\S+)""")
        /**
         * Held in the companion so that it outlives each worker instance and is shared by all
         * observers.
         */
        private val _progress = MutableLiveData<Progress>()

        /** What the active download cards show. */
        val progress: LiveData<Progress> = _progress
    }
}
