/*
 * Turns what yt-dlp prints about a link or a search into ResultItem rows, and stores them through
 * ResultDao. getResultsFromSource runs yt-dlp so that it prints one JSON object per line. It fills
 * in missing details for direct file links through withDetails, then maps each object's fields
 * into a ResultItem, with its formats mapped through toFormat. The Context is used only when
 * saving thumbnails for those direct links.
 */
package com.quarobex.video.downloader.database.repository

import android.content.Context
import android.text.format.DateUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import com.quarobex.video.downloader.database.dao.ResultDao
import com.quarobex.video.downloader.database.models.Format
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.util.extractors.VideoDetailsUtil
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.yausername.youtubedl_android.YoutubeDLRequest
import org.json.JSONObject

class ResultRepository(private val resultDao: ResultDao, private val context: Context) {
    val allResults: LiveData<List<ResultItem>> = resultDao.getResults()

    suspend fun getItemByID(id: Long): ResultItem? = resultDao.getResultByID(id)

    /** Inserts the items in one transaction; each gets its new id. */
    suspend fun insert(items: List<ResultItem>) = resultDao.insertMultiple(items)

    suspend fun update(item: ResultItem) = resultDao.update(item)

    suspend fun deleteAll() = resultDao.deleteAll()

    /** The video at [url] as yt-dlp describes it, with its formats (runs yt-dlp off the main thread). */
    suspend fun getResultItem(url: String): ResultItem = withContext(Dispatchers.IO) { getResultsFromSource(url).first() }

    /**
     * What yt-dlp finds for [query], a link or words searched on YouTube: one row for a video, a
     * row for each entry of a playlist. Runs yt-dlp, so call it off the main thread.
     */
    fun getResultsFromSource(query: String): List<ResultItem> {
        // Text that is a whole web address goes to yt-dlp as it is. Anything else becomes a yt-dlp
        // search for up to 25 results, so 'cat videos' becomes 'ytsearch25:cat videos'.
        val source = if (Patterns.WEB_URL.matcher(query).matches()) query else "ytsearch25:$query"
        // getInfo reads one video; a playlist prints one line for each entry.
        val request = YoutubeDLRequest(source).addOption("--flat-playlist").addOption("--dump-json")
        // Blank lines are dropped before parsing. A line that is not JSON makes JSONObject throw,
        // and the whole call fails with it.
        return YoutubeDL.getInstance().execute(request).out.lines().filter { it.isNotBlank() }.map { line ->
            val info = JSONObject(withDetails(line))
            // A non-null playlist_index marks an entry of a playlist or search. It decides which
            // url, playlist title and index are read below.
            val inPlaylist = !info.isNull("playlist_index")
            // A missing formats array gives a list of size 0, so the !! below runs only when the
            // array exists.
            val formats = info.optJSONArray("formats")
            // Arguments follow ResultItem's constructor order, and missing text fields become ''
            // through text; only chapters and the playlist index can be null. A duration of 3725
            // seconds becomes '1:02:05' through formatElapsedTime, while 0 or a missing duration
            // becomes ''. The author falls back from uploader to channel, and the thumbnail falls
            // back to the first entry of thumbnails. The playlist link is kept only when the query
            // itself was a link, so entries of a word search get ''.
            ResultItem(
                0,
                if (inPlaylist) info.text("url") else info.text("webpage_url").ifEmpty { info.text("url") },
                info.text("title"),
                info.text("uploader").ifEmpty { info.text("channel") },
                if (info.optDouble("duration", 0.0) > 0) DateUtils.formatElapsedTime(info.getDouble("duration").toLong()) else "",
                info.text("thumbnail").ifEmpty { info.optJSONArray("thumbnails")?.optJSONObject(0)?.text("url").orEmpty() },
                info.text("extractor_key"),
                if (inPlaylist) info.text("playlist_title") else "",
                MutableList(formats?.length() ?: 0) { i -> formats!!.getJSONObject(i).toFormat() },
                "",
                info.optJSONArray("chapters")?.toString(),
                // A search's entries are downloaded from their own links.
                if (inPlaylist && source == query) query else "",
                if (inPlaylist) info.getInt("playlist_index") else null,
            )
        }
    }

    /**
     * yt-dlp reports a direct link to a video file without length, thumbnail or size: they are
     * read from the file itself (a frame saved under filesDir/thumbnails). Blocking.
     */
    private fun withDetails(json: String): String {
        val info = JSONObject(json)
        // Any line that is not a direct file, or that already has a duration, is returned
        // unchanged, so the file is read only when yt-dlp gave no length.
        if (!info.optBoolean("direct") || !info.isNull("duration")) return json
        // Reads the file at url, or at webpage_url when url is missing, to get its details.
        val details = VideoDetailsUtil.extractDetails(info.text("url").ifEmpty { info.text("webpage_url") })!!
        // When the update gives null, the original JSON is kept, so the result is still listed,
        // just without the added details.
        return VideoDetailsUtil.updateYoutubeDLResponse(context, json, details, info.text("thumbnail")) ?: json
    }

    /** The field as text; "" when missing or null. */
    private fun JSONObject.text(name: String): String = if (isNull(name)) "" else getString(name)

    /**
     * Each of yt-dlp's format objects becomes a Format. The size prefers filesize, then
     * filesize_approx, then 0. The note falls back to the height, so 720 gives '720p', and then to
     * the format id.
     */
    private fun JSONObject.toFormat() = Format(
        text("format_id"), text("ext"), text("vcodec"), text("acodec"),
        optLong("filesize", optLong("filesize_approx", 0)),
        text("format_note").ifEmpty { if (optInt("height") > 0) "${optInt("height")}p" else text("format_id") },
        text("fps"), text("asr"), text("tbr"), text("url"),
    )
}
