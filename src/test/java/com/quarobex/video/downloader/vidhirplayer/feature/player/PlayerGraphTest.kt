/*
 * Builds PlayerActivity with the app's real Hilt graph and checks that its PlayerViewModel shares
 * preference storage with App and keeps media rows and playlists in MediaDatabase. Each test gets
 * a new instance of the class, so its fields build a fresh activity, take the App from it and get
 * the ViewModel through the activity's ViewModelProvider. The first test writes a zoom through the
 * ViewModel and reads it back through App's repository, while the second saves rows and asks for a
 * folder's playlist in both sort orders.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quarobex.video.downloader.App
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.model.PlayerPreferences
import com.quarobex.video.downloader.vidhirplayer.core.model.SortOrder
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The committed Dagger graph, entered as the app enters it: Hilt_App injects App, and
 * PlayerActivity's Hilt factory builds PlayerViewModel on the graph's DataStores and MediaDatabase.
 */
@RunWith(RobolectricTestRunner::class)

class PlayerGraphTest {
    /**
     * setup takes the activity through its lifecycle to resumed, so the graph is in place before
     * the fields below are read.
     */
    private val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
    private val app = activity.application as App
    /**
     * The same provider call the activity makes, so this is the activity's own ViewModel.
     */
    private val viewModel = ViewModelProvider(activity)[PlayerViewModel::class.java]

    @Test
    fun appAndPlayerShareThePreferenceStores() {
        // A second request returns the same cached instance.
        assertSame(viewModel, ViewModelProvider(activity)[PlayerViewModel::class.java])
        // The stores start from the defaults in every test.
        assertEquals(PlayerPreferences(), runBlocking { app.preferencesRepository.playerPreferences.first() })

        viewModel.setVideoZoom(VideoZoom.CROP)
        // The update runs on the main thread, so the looper runs until the ViewModel sees it.
        repeat(500) {
            // Idles only while the ViewModel has not yet seen CROP; up to 500 rounds with 10 ms
            // pauses.
            if (viewModel.playerPrefs.value.playerVideoZoom != VideoZoom.CROP) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // Fails if all 500 rounds passed without the ViewModel seeing the change.
        assertEquals(VideoZoom.CROP, viewModel.playerPrefs.value.playerVideoZoom)
        // App's repository is another object, on the same DataStore as the ViewModel's.
        assertEquals(VideoZoom.CROP, runBlocking { app.preferencesRepository.playerPreferences.first() }.playerVideoZoom)
    }

    @Test
    fun mediaDatabaseKeepsThePositionAndSortsThePlaylist() = runBlocking {
        // Two files in one folder and a third in another, so the playlist's folder filter can be
        // checked.
        val a = medium("a.mp4", "/sdcard/Movies")
        val b = medium("B.mp4", "/sdcard/Movies")
        // join waits for each save, so the rows exist before they are read.
        for (medium in listOf(b, a, medium("c.mp4", "/sdcard/Music"))) viewModel.saveMedium(medium).join()
        // Saving a uri that is already there updates its row.
        viewModel.saveMedium(b.copy(playbackPosition = 42_000, playbackSpeed = 1.5f)).join()

        // Looked up by uri; the updated position and speed show that the second save changed b's
        // row.
        val kept = viewModel.getMedium(Uri.parse(b.uriString))!!
        assertEquals(42_000L, kept.playbackPosition)
        assertEquals(1.5f, kept.playbackSpeed)
        val uris = listOf(a, b).map { Uri.parse(it.uriString) }
        // Only the two files in /sdcard/Movies are listed, not c.mp4 from /sdcard/Music; a.mp4
        // comes before B.mp4 although B sorts before a by character code, so the order does not
        // follow plain character codes.
        assertEquals(uris, viewModel.getPlaylistFromUri(Uri.parse(b.uriString)))

        // The sort order lives in the application preferences, not the player preferences, and the
        // playlist follows it.
        app.preferencesRepository.updateApplicationPreferences { it.copy(sortOrder = SortOrder.DESCENDING) }
        assertEquals(uris.reversed(), viewModel.getPlaylistFromUri(Uri.parse(b.uriString)))
    }

    /**
     * Only the uri, path, name and parent folder matter to these tests; the other fields are zero.
     */
    private fun medium(name: String, folder: String) = MediumEntity(
        uriString = Uri.fromFile(File(folder, name)).toString(), path = "$folder/$name",
        name = name, parentPath = folder, modified = 0, size = 0, width = 0, height = 0,
        duration = 0, mediaStoreId = 0,
    )
}
