/*
 * Gathers metadata and thumbnails for video sources with the platform's MediaMetadataRetriever,
 * using OkHttp to read remote size and Picasso to show images. extractDetails fills a VideoDetails
 * from the retriever plus a HEAD request. updateYoutubeDLResponse merges that record into a JSON
 * response string, and when no thumbnail URL is given it also adds a thumbnail file made by
 * extractVideoThumbnail. Local video thumbnails are decoded on the IO dispatcher, stored as JPEG
 * bytes in a shared in-memory LRU cache keyed by path, and set on the ImageView on the main
 * thread. Every retriever is released in a finally block, and failures caught in the try blocks
 * are logged and turned into null, empty or -1 values rather than rethrown.
 */
package com.quarobex.video.downloader.util.extractors

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.LruCache
import android.util.Patterns
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

class VideoDetailsUtil {
    /**
     * Fields are mutable and nullable so extractDetails can set them one at a time, and any field
     * not reached before an exception stays null.
     */
    data class VideoDetails(
        var videoUrl: String? = null,
        var duration: Long? = null,
        var dimensions: Pair<Int?, Int?>? = null,
        var size: Long? = null,
        var uploader: String? = null
    )

    companion object {

        /**
         * The JPEG output has no alpha channel. These bytes are what thumbnailCache stores and
         * counts by length.
         */
        fun compressBitmapToByteArray(bitmap: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)

            return stream.toByteArray()
        }

        /**
         * Produces names like file_yyyyMMdd_HHmmss_xxxxxx, so two calls in the same second differ
         * only in the six random characters, which allow 36^6 (about 2.18 billion) combinations.
         */
        private fun generateUniqueFileName(): String {
            // Generate a timestamp for uniqueness
            val timestamp =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

            // Generate six random base-36 characters
            val randomNumbers = List(6) { Random.nextInt(0, 36) }
            // Values 0 to 9 become digits and 10 to 35 become the letters a to z, for example 3 →
            // '3', 10 → 'a', 35 → 'z'.
            val randomChars =
                randomNumbers.map { if (it < 10) ('0' + it) else ('a' + it - 10) }.toCharArray()
            val randomString = String(randomChars)

            // Combine timestamp and random string to create the filename
            return "file_${timestamp}_${randomString}"
        }

