package com.quarobex.video.downloader.database.repository

import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.ResultDao
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.ResultItem
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultRepository(private val resultDao: ResultDao) {
    val allResults: LiveData<List<ResultItem>> = resultDao.getResults()

    suspend fun getItemByID(id: Long): ResultItem? = resultDao.getResultByID(id)

    /** Inserts the items in one transaction; each gets its new id. */
    suspend fun insert(items: List<ResultItem>) = resultDao.insertMultiple(items)

    suspend fun update(item: ResultItem) = resultDao.update(item)

    suspend fun deleteAll() = resultDao.deleteAll()

    /** The video at [url] as yt-dlp describes it, with its formats (runs yt-dlp off the main thread). */
    suspend fun getResultItem(url: String): ResultItem = withContext(Dispatchers.IO) {
        val info = YoutubeDL.getInstance().getInfo(url)
        val formats = info.formats.orEmpty().map {
            Format(it.formatId ?: "", it.ext ?: "", it.vcodec ?: "", it.acodec ?: "",
                if (it.fileSize > 0) it.fileSize else it.fileSizeApproximate,
                it.formatNote ?: if (it.height > 0) "${it.height}p" else it.formatId ?: "",
                if (it.fps > 0) it.fps.toString() else "", "", if (it.tbr > 0) it.tbr.toString() else "", it.url)
        }
        val seconds = info.duration
        val duration = if (seconds <= 0) "" else if (seconds >= 3600)
            "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60) else "%d:%02d".format(seconds / 60, seconds % 60)
        ResultItem(0, info.webpageUrl ?: url, info.title ?: url, info.uploader ?: "", duration, info.thumbnail ?: "",
            info.extractorKey ?: "", "", formats.toMutableList(), info.url ?: "", null)
    }
}
