/*
 * Runs the player screen. onCreate builds one ExoPlayer, wires up the controls and gestures, and
 * opens the intent's uri, first asking for the storage permission when a file uri lacks it. open
 * loads the saved row and the folder playlist through the view model and starts playback from the
 * saved position. saveMedium writes the player's state back to the row on stop and before any move
 * along the playlist. The fields medium and restoreTracks are shared with the player listener,
 * which reapplies the saved tracks once for each opened video.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player

import com.quarobex.video.downloader.MainActivityCompanionProvider
import android.content.ContentResolver
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.databinding.ActivityPlayerBinding
import com.quarobex.video.downloader.databinding.ExoPlayerControlViewBinding
import com.quarobex.video.downloader.databinding.PlaybackSpeedBinding
import com.quarobex.video.downloader.util.RemoteConfigConstants
import com.quarobex.video.downloader.util.Api26Calls
import com.quarobex.video.downloader.util.ads.AdMobAds
import com.quarobex.video.downloader.util.ads.FullStatusScreenAdIntervalUtil
import com.quarobex.video.downloader.vidhirplayer.core.common.UtilsKt
import com.quarobex.video.downloader.vidhirplayer.core.database.entities.MediumEntity
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import com.quarobex.video.downloader.vidhirplayer.feature.player.dialogs.VideoZoomOptionsDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.quarobex.video.downloader.util.ButtonClickListener

/**
 * The player screen. It plays the video of its intent's data, a file or content uri, sent in an
 * ACTION_VIEW intent with a video type: by another app (the manifest's filter), or by the download
 * history's open-file as `Intent(context, PlayerActivity::class.java).setAction(Intent.ACTION_VIEW)
 * .setDataAndType(Uri.fromFile(file), "video/" + "*")`. Each video's position, speed, tracks and
 * scale are kept in its media row and read back when it opens again; the zoom is a player
 * preference.
 * Its ViewModel comes through the Hilt factory of [Hilt_PlayerActivity].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PlayerActivity : Hilt_PlayerActivity() {
    /**
     * Obtained through viewModels, so the view model outlives a rotation, while this activity and
     * its player are rebuilt.
     */
    private val viewModel: PlayerViewModel by viewModels()
    private lateinit var binding: ActivityPlayerBinding
    private lateinit var controls: ExoPlayerControlViewBinding
    /**
     * Built in onCreate and released in onDestroy; every other method assumes it exists.
     */
    private lateinit var player: ExoPlayer

    /** The row of the video playing; null until it is read, and while the next one opens. */
    private var medium: MediumEntity? = null
    /**
     * The sorted uris of the current folder. The position of intent.data in this list decides the
     * prev and next buttons and each playlist step.
     */
    private var playlist: List<Uri> = emptyList()
    /**
     * True from open until onTracksChanged has applied the saved tracks. While it is true,
     * saveMedium keeps the row's track indexes instead of reading the player's.
     */
    private var restoreTracks = false
    /**
     * Mirrors the last applied zoom so that onVideoSizeChanged can redo the 100% scale.
     */
    private var videoZoom = VideoZoom.BEST_FIT
    /**
     * The current pinch scale of the video surface, kept in 0.25..4 by setVideoScale and saved in
     * the row.
     */
    private var videoScale = 1f
    /**
     * Read by both gesture listeners, which do nothing while it is true.
     */
    private var locked = false
    /**
     * Set by any drag or pinch step. The touch listener returns it, so plain taps fall through to
     * the player view.
     */
    private var inGesture = false

    /** The stream volume a volume gesture moves, in fractions of a step; -1 between gestures. */
    private var volume = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is attached before any media is set, so the first track and size changes
        // reach it.
        player = ExoPlayer.Builder(this).build()
        player.addListener(playerListener)
        binding.playerView.player = player
        // The control bar's views are found inside the player view by the exo_controller id.
        controls = ExoPlayerControlViewBinding.bind(binding.playerView.findViewById(R.id.exo_controller))
        setUpControls()
        setUpGestures()
        // Starts with every gesture overlay hidden and volume at -1.
        endGesture()
        binding.infoLayout.isVisible = false
        // Applies the zoom again each time the player preferences emit, for as long as the
        // lifecycle scope lives.
        lifecycleScope.launch {
            viewModel.playerPrefs.collect { applyVideoZoom(it.playerVideoZoom) }
        }

        // Without data there is nothing to play, so the screen closes, and the ad check below is
        // skipped as well.
        val uri = intent.data ?: return finish()
        val permission = UtilsKt.getStoragePermission()
        // Only file uris are checked for the permission; a content uri opens at once.
        if (uri.scheme == ContentResolver.SCHEME_FILE &&
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            // The info layout stays up until onRequestPermissionsResult hides it and opens the
            // uri.
            binding.infoText.text = MainActivityCompanionProvider(this, 3)() as String
            binding.infoLayout.isVisible = true
            ActivityCompat.requestPermissions(this, arrayOf(permission), STORAGE_PERMISSION_REQUEST)
        } else {
            open(uri)
        }
        // Runs only on a fresh start; a recreation, such as after a rotation, neither counts nor
        // shows an ad.
        if (savedInstanceState == null) showIntervalAd()
    }

    /**
     * Every few openings (Remote Config's ad_interval_full_status_screen) the full-screen video
     * player interstitial of each tier its flags allow is loaded, and the first to load shows.
     */
    private fun showIntervalAd() {
        // Read before the increment, so the check sees the count as it stood before this opening.
        val due = FullStatusScreenAdIntervalUtil.isAdInterval()
        // Counted on every opening, even when both ad flags are off.
        FullStatusScreenAdIntervalUtil.incrementAdInterval()
        val config = FirebaseRemoteConfig.getInstance()
        val high = config.getBoolean(RemoteConfigConstants.INTERSTITIAL_FULL_SCREEN_VIDEO_PLAYER_HIGH_CONFIG_PARAM)
        val all = config.getBoolean(RemoteConfigConstants.INTERSTITIAL_FULL_SCREEN_VIDEO_PLAYER_CONFIG_PARAM)
        // Nothing loads unless the interval is due and at least one of the two flags is on.
        if (!due || !(high || all)) return
        val ads = AdMobAds(this)
        var shown = false
        // An ad unit id is passed as null when its flag is off. With high on and all off, for
        // example, only the high-floor unit is passed.
        ads.initializeAds(null, AdMobAds.AdType.INTERSTITIAL_ADS, null, {}, {
            if (!shown) ads.showInterstitialAds(this) {}
            shown = true
        }, true, if (high) ads.admobInterFullScreenVideoPlayerHighFloorAdUnitId else null,
            if (all) ads.admobInterFullScreenVideoPlayerAdUnitId else null)
    }

    /** Either answer opens the file: one the app saved itself is readable without the permission. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored.
        if (requestCode != STORAGE_PERMISSION_REQUEST) return
        binding.infoLayout.isVisible = false
        // Opens whatever intent.data holds now, which after a playlist step is the newer uri.
        intent.data?.let { open(it) }
    }

    /**
     * Runs when the user leaves the screen, for example with the home key. A paused video just
     * stops and does not shrink into a window.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (player.isPlaying) enterPictureInPicture()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The controller is off inside the window and comes back when full screen returns.
        binding.playerView.useController = !isInPictureInPictureMode
    }

    /**
     * Pausing before the save makes the stored position the point where playback stopped.
     */
    override fun onStop() {
        super.onStop()
        player.pause()
        saveMedium()
    }

    /**
     * Frees the player's resources; the player cannot be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    private fun open(uri: Uri) {
        // Runs on the lifecycle scope, so it is dropped if the activity is destroyed before the
        // row and playlist arrive.
        lifecycleScope.launch {
            val kept = viewModel.openMedium(uri)
            playlist = viewModel.getPlaylistFromUri(uri)
            // The index is -1 when the uri is not in the list, and that disables both buttons.
            val index = playlist.indexOf(uri)
            controls.btnPlayPrev.isEnabled = index > 0
            // With three videos, index 0 enables only next, index 2 only prev, and index 1 both.
            // An empty list has lastIndex -1 and enables neither.
            controls.btnPlayNext.isEnabled = index in 0 until playlist.lastIndex
            controls.videoName.text = kept.name
            // medium is set before prepare so that the listener's onTracksChanged finds the row,
            // and restoreTracks makes it apply the saved tracks once.
            medium = kept
            restoreTracks = true
            // Restores the saved pinch scale before the first frame is shown.
            setVideoScale(kept.videoScale)
            // Starts at the saved position in milliseconds, which is 0 for a new or finished
            // video.
            player.setMediaItem(MediaItem.fromUri(uri), kept.playbackPosition)
            // A null speed in the row means none was saved, so the player preference's default
            // speed applies.
            player.setPlaybackSpeed(kept.playbackSpeed ?: viewModel.playerPrefs.value.defaultPlaybackSpeed)
            player.prepare()
            player.play()
        }
    }

    /** Keeps where the video is, and how it plays, in its row. */
    private fun saveMedium() {
        // medium is null before open has read the row and during a playlist move, so no half-set
        // row is written.
        val kept = medium ?: return
        // A size of 0 means the size is not known yet, so the row's older width and height are
        // kept; the duration is kept the same way while it is TIME_UNSET.
        val size = player.videoSize
        // The track indexes come from the row while restoreTracks is true, because the player's
        // selection is still its own default then. The copy replaces medium, so a later save
        // starts from it, and goes to the view model.
        medium = kept.copy(
            // A video watched to its end starts again from the beginning.
            playbackPosition = if (player.playbackState == Player.STATE_ENDED) 0 else player.currentPosition,
            playbackSpeed = player.playbackParameters.speed,
            audioTrackIndex = if (restoreTracks) kept.audioTrackIndex else trackIndex(C.TRACK_TYPE_AUDIO),
            subtitleTrackIndex = if (restoreTracks) kept.subtitleTrackIndex else trackIndex(C.TRACK_TYPE_TEXT),
            videoScale = videoScale,
            lastPlayedTime = System.currentTimeMillis(),
            duration = if (player.duration == C.TIME_UNSET) kept.duration else player.duration,
            width = if (size.width > 0) size.width else kept.width,
            height = if (size.height > 0) size.height else kept.height,
        ).also { viewModel.saveMedium(it) }
    }

    /** Moves [step] files on in the folder's playlist. */
    private fun playFromPlaylist(step: Int) {
        // Steps from the position of intent.data. At index 2 of 5, a step of -1 gives index 1; a
        // step past either end gives null and returns without doing anything.
        val next = playlist.getOrNull(playlist.indexOf(intent.data ?: return) + step) ?: return
        // The current video is saved before medium is cleared, so its row keeps the point where it
        // stopped.
        saveMedium()
        medium = null
        // intent.data follows the playing uri, so later steps and a permission answer use the new
        // one.
        intent.data = next
        open(next)
    }

    /**
     * Shares medium, restoreTracks and videoZoom with the rest of the activity; its callbacks
     * arrive on the main thread.
     */
    private val playerListener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            val kept = medium ?: return
            // The first change after setMediaItem can carry no tracks yet. Waiting for a non-empty
            // one makes the saved indexes refer to real groups.
            if (!restoreTracks || tracks.isEmpty) return
            // Cleared before selecting, so later track changes, including the user's own, are left
            // alone.
            restoreTracks = false
            kept.audioTrackIndex?.let { selectTrack(C.TRACK_TYPE_AUDIO, it) }
            kept.subtitleTrackIndex?.let { selectTrack(C.TRACK_TYPE_TEXT, it) }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // The 100% scale depends on the video's width, so it is worked out again once the real
            // size is known.
            if (videoZoom == VideoZoom.HUNDRED_PERCENT) applyVideoZoom(videoZoom)
        }

        override fun onPlayerError(error: PlaybackException) {
            // Errors are only shown as a long toast.
            Toast.makeText(this@PlayerActivity, error.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpControls() {
        controls.backButton.setOnClickListener(ButtonClickListener(1, this))
        // Next and prev each move one place through playFromPlaylist, which ignores a step past
        // either end.
        controls.btnPlayNext.setOnClickListener { playFromPlaylist(1) }
        controls.btnPlayPrev.setOnClickListener { playFromPlaylist(-1) }
        controls.btnPlaybackSpeed.setOnClickListener { showPlaybackSpeedDialog() }
        controls.btnVideoZoom.setOnClickListener {
            VideoZoomOptionsDialogFragment().show(supportFragmentManager, "videoZoomOptionsDialog")
        }
        // The audio dialog lists only audio groups, while the subtitle dialog also gets an off
        // entry.
        controls.btnAudioTrack.setOnClickListener { showTrackDialog(C.TRACK_TYPE_AUDIO, R.string.audio_track) }
        controls.btnSubtitleTrack.setOnClickListener { showTrackDialog(C.TRACK_TYPE_TEXT, R.string.subtitle_track) }
        controls.btnPip.setOnClickListener { enterPictureInPicture() }
        controls.btnLockControls.setOnClickListener { lockControls(true) }
        controls.btnUnlockControls.setOnClickListener { lockControls(false) }
        // Flips between sensor portrait and sensor landscape based on the current orientation; a
        // sensor mode still allows either way up.
        controls.screenRotate.setOnClickListener {
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // Starts unlocked, with the full control bar showing.
        lockControls(false)
    }

    /** Locked, only the unlock button shows and the gestures do nothing. */
    private fun lockControls(lock: Boolean) {
        // Both bars are toggled together, so exactly one of them is visible.
        locked = lock
        controls.playerLockControls.isVisible = !lock
        controls.playerUnlockControls.isVisible = lock
    }

    /**
     * A vertical drag on the left half sets the brightness, on the right half the volume; a pinch
     * scales the video. Taps still show and hide the controls.
     */
    private fun setUpGestures() {
        // One AudioManager serves every volume drag.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val drag = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Mostly horizontal drags, and drags without a start event, are not handled. With
                // distanceX 30 and distanceY 10 it returns false.
                if (locked || e1 == null || abs(distanceY) < abs(distanceX)) return false
                // distanceY is the last y minus the new y, so moving up is positive. Dragging up a
                // quarter of a 1000 px view gives a change of 0.25.
                val change = distanceY / binding.playerView.height
                // The side is chosen by where the drag began, not by where the finger is now.
                if (e1.x < binding.playerView.width / 2f) changeBrightness(change) else changeVolume(audioManager, change)
                inGesture = true
                return true
            }
        })
        val pinch = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // While locked, returning false leaves the scale untouched.
                if (locked) return false
                // scaleFactor is relative to the previous step, so the product builds up over the
                // pinch: two steps of 1.1 from 1.0 give 1.21.
                setVideoScale(videoScale * detector.scaleFactor)
                // Shows the scale after the clamp, so 1.21 reads as 121%.
                binding.topInfoText.text = "${(videoScale * 100).roundToInt()}%"
                binding.topInfoLayout.isVisible = true
                inGesture = true
                return true
            }
        })
        // The pinch detector sees every event, but the drag detector only sees them while no pinch
        // is in progress, so two fingers do not also change brightness or volume.
        binding.playerView.setOnTouchListener { _, event ->
            pinch.onTouchEvent(event)
            if (!pinch.isInProgress) drag.onTouchEvent(event)
            // Read before endGesture resets it, so the ACTION_UP that ends a drag is still
            // consumed, while a plain tap returns false and the player view toggles its controls.
            val handled = inGesture
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) endGesture()
            handled
        }
    }

    /**
     * Runs on every up or cancel. It hides the overlays and clears volume so the next drag starts
     * from the stream's actual volume.
     */
    private fun endGesture() {
        inGesture = false
        volume = -1f
        binding.brightnessGestureLayout.isVisible = false
        binding.volumeGestureLayout.isVisible = false
        binding.topInfoLayout.isVisible = false
    }

    /** [change] is the part of the view's height dragged, up positive. */
    private fun changeBrightness(change: Float) {
        val attributes = window.attributes
        // A negative screenBrightness means the window follows the system setting, so the start
        // comes from that setting's 0 to 255 value, or 128 when it is not set. A value of 204
        // gives 0.8.
        val current = if (attributes.screenBrightness >= 0) {
            attributes.screenBrightness
        } else {
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
        }
        // The lower bound of 0.01 keeps a downward drag from reaching 0: 0.8 plus -0.9 gives 0.01.
        attributes.screenBrightness = (current + change).coerceIn(0.01f, 1f)
        // The changed attributes take effect only when they are assigned back to the window.
        window.attributes = attributes
        // A brightness of 0.756 shows as 76%.
        val percent = (attributes.screenBrightness * 100).roundToInt()
        binding.brightnessProgressBar.max = 100
        binding.brightnessProgressBar.progress = percent
        binding.brightnessProgressText.text = "$percent%"
        binding.brightnessGestureLayout.isVisible = true
    }

    private fun changeVolume(audioManager: AudioManager, change: Float) {
        // The music stream's highest volume step; a full-height drag moves the volume through all
        // of the steps.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Read only once per gesture. Later steps build on the fractional value, so slow drags
        // still add up.
        if (volume < 0) volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        // With max 15, volume 7 and a drag of 0.1 of the height, the result is 8.5, which is set
        // as 9 because roundToInt rounds halves up.
        volume = (volume + change * max).coerceIn(0f, max.toFloat())
        // The flags value 0 shows no system volume panel; the overlay here shows the level
        // instead.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.roundToInt(), 0)
        binding.volumeProgressBar.max = max
        binding.volumeProgressBar.progress = volume.roundToInt()
        binding.volumeProgressText.text = volume.roundToInt().toString()
        binding.volumeGestureLayout.isVisible = true
    }

    private fun setVideoScale(scale: Float) {
        // Clamped to 0.25..4, so 3.8 times 1.1 stays at 4.
        videoScale = scale.coerceIn(0.25f, 4f)
        // Without a surface view only the field changes; the surface picks up the scale on a later
        // call.
        binding.playerView.videoSurfaceView?.let {
            it.scaleX = videoScale
            it.scaleY = videoScale
        }
    }

    private fun applyVideoZoom(zoom: VideoZoom) {
        videoZoom = zoom
        // HUNDRED_PERCENT lays out like best fit, and the size is then corrected by scaling.
        binding.playerView.resizeMode = when (zoom) {
            VideoZoom.BEST_FIT, VideoZoom.HUNDRED_PERCENT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            VideoZoom.STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            VideoZoom.CROP -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        // 100%: one video pixel to one screen pixel.
        val surfaceWidth = binding.playerView.videoSurfaceView?.width ?: 0
        // Needs both the video's width and a laid-out surface, otherwise onVideoSizeChanged tries
        // again. A 1280 px video fitted to a 1920 px surface gets 1280/1920, about 0.67.
        if (zoom == VideoZoom.HUNDRED_PERCENT && player.videoSize.width > 0 && surfaceWidth > 0) {
            setVideoScale(player.videoSize.width.toFloat() / surfaceWidth)
        }
    }

    private fun showPlaybackSpeedDialog() {
        // Builds a fresh dialog view each time. Its controls change the player directly, with no
        // confirm step.
        val dialog = PlaybackSpeedBinding.inflate(layoutInflater)
        // Rounds and clamps the speed, applies it to the player, then moves the slider and label
        // to match. 1.26 becomes 12.6, rounds to 13 and gives 1.3, while 0.1 is clamped up to 0.2.
        fun setSpeed(speed: Float) {
            // In steps of 0.1, as the slider moves.
            val value = ((speed * 10).roundToInt() / 10f).coerceIn(MIN_SPEED, MAX_SPEED)
            player.setPlaybackSpeed(value)
            dialog.speed.value = value
            dialog.speedText.text = getString(R.string.playback_speed_value, value)
        }
        // The range is set before setSpeed writes the slider's value, because a Material Slider
        // rejects a value outside its range.
        dialog.speed.valueFrom = MIN_SPEED
        dialog.speed.valueTo = MAX_SPEED
        dialog.speed.stepSize = 0.1f
        setSpeed(player.playbackParameters.speed)
        // Only moves made by the user call setSpeed. setSpeed's own slider update comes back with
        // fromUser false, which stops a loop.
        dialog.speed.addOnChangeListener { _, value, fromUser -> if (fromUser) setSpeed(value) }
        mapOf(
            dialog.button02x to 0.2f, dialog.button05x to 0.5f, dialog.button10x to 1f,
            dialog.button15x to 1.5f, dialog.button20x to 2f, dialog.button25x to 2.5f,
            dialog.button30x to 3f, dialog.button35x to 3.5f, dialog.button40x to 4f,
        ).forEach { (button, speed) -> button.setOnClickListener { setSpeed(speed) } }
        // Steps from the player's current speed, so 0.2 minus 0.1 clamps back to 0.2 and 4 plus
        // 0.1 stays at 4.
        dialog.decSpeed.setOnClickListener { setSpeed(player.playbackParameters.speed - 0.1f) }
        dialog.incSpeed.setOnClickListener { setSpeed(player.playbackParameters.speed + 0.1f) }
        dialog.resetSpeed.setOnClickListener { setSpeed(1f) }
        // Skip-silence is set on the player only and is not saved in the row.
        dialog.skipSilence.isChecked = player.skipSilenceEnabled
        dialog.skipSilence.setOnCheckedChangeListener { _, checked -> player.skipSilenceEnabled = checked }
        // Dismissing the dialog keeps whatever speed was set last.
        MaterialAlertDialogBuilder(this).setView(dialog.root).show()
    }

    private fun showTrackDialog(type: Int, title: Int) {
        // Groups are counted within this type only, the same way trackIndex and selectTrack count
        // them, so dialog positions, saved indexes and selections agree.
        val groups = player.currentTracks.groups.filter { it.type == type }
        // Each name comes from the group's first format: its label, else its language, else a
        // numbered fallback. Two unnamed audio groups show as tracks 1 and 2.
        val names = groups.mapIndexed { i, group ->
            group.getTrackFormat(0).run { label ?: language } ?: getString(R.string.track_number, i + 1)
        } + if (type == C.TRACK_TYPE_TEXT) listOf(getString(R.string.track_off)) else emptyList()
        // A disabled type (-1) checks the off entry at position groups.size, and no selected group
        // (null) leaves nothing checked.
        val checked = trackIndex(type)?.let { if (it < 0) groups.size else it } ?: -1
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setSingleChoiceItems(names.toTypedArray(), checked) { dialog, which ->
                selectTrack(type, if (which < groups.size) which else -1)
                // The choice applies at once and the dialog closes.
                dialog.dismiss()
            }
            .show()
    }

    /** The selected track group of [type], counted among that type's groups; -1 when turned off. */
    private fun trackIndex(type: Int): Int? =
        if (type in player.trackSelectionParameters.disabledTrackTypes) {
            -1
        } else {
            // indexOfFirst gives -1 when nothing is selected; it is turned into null so that it
            // cannot be read as turned off.
            player.currentTracks.groups.filter { it.type == type }.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
        }

    private fun selectTrack(type: Int, index: Int) {
        // An index of -1, or one past the end of the groups, finds no group.
        val group = player.currentTracks.groups.filter { it.type == type }.getOrNull(index)
        // A negative index disables the whole type, and any other index enables it again.
        val parameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(type, index < 0)
        // Forces the first track of the chosen group. With no group, the player keeps its own
        // choice within the type.
        if (group != null) parameters.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
        // The built parameters take effect only once they are assigned back to the player.
        player.trackSelectionParameters = parameters.build()
    }

    private fun enterPictureInPicture() {
        // Picture-in-picture needs API 26, so on earlier versions the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val builder = Api26Calls.newPictureInPictureParamsBuilder()
        // A 1920x1080 video gives 1.78 and passes its ratio. A 720x1920 video gives 0.375, outside
        // the range, so no ratio is set on the builder.
        val size = player.videoSize
        // The system takes only aspect ratios between 1:2.39 and 2.39:1.
        if (size.width > 0 && size.height > 0 && size.width / size.height.toFloat() in 0.42f..2.39f) {
            builder.setAspectRatio(Rational(size.width, size.height))
        }
        Api26Calls.enterPictureInPictureMode(this, builder.build())
    }

    private companion object {
        /**
         * The request code that onRequestPermissionsResult matches.
         */
        const val STORAGE_PERMISSION_REQUEST = 1
        /**
         * Bounds for the slider and for the clamp in setSpeed; the preset buttons span the same
         * 0.2x to 4x range.
         */
        const val MIN_SPEED = 0.2f
        const val MAX_SPEED = 4f
    }
}