        /**
         * execute() blocks the calling thread, so this must run off the main thread. A missing
         * Content-Length header yields -1, as do a non-2xx status and any IOException.
         */
        private fun getFileSizeOkHttp(url: String): Long {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .head() // Use HEAD request to fetch metadata only
                .build()

            return try {
                val response: Response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    // Throwing inside the try sends a non-2xx status to the catch below, which
                    // turns it into -1.
                    throw IOException("Unexpected code $response")
                }

                // Get the content length from the headers
                val contentLength = response.header("Content-Length")?.toLong() ?: -1L
                response.close()

                contentLength
            } catch (e: IOException) {
                e.printStackTrace()

                -1L // Return -1 if error occurs
            }
        }

        /**
         * Always returns the details object, never null. After an exception it is only partly
         * filled. The retriever and the HEAD request both do network I/O for remote URLs, so call
         * this off the main thread.
         */
        fun extractDetails(videoUrl: String): VideoDetails? {
            val retriever = MediaMetadataRetriever()
            val details = VideoDetails()
            try {
                details.videoUrl = videoUrl
                retriever.setDataSource(videoUrl, HashMap())

                // Duration
                val durationStr =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // The duration metadata is in milliseconds, and integer division truncates, e.g.
                // "90500" becomes 90 seconds.
                details.duration = durationStr?.toLongOrNull()?.div(1000) // in seconds

                // Dimensions
                val width =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toIntOrNull()
                val height =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toIntOrNull()
                // Both values must parse, or dimensions stays null instead of holding a half-known
                // pair. Below, size can be -1 when getFileSizeOkHttp fails, and a missing author
                // becomes an empty string rather than null.
                details.dimensions = if (width != null && height != null) Pair(width, height) else null

                // Size from the Content-Length of a HEAD request
                details.size = getFileSizeOkHttp(videoUrl)

                // Uploader
                details.uploader =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR) ?: ""
            } catch (e: Exception) {
                Log.e("VideoDetailsExtractor", "Error extracting video details: ${e.message}")
            } finally {
                // Runs on both success and failure so the retriever's native resources are always
                // freed.
                retriever.release()
            }

            return details
        }

        /**
         * The budget is 100 * 1024 * 1024 = 104,857,600 bytes, because sizeOf reports byte length.
         * It lives in the companion, so all callers share one cache.
         */
        private val thumbnailCache = ThumbnailCache(maxSize = 100 * 1024 * 1024)

        class ThumbnailCache(maxSize: Int) : LruCache<String, ByteArray>(maxSize) {

            // Overriding sizeOf makes maxSize a byte budget instead of an entry count, so a 50 KB
            // JPEG uses 51,200 of it.
            override fun sizeOf(key: String, bitmapData: ByteArray): Int {

                // Return the size of the byte array in bytes

                return bitmapData.size

            }

        }

        /**
         * A cache hit is applied at once on the calling thread. On a miss the placeholder is shown
         * first, and a coroutine later sets the frame at one second or the error image. A resource
         * id of 0 means no placeholder or error image.
         */
        fun loadVideoThumbnailFromLocalVideoPath(videoPath: String,
                                                  imageView: ImageView,
                                                  placeholderResId: Int = 0,
                                                  errorResId: Int = 0){
            // Check if thumbnail is in cache

            val byteArray = thumbnailCache.get(videoPath)

            if (byteArray != null) {

                // Convert ByteArray back to Bitmap

                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

                imageView.setImageBitmap(bitmap)

                return

            }

            // Show placeholder

            if (placeholderResId != 0) {

                Picasso.get().load(placeholderResId).into(imageView)

            }

            // Generate and cache thumbnail in the background

            CoroutineScope(Dispatchers.IO).launch {

                val retriever = MediaMetadataRetriever()

                var bitmap: Bitmap? = null

                var compressedBitmap: ByteArray? = null

                try {

                    retriever.setDataSource(videoPath)

                    // The time is in microseconds, so 1,000,000 is one second. OPTION_CLOSEST
                    // picks the frame nearest that time even if it is not a key frame.
                    bitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST)

                    // Convert Bitmap to ByteArray

                    compressedBitmap = bitmap?.let { compressBitmapToByteArray(it) }

                } catch (e: Exception) {

                    e.printStackTrace()

                    // Resetting both values makes the main-thread block below treat any exception
                    // as a failure and show the error image.
                    bitmap = null

                    compressedBitmap = null

                } finally {

                    retriever.release()

                }

                // On the Main thread, update the ImageView

                withContext(Dispatchers.Main) {

                    // The cache is written only on the main thread and only after both the frame
                    // and its JPEG bytes exist. The full bitmap is shown now, while later cache
                    // hits decode the compressed copy.
                    if (bitmap != null && compressedBitmap != null) {

                        // Cache the ByteArray

                        thumbnailCache.put(videoPath, compressedBitmap)

                        // Set the Bitmap to ImageView

                        imageView.setImageBitmap(bitmap)

                    } else if (errorResId != 0) {

                        Picasso.get().load(errorResId).into(imageView)

                    }

                }

            }

        }

        /**
         * Blocks while it fetches the source and writes a file. It returns an empty string on any
         * failure, including a null frame, because bitmap!! throws inside the try. The frame is
         * scaled to exactly 320x180 without keeping aspect ratio or filtering.
         */
        fun extractVideoThumbnail(context: Context, videoUrl: String): String {
            val retriever = MediaMetadataRetriever()
            var thumbnailFilePath: String = ""

            try {
                retriever.setDataSource(videoUrl, HashMap())

                // Extract frame at 1 second (1000000 microseconds)
                val bitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

                // Resize the bitmap
                val resizedBitmap = Bitmap.createScaledBitmap(bitmap!!, 320, 180, false)

                // Save bitmap to a file
                thumbnailFilePath = saveBitmapToFile(context, resizedBitmap, generateUniqueFileName())?.absolutePath ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }

            return thumbnailFilePath

        }

        /**
         * Writes PNG files under filesDir/thumbnails and creates that folder if needed. It returns
         * null for a null bitmap or an IOException.
         */
        private fun saveBitmapToFile(context: Context, bitmap: Bitmap?, fileName: String): File? {
            if (bitmap == null) {
                return null
            }

            val directory = File(context.filesDir, "thumbnails")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, "$fileName.png")
            var outputStream: FileOutputStream? = null

            return try {
                outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                file
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                outputStream?.close()
            }
        }

        /**
         * Strings matching Patterns.WEB_URL go straight to Picasso. Anything else is treated as a
         * local file path, such as one returned by extractVideoThumbnail.
         */
        fun <T : ImageView> loadThumbnailImage(imageView: T, url: String) {

            if (Patterns.WEB_URL.matcher(url).matches()) {

                Picasso.get()

                    .load(url)

                    .into(imageView)

            } else {

                val file = File(url)


                // Picasso keeps only a weak reference to a Target: the view holds this one until it loads.
                val target = object: Target {

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {

                        imageView.setImageBitmap(bitmap)

                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                        e?.printStackTrace()

                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) { }


                }
                // A later call on the same view replaces this tag, which drops the view's
                // reference to the previous target.
                imageView.tag = target
                Picasso.get().load(Uri.fromFile(file)).into(target)


            }

        }


        /**
         * Adds duration, uploader and a one-entry thumbnails array to the response. It fills the
         * first format only when its filesize_approx is absent or null. Parsing jsonString happens
         * outside the try, so malformed input throws to the caller. With the platform's org.json,
         * putting a null value removes that key.
         */
        fun updateYoutubeDLResponse(context: Context, jsonString: String, videoDetails: VideoDetails, thumbUrl: String): String? {
            val responseObject = JSONObject(jsonString)
            try {
                responseObject.put("duration", videoDetails.duration)

                val thumbnailsArray = JSONArray()

                val thumbnailObject = JSONObject()
                if (thumbUrl.isNotEmpty()) {
                    thumbnailObject.put("url", thumbUrl)
                } else {
                    // With no thumbUrl, this blocks while it extracts a frame and saves a file.
                    // The url becomes that file path, or an empty string on failure.
                    thumbnailObject.put("url", videoDetails.videoUrl?.let {
                        extractVideoThumbnail(context,
                            it
                        )
                    })
                }
                thumbnailObject.put("width", videoDetails.dimensions?.first)
                thumbnailObject.put("height", videoDetails.dimensions?.second)
                thumbnailObject.put("resolution", "${videoDetails.dimensions?.first}x${videoDetails.dimensions?.second}")
                thumbnailsArray.put(thumbnailObject)

                responseObject.put("thumbnails", thumbnailsArray)
                responseObject.put("uploader", videoDetails.uploader)

                val formatsArray = responseObject.getJSONArray("formats")

                // A missing formats key or an empty array throws here, and the catch below logs it
                // while keeping the fields already added.
                val firstFormat = formatsArray.getJSONObject(0)

                // Check if 'filesize_approx' is missing

                if (firstFormat.isNull("filesize_approx")) {

                    // isNull is true both when the key is missing and when it holds JSON null.
                    // Only then are size and dimensions copied, and size may be -1.
                    firstFormat.put("filesize_approx", videoDetails.size)
                    firstFormat.put("width", videoDetails.dimensions?.first)
                    firstFormat.put("height", videoDetails.dimensions?.second)
                    firstFormat.put("resolution", "${videoDetails.dimensions?.first}x${videoDetails.dimensions?.second}")
                    firstFormat.put("format_note", "DASH video")
                    firstFormat.put("vcodec", "vp09.00.40.08.00.05.02.02.00")

                }

            } catch (e: Exception) {
                Log.e("VideoDetailsExtractor", "Error updating JSON object: ${e.message}")
            }

            // Returns the serialized object even after a caught error, so partial updates are
            // kept, and this path never returns null.
            return responseObject.toString()
        }
    }
}
