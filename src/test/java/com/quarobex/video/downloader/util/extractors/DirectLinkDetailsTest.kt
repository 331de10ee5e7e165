/*
 * Checks how a direct video link with bare yt-dlp output gets filled in from the file itself.
 * setUp clears the database and serves a 4096-byte MP4 on a local port. It also registers metadata
 * and a red frame for that link with Robolectric's MediaMetadataRetriever. The two screen tests
 * then search the link on Home or share it into the app, waiting through waitFor until results and
 * thumbnails arrive. The last test calls VideoDetailsUtil.updateYoutubeDLResponse directly on
 * small JSON strings.
 */
package com.quarobex.video.downloader.util.extractors

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ScreenDriver
import com.quarobex.video.downloader.database.DBManager
import com.quarobex.video.downloader.ui.HomeFragment
import com.quarobex.video.downloader.ui.adapter.HomeAdapter
import com.quarobex.video.downloader.ui.downloadcard.DownloadBottomSheetDialog
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * A direct link to a video file, which yt-dlp (generic extractor) reports with no length,
 * thumbnail, size or uploader: Home and the share sheet get them from VideoDetailsUtil. The file
 * is served on 127.0.0.1; Robolectric's MediaMetadataRetriever returns what the test registers
 * for the link, as a device's decoder would read from the file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DirectLinkDetailsTest {
    private lateinit var app: Application
    private lateinit var server: HttpServer
    private lateinit var link: String
    /**
     * Only the length, 4096, matters: it is sent as Content-Length and expected back as the file
     * size.
     */
    private val body = ByteArray(4096)

    @Before
    fun setUp() {
        app = AppProcess.start()
        // commit writes synchronously, so the flag is stored before any activity reads it.
        app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE).edit().putBoolean("firstTimeOpenApp", false).commit()
        // Room refuses database work on the main thread by default, so the tables are cleared on
        // the IO dispatcher and runBlocking waits for that to finish.
        runBlocking(Dispatchers.IO) { DBManager.getInstance(app).clearAllTables() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/clip.mp4") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            // Content-Length is set by hand so that a HEAD reply, sent with length -1 and no body,
            // still tells the size.
            exchange.responseHeaders.add("Content-Length", body.size.toString())
            val head = exchange.requestMethod == "HEAD"
            // GET gets the full body with its length, HEAD gets headers only.
            exchange.sendResponseHeaders(200, if (head) -1 else body.size.toLong())
            if (!head) exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        link = "http://127.0.0.1:${server.address.port}/clip.mp4"
        // The shadow retriever looks metadata up by data source, so everything is registered under
        // one built from the link itself.
        val source = DataSource.toDataSource(link, HashMap())
        // 125700 ms is 125 whole seconds, 2 minutes and 5 seconds, which Home shows as 02:05.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "125700")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_AUTHOR, "Maker")
        val frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Frame times are in microseconds, so 1_000_000 is one second into the clip, the frame
        // assertRedFrame expects.
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000L, frame)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aDirectLinkOnHomeGetsItsLengthUploaderAndAFrameAsThumbnail() {
        val driver = ScreenDriver(null)
        val main = driver.start(Intent(app, MainActivity::class.java)) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_layout) as HomeFragment
        driver.press("search_bar")
        // The link is typed into the search field and submitted with the IME search action, as the
        // keyboard would send it.
        home.searchView!!.editText.setText(link)
        home.searchView!!.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHome)
        val card = waitFor("the result card") { results.getChildAt(0) }
        assertEquals("02:05", card.findViewById<TextView>(R.id.duration).text)
        assertEquals("Maker", card.findViewById<TextView>(R.id.author).text)
        // The result's thumb is a local file path, and its parent shows the frame was saved under
        // filesDir/thumbnails.
        val thumb = File((results.adapter as HomeAdapter).currentList.single().thumb)
        assertEquals(File(app.filesDir, "thumbnails"), thumb.parentFile)
        assertRedFrame(waitFor("the card's thumbnail") {
            (results.getChildAt(0).findViewById<ImageView>(R.id.result_image_view).drawable as? BitmapDrawable)?.bitmap
        })
    }

    @Test
    fun aSharedDirectLinkShowsItsFrameInTheDownloadSheet() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // The app's own handler for a text/plain ACTION_SEND is looked up rather than named;
        // single fails unless exactly one matches.
        val target = app.packageManager.queryIntentActivities(send, 0).single { it.activityInfo.packageName == app.packageName }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.activityInfo.name) as Class<FragmentActivity>
        // The activity is built with the send intent aimed at that class, as a share would arrive.
        val activity = Robolectric.buildActivity(type, send.setClassName(app, target.activityInfo.name)).setup().get()
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadSingleSheet") as DownloadBottomSheetDialog
        // takeIf turns a disabled button into null, so the wait lasts until the download button is
        // enabled.
        waitFor("the link's video") { sheet.view?.findViewById<TextView>(R.id.bottomsheet_download_button)?.isEnabled?.takeIf { it } }
        val image = sheet.requireView().findViewById<ImageView>(R.id.thumb_image)
        assertRedFrame(waitFor("the thumbnail") { (image.drawable as? BitmapDrawable)?.bitmap })
    }

    /** The frame at one second, scaled to 320x180, as saved under filesDir/thumbnails. */
    private fun assertRedFrame(bitmap: Bitmap) {
        // 640x360 halved is 320x180, and (160, 90) is its centre pixel; NATIVE graphics mode keeps
        // real pixels so getPixel can read the red.
        assertEquals(320 to 180, bitmap.width to bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(160, 90))
    }

    /** Picasso hands loaded images on in batches, 200 ms apart by the (Robolectric) clock: the clock moves on too. */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // 1500 rounds of 20 ms on the looper clock plus 20 ms of real sleep give up to 30 s of
        // each before the AssertionError; the sleep lets background loading go on in real time.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A non-null value ends the wait at once and is returned.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /** J21: the patch fills what yt-dlp left out and keeps what it gave. */
    @Test
    fun thePatchAddsLengthThumbnailUploaderAndSizeToTheFirstFormatOnlyWhenItHasNone() {
        // The details hold the link, 125 s, 640x360, 4096 bytes and the uploader Maker.
        val details = VideoDetailsUtil.VideoDetails(link, 125, 640 to 360, 4096, "Maker")
        val bare = """{"title":"clip","formats":[{"format_id":"mp4"}]}"""
        // The bare response has a title and one format with only an id, so each missing field is
        // filled from details.
        val patched = JSONObject(VideoDetailsUtil.updateYoutubeDLResponse(app, bare, details, "https://thumbs.test/t.jpg")!!)
        assertEquals(125, patched.getInt("duration"))
        assertEquals("Maker", patched.getString("uploader"))
        val thumbnail = patched.getJSONArray("thumbnails").getJSONObject(0)
        assertEquals("https://thumbs.test/t.jpg", thumbnail.getString("url"))
        // The resolution joins width and height, so 640 to 360 becomes "640x360".
        assertEquals("640x360", thumbnail.getString("resolution"))
        val format = patched.getJSONArray("formats").getJSONObject(0)
        assertEquals(4096, format.getLong("filesize_approx"))
        assertEquals(640, format.getInt("width"))

        val sized = """{"formats":[{"format_id":"mp4","filesize_approx":99}]}"""
        // A format that already has filesize_approx keeps its 99 and gets no width, so an existing
        // size leaves the format as it was.
        val kept = JSONObject(VideoDetailsUtil.updateYoutubeDLResponse(app, sized, details, "x")!!).getJSONArray("formats").getJSONObject(0)
        assertEquals(99, kept.getLong("filesize_approx"))
        assertFalse(kept.has("width"))

        // No formats: the thumbnail change stays, the rest is given up.
        assertTrue(JSONObject(VideoDetailsUtil.updateYoutubeDLResponse(app, "{}", details, "x")!!).has("thumbnails"))
    }
}
