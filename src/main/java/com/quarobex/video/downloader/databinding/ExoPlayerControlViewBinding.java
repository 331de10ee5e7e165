/*
 * Keeps typed references to all twenty-two views of the player controller layout that are looked
 * up by id, so callers reach each control without their own findViewById calls and casts. The
 * inflate methods create the layout from R.layout.exo_player_control_view and pass its root to
 * bind, which is the only path that builds an instance. bind looks up the ids in a fixed order. It
 * either returns a binding in which every one is present, or throws naming the first id it could
 * not find. Every field is final and set only by the private constructor, so a binding's
 * references never change once it exists.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlayerControlViewBinding {
  /**
   * The layout's outermost view, cast to FrameLayout in bind. It is kept private and exposed only
   * through getRoot, and it is never one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnAudioTrack;

  @NonNull
  public final ImageButton btnLockControls;

  @NonNull
  public final ImageButton btnPip;

  @NonNull
  public final ImageButton btnPlayNext;

  @NonNull
  public final ImageButton btnPlayPrev;

  @NonNull
  public final ImageButton btnPlaybackSpeed;

  @NonNull
  public final ImageButton btnSubtitleTrack;

  @NonNull
  public final ImageButton btnUnlockControls;

  @NonNull
  public final ImageButton btnVideoZoom;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as the media3 DefaultTimeBar. If the layout puts some other class under exo_progress,
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final ConstraintLayout playerBottomControls;

  @NonNull
  public final LinearLayout playerCenterControls;

  @NonNull
  public final FrameLayout playerLockControls;

  @NonNull
  public final ConstraintLayout playerTopControls;

  @NonNull
  public final FrameLayout playerUnlockControls;

  @NonNull
  public final ImageButton screenRotate;

  @NonNull
  public final TextView videoName;

  private ExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton btnAudioTrack,
      @NonNull ImageButton btnLockControls, @NonNull ImageButton btnPip,
      @NonNull ImageButton btnPlayNext, @NonNull ImageButton btnPlayPrev,
      @NonNull ImageButton btnPlaybackSpeed, @NonNull ImageButton btnSubtitleTrack,
      @NonNull ImageButton btnUnlockControls, @NonNull ImageButton btnVideoZoom,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout extraControls, @NonNull ConstraintLayout playerBottomControls,
      @NonNull LinearLayout playerCenterControls, @NonNull FrameLayout playerLockControls,
      @NonNull ConstraintLayout playerTopControls, @NonNull FrameLayout playerUnlockControls,
      @NonNull ImageButton screenRotate, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAudioTrack = btnAudioTrack;
    this.btnLockControls = btnLockControls;
    this.btnPip = btnPip;
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPrev = btnPlayPrev;
    this.btnPlaybackSpeed = btnPlaybackSpeed;
    this.btnSubtitleTrack = btnSubtitleTrack;
    this.btnUnlockControls = btnUnlockControls;
    this.btnVideoZoom = btnVideoZoom;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.extraControls = extraControls;
    this.playerBottomControls = playerBottomControls;
    this.playerCenterControls = playerCenterControls;
    this.playerLockControls = playerLockControls;
    this.playerTopControls = playerTopControls;
    this.playerUnlockControls = playerUnlockControls;
    this.screenRotate = screenRotate;
    this.videoName = videoName;
  }

  /**
   * Returns the FrameLayout that was passed to bind. When inflate was called without attaching,
   * this is the view a caller must place in the hierarchy itself.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to be
   * resolved against, and the view is left detached for the caller to add.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies fitting
    // layout parameters, and the view is added by hand below, so it is attached once. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a required view is already inside the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the code after it runs only when a break fires. id then holds
    // the first id that was not found, in the order listed here.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself. The cast throws ClassCastException if a view with this id has another type.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_audio_track;
      ImageButton btnAudioTrack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_lock_controls;
      ImageButton btnLockControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLockControls == null) {
        break missingId;
      }

      id = R.id.btn_pip;
      ImageButton btnPip = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.btn_play_next;
      ImageButton btnPlayNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNext == null) {
        break missingId;
      }

      id = R.id.btn_play_prev;
      ImageButton btnPlayPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPrev == null) {
        break missingId;
      }

      id = R.id.btn_playback_speed;
      ImageButton btnPlaybackSpeed = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.btn_subtitle_track;
      ImageButton btnSubtitleTrack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.btn_unlock_controls;
      ImageButton btnUnlockControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockControls == null) {
        break missingId;
      }

      id = R.id.btn_video_zoom;
      ImageButton btnVideoZoom = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVideoZoom == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.extra_controls;
      LinearLayout extraControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.player_bottom_controls;
      ConstraintLayout playerBottomControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerBottomControls == null) {
        break missingId;
      }

      id = R.id.player_center_controls;
      LinearLayout playerCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerCenterControls == null) {
        break missingId;
      }

      id = R.id.player_lock_controls;
      FrameLayout playerLockControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerLockControls == null) {
        break missingId;
      }

      id = R.id.player_top_controls;
      ConstraintLayout playerTopControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerTopControls == null) {
        break missingId;
      }

      id = R.id.player_unlock_controls;
      FrameLayout playerUnlockControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerUnlockControls == null) {
        break missingId;
      }

      id = R.id.screen_rotate;
      ImageButton screenRotate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (screenRotate == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Passing bind any other view that holds
      // all these ids ends in a ClassCastException here.
      return new ExoPlayerControlViewBinding((FrameLayout) rootView, backButton, btnAudioTrack,
          btnLockControls, btnPip, btnPlayNext, btnPlayPrev, btnPlaybackSpeed, btnSubtitleTrack,
          btnUnlockControls, btnVideoZoom, exoDuration, exoPlayPause, exoPosition, exoProgress,
          extraControls, playerBottomControls, playerCenterControls, playerLockControls,
          playerTopControls, playerUnlockControls, screenRotate, videoName);
    }
    // getResourceName gives the fully qualified name, for example package:id/video_name when the
    // last lookup failed, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
