/*
 * Opens short generated clips in PlayerActivity under Robolectric and checks playback, what is
 * saved about each video, and how the controls, permission request, picture-in-picture and drag
 * gestures behave. Before each test, setUp registers pass-through decoders, copies the shared clip
 * into a temporary folder under three names next to a text file, and grants READ_MEDIA_VIDEO. Each
 * opening goes through openFromHistory or openFromAnotherApp, which record the controller in
 * opened so tearDown can destroy whatever a test left running. Nothing moves on its own: waitFor
 * and idle drive the main looper, which also drives ExoPlayer's clock, and medium reads the saved
 * row back through the activity's own PlayerViewModel.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.android.gms.ads.MobileAds
import com.quarobex.video.downloader.App
import com.quarobex.video.downloader.AppProcess
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.util.ads.AdMobAds
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import com.quarobex.video.downloader.vidhirplayer.core.ui.composables.buildPermissionDetail
import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * J20: downloaded videos (short clips the test makes with ffmpeg) opened in the player as the
 * history's open-file and other apps open them, played with media3 ExoPlayer, and what the player
 * keeps of each: the position, speed and tracks in its media row, the zoom in the player
 * preferences.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    /**
     * Set in setUp before each test; the process started there is also the one whose permissions
     * are granted or denied.
     */
    private lateinit var app: Application
    /**
     * Holds b.mp4, A.mp4, c.mp4 and notes.txt, so the folder's playlist and name ordering can be
     * checked against a known set.
     */
    private lateinit var folder: File
    /**
     * Every controller a test opens is added here, and tearDown destroys the ones still alive.
     */
    private val opened = mutableListOf<ActivityController<PlayerActivity>>()

    @Before
    fun setUp() {
        app = AppProcess.start()
        // Must run before any activity is built, so that ExoPlayer finds decoders for the clip's
        // H.264 video and AAC audio.
        addDecoders()
        folder = Files.createTempDirectory("downloads").toFile().apply { deleteOnExit() }
        // The same clip under three names; the mixed case in A.mp4 is what the next/previous test
        // relies on for ordering by name.
        for (name in listOf("b.mp4", "A.mp4", "c.mp4")) clip.copyTo(File(folder, name))
        // A file that is not a video, in the same folder as the videos.
        File(folder, "notes.txt").writeText("not a video")
        // Granted by default; the permission test denies it again itself.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO)
    }

    /** Each player left open releases its ExoPlayer. */
    @After
    fun tearDown() = opened.filterNot { it.get().isDestroyed }.forEach { it.destroy() }

    @Test
    fun aDownloadedVideoPlaysAndResumesWhereItWasLeft() {
        // The player will save a row for this file's uri, which is read back through medium.
        val file = File(folder, "b.mp4")
        val first = openFromHistory(file)
        val player = player(first)
        // The main looper is driven until ExoPlayer reports that it is playing.
        waitFor("playback") { player.takeIf { it.isPlaying } }
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        // More than 300 ms of the clip must have played before the activity stops, so the saved
        // position is clearly not zero.
        waitFor("the video to move on") { player.takeIf { it.currentPosition > 300 } }

        // Pausing and stopping the activity is what makes it save the medium row; the row counts
        // as written once lastPlayedTime is set.
        first.pause().stop()
        val kept = waitFor("the position kept") { medium(first, file)?.takeIf { it.lastPlayedTime != null } }
        assertTrue(kept.playbackPosition > 300)
        assertEquals(0, kept.audioTrackIndex)
        // The clip is made 3 s long, so its duration in milliseconds is allowed within 100 ms of
        // 3000.
        assertTrue(kept.duration in 2900..3100)
        // Destroyed before the second opening, so the resume can only come from the saved row.
        first.destroy()

        // Opened again, by another app this time: it goes on from where it was left.
        val again = openFromAnotherApp(file)
        // A new activity with a new player, for the same file.
        val resumed = player(again)
        waitFor("the video again") { resumed.currentMediaItem }
        // Resuming means starting at or after the saved position instead of from zero.
        assertTrue(resumed.currentPosition >= kept.playbackPosition)
        waitFor("playback") { resumed.takeIf { it.isPlaying } }
    }

    /** J8: with Remote Config's interval of 2, one of two openings in a row loads the player's interstitial. */
    @Test
    fun everySecondOpeningLoadsTheFullScreenInterstitial() {
        // Set before both openings, so both can load an ad.
        MobileAds.setFailLoadsForTest(false)
        // Each opening is idled once and then taken down completely before the next, so the two
        // count as two separate openings in a row.
        repeat(2) { openFromHistory(File(folder, "A.mp4")).also { idle() }.pause().stop().destroy() }
        // Counts the log lines that mark a loaded interstitial; exactly one of two openings must
        // have loaded it.
        assertEquals(1, ShadowLog.getLogsForTag(AdMobAds.TAG).count { it.msg.startsWith("Inter High onAdLoaded") })
    }

    @Test
    fun theLockLeavesOnlyTheUnlockButtonAndUnlockBringsTheControlsBack() {
        // This local shadows the opened list, so this test uses only this controller.
        val opened = openFromHistory(File(folder, "b.mp4"))
        waitFor("the video") { player(opened).currentMediaItem }
        val activity = opened.get()
        val lock = activity.findViewById<View>(R.id.btn_lock_controls)
        val unlock = activity.findViewById<View>(R.id.btn_unlock_controls)
        // isShown is true only when the view and all of its parents are visible, so these checks
        // follow what is really on screen.
        assertTrue(lock.isShown)
        assertFalse(unlock.isShown)
        click(lock)
        assertTrue(unlock.isShown)
        // While locked, the layout holding the other controls is hidden as well.
        assertFalse(activity.findViewById<View>(R.id.player_lock_controls).isShown)
        click(unlock)
        assertTrue(lock.isShown)
        assertFalse(unlock.isShown)
    }

    @Test
    fun speedIsKeptForItsVideoAndZoomForAllVideos() {
        val file = File(folder, "b.mp4")
        val first = openFromHistory(file)
        val player = player(first)
        waitFor("the video") { player.currentMediaItem }

        // Opens the speed dialog; the checks below read it through ShadowDialog as the latest
        // dialog shown.
        click(first.get().findViewById(R.id.btn_playback_speed))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_1_5x))
        assertEquals(1.5f, player.playbackParameters.speed)
        // inc_speed steps up by 0.1, so 1.5 becomes 1.6, and the dialog's text reads 1.6x.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.inc_speed))
        assertEquals(1.6f, player.playbackParameters.speed)
        assertEquals("1.6x", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.speed_text).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        click(first.get().findViewById(R.id.btn_video_zoom))
        val zoomDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The item is picked by the enum's ordinal, so the dialog's list order must match the
        // order of VideoZoom's values.
        zoomDialog.listView.performItemClick(null, VideoZoom.CROP.ordinal, 0)
        idle()
        // Choosing a zoom closes the dialog.
        assertFalse(zoomDialog.isShowing)
        val playerView = first.get().findViewById<PlayerView>(R.id.player_view)
        // CROP is applied to the view as media3's RESIZE_MODE_ZOOM.
        waitFor("the crop zoom") { playerView.takeIf { it.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM } }
        // The zoom goes to the shared player preferences rather than to this video's row.
        assertEquals(VideoZoom.CROP, runBlocking { (app as App).preferencesRepository.playerPreferences.first() }.playerVideoZoom)

        first.pause().stop()
        // Speed is kept per video, in the medium row, written when the activity stops.
        waitFor("the speed kept") { medium(first, file)?.playbackSpeed?.takeIf { it == 1.6f } }
        first.destroy()

        val again = openFromHistory(file)
        waitFor("the video again") { player(again).currentMediaItem }
        // The second opening of the same file starts at the kept 1.6x.
        assertEquals(1.6f, player(again).playbackParameters.speed)
        val againView = again.get().findViewById<PlayerView>(R.id.player_view)
        waitFor("the crop zoom again") { againView.takeIf { it.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM } }
        again.pause().stop().destroy()

        // Another video of the folder plays at the normal speed, with the same zoom.
        val other = openFromHistory(File(folder, "c.mp4"))
        waitFor("the other video") { player(other).currentMediaItem }
        // c.mp4 has no row with a speed, so it starts at 1x, while the zoom, kept for all videos,
        // is still CROP.
        assertEquals(1f, player(other).playbackParameters.speed)
        val otherView = other.get().findViewById<PlayerView>(R.id.player_view)
        waitFor("the crop zoom for it") { otherView.takeIf { it.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM } }
    }

    @Test
    fun nextAndPreviousGoThroughTheVideosOfTheFolderByName() {
        val activity = openFromHistory(File(folder, "b.mp4"))
        val player = player(activity)
        waitFor("the video") { player.currentMediaItem }
        val next = activity.get().findViewById<View>(R.id.btn_play_next)
        val previous = activity.get().findViewById<View>(R.id.btn_play_prev)
        // The buttons are enabled only once the folder's playlist has loaded; b.mp4 is in the
        // middle, so both are enabled.
        waitFor("the playlist") { next.takeIf { it.isEnabled } }
        assertTrue(previous.isEnabled)
        // Some position must be reached, so the position saved when leaving b.mp4 is more than
        // zero.
        waitFor("some playback") { player.takeIf { it.currentPosition > 0 } }

        click(next)
        waitFor("c.mp4") { player.takeIf { uriOf(it) == Uri.fromFile(File(folder, "c.mp4")) } }
        // With A.mp4, b.mp4 and c.mp4, c is last; notes.txt would sort after c.mp4 by name, so a
        // disabled next shows the text file is not in the playlist.
        assertFalse(next.isEnabled) // the last one
        // Moving to another video saves the one being left, without the activity stopping.
        assertTrue(medium(activity, File(folder, "b.mp4"))!!.playbackPosition > 0)

        click(previous)
        waitFor("b.mp4") { player.takeIf { uriOf(it) == Uri.fromFile(File(folder, "b.mp4")) } }
        click(previous)
        waitFor("A.mp4") { player.takeIf { uriOf(it) == Uri.fromFile(File(folder, "A.mp4")) } }
        // Two steps back from c.mp4 reach A.mp4, the first, so the playlist order is A.mp4, b.mp4,
        // c.mp4.
        assertFalse(previous.isEnabled) // the first one
    }

    @Test
    fun withoutTheStoragePermissionThePlayerSaysWhyAndAsksForIt() {
        // Undoes the grant made in setUp, before the activity is built.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_MEDIA_VIDEO)
        val activity = openFromHistory(File(folder, "b.mp4"))
        val info = activity.get().findViewById<TextView>(R.id.info_text)
        assertEquals(buildPermissionDetail(app), info.text.toString())
        // The detail text names the permission it needs.
        assertTrue(info.text.contains("READ_MEDIA_VIDEO"))
        val request = shadowOf(activity.get()).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        // No media item is set while the permission is missing.
        assertEquals(null, player(activity).currentMediaItem)

        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO)
        // The test delivers the grant result to the activity itself, with the code and permissions
        // of the request it recorded.
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the video") { player(activity).currentMediaItem }
        // Once the video loads, the layout with the explanation is hidden.
        assertFalse(activity.get().findViewById<View>(R.id.info_layout).isShown)
    }

    @Test
    fun leavingWhilePlayingGoesPictureInPicture() {
        val activity = openFromHistory(File(folder, "b.mp4"))
        val player = player(activity)
        waitFor("playback") { player.takeIf { it.isPlaying } }
        // Simulates the user leaving the activity, such as by pressing Home, which calls
        // onUserLeaveHint.
        activity.userLeaving()
        assertTrue(activity.get().isInPictureInPictureMode)
        // The video keeps playing in the picture-in-picture window.
        assertTrue(player.isPlaying)
    }

    @Test
    fun dragsSetTheBrightnessOnTheLeftAndTheVolumeOnTheRight() {
        val activity = openFromHistory(File(folder, "b.mp4"))
        val playerView = activity.get().findViewById<PlayerView>(R.id.player_view)
        // Gives the view a known 1000 by 2000 size, so x 200 is on the left half, x 800 on the
        // right, and a drag of 800 px is 40% of the height.
        playerView.layout(0, 0, 1000, 2000)
        val audio = app.getSystemService(AudioManager::class.java)
        // Starts the volume at 5, so the change from the drag can be computed.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        drag(playerView, x = 800f, fromY = 1500f, toY = 700f) // 40% of the height up
        // The volume rises by 40% of its maximum, rounded; for a maximum of 15 that is 5 + 6 = 11.
        assertEquals(5 + (max * 0.4f).roundToInt(), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        activity.get().window.attributes.screenBrightness = 0.2f
        drag(playerView, x = 200f, fromY = 500f, toY = 1300f) // 40% down
        // 0.2 minus 40% would be -0.2; the expected 0.01 shows the brightness stops at 0.01
        // instead of reaching zero.
        assertEquals(0.01f, activity.get().window.attributes.screenBrightness, 0.001f)
        drag(playerView, x = 200f, fromY = 1500f, toY = 500f)
        // A 1000 px drag up is 50% of the height, so from 0.01 it reaches 0.51.
        assertEquals(0.51f, activity.get().window.attributes.screenBrightness, 0.001f)
        // The brightness overlay shown during the drag is hidden again after ACTION_UP.
        assertFalse(activity.get().findViewById<View>(R.id.brightness_gesture_layout).isShown)
    }

    /** The history's open-file: ACTION_VIEW aimed at the player, with the file's uri. */
    private fun openFromHistory(file: File): ActivityController<PlayerActivity> {
        // An explicit intent for PlayerActivity, so no package manager resolution is involved.
        val intent = Intent(app, PlayerActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "video/*")
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when this returns.
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().also { opened += it }
    }

    /** A file manager's ACTION_VIEW, resolved through the package manager to the manifest's filter. */
    private fun openFromAnotherApp(file: File): ActivityController<PlayerActivity> {
        // An implicit intent with a concrete video type, as another app would send it.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/mp4")
        // single asserts that exactly one activity in the manifest handles this intent.
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(PlayerActivity::class.java.name, target.name)
        // The resolved package and class are written into the intent, and the activity is built
        // with it.
        return Robolectric.buildActivity(PlayerActivity::class.java, intent.setClassName(target.packageName, target.name)).setup()
            .also { opened += it }
    }

    /**
     * The player is read from the view, so it is the one the activity attached, and it must
     * already be set.
     */
    private fun player(activity: ActivityController<PlayerActivity>): Player =
        activity.get().findViewById<PlayerView>(R.id.player_view).player!!

    private fun uriOf(player: Player): Uri? = player.currentMediaItem?.localConfiguration?.uri

    /**
     * ViewModelProvider on the activity returns the activity's own PlayerViewModel, so this reads
     * through the same database the activity writes.
     */
    private fun medium(activity: ActivityController<PlayerActivity>, file: File): MediumEntity? =
        runBlocking { ViewModelProvider(activity.get())[PlayerViewModel::class.java].getMedium(Uri.fromFile(file)) }

    /** A one-finger vertical drag, as the screen reports it. */
    private fun drag(view: View, x: Float, fromY: Float, toY: Float) {
        // All events share this down time, and each move is 10 ms after the previous one.
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (step in 1..10) {
            // Ten even steps from fromY to toY; step 10 lands exactly on toY.
            val y = fromY + (toY - fromY) * step / 10
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // Checked before ACTION_UP, while the drag is still under way: the left half of the view
        // shows the brightness overlay, the right half the volume overlay.
        assertTrue(view.rootView.findViewById<View>(if (x < view.width / 2) R.id.brightness_gesture_layout else R.id.volume_gesture_layout).isShown)
        // Ends at toY, 10 ms after the last move.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, toY, 0))
    }

    private fun click(view: View) {
        // performClick returns true only when a click listener ran, so a button with no listener
        // fails here.
        assertTrue(view.performClick())
        idle()
    }

    /**
     * Runs every task already due on the main looper, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Drives the main looper (and so the player's clock) until [value] gives non-null. */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // Up to 1500 rounds, each moving the looper clock by 20 ms, so at most 30 s of player
        // time.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // The return leaves waitFor itself, because repeat is inline.
            value()?.let { return it }
            // A short real pause leaves time for work that the player runs on its own threads.
            Thread.sleep(10)
        }
        // The message names what was awaited.
        throw AssertionError("no $what")
    }

    /**
     * Robolectric's MediaCodec has no decoders; media3's own Robolectric tests register ones that
     * pass the samples through, as here for the clip's H.264 video and AAC audio.
     */
    private fun addDecoders() {
        // One pair of codec name and MIME type for each track in the clip.
        for ((name, mime) in listOf("c2.test.avc.decoder" to MimeTypes.VIDEO_H264, "c2.test.aac.decoder" to MimeTypes.AUDIO_AAC)) {
            val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }
            val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
            // Only the video decoder gets a color format.
            if (MimeTypes.isVideo(mime)) capabilities.setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities.build()).build())
            // Input and output buffers of 100,000 bytes; each input buffer is copied unchanged to
            // the output.
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input: ByteBuffer, output: ByteBuffer -> output.put(input) })
        }
        // media3 caches the decoders it has found, so the cache is cleared for it to see the ones
        // just added.
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /**
     * The clip is made once and shared by every test in the class.
     */
    companion object {
        /** A 3-second clip with video and sound, as a download leaves it. */
        private val clip: File by lazy {
            // The temporary folder is removed when the JVM exits.
            val file = File(Files.createTempDirectory("clip").toFile().apply { deleteOnExit() }, "clip.mp4")
            // ffmpeg must be on the PATH; -y overwrites, and -shortest stops at the shorter of the
            // video and the tone, both 3 s at 160 by 120 and 10 frames a second.
            val process = ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=3:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=3",
                "-shortest", file.path).inheritIO().start()
            // A nonzero exit code fails the first test that uses the clip.
            assertEquals(0, process.waitFor())
            file
        }
    }
}
