/*
 * Binds the video player screen, whose FrameLayout root holds a media3 PlayerView. Alongside it
 * are widgets for brightness and volume gestures, a fast-speed indicator, and info and top-info
 * text. Either inflate overload feeds into bind. bind resolves fifteen required children in a
 * fixed sequence and throws a NullPointerException naming the first ID it cannot find. Every field
 * is final and set once in the private constructor, so a binding always reflects the view tree it
 * was built from, and a re-inflated layout needs a new binding.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quarobex.video.downloader.R;

public final class ActivityPlayerBinding {
  /**
   * The top view of the layout; bind casts it to FrameLayout without a check.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The brightness group here and the volume group below have the same shape: a container, an
   * image, a progress bar and a text view, four views each.
   */
  @NonNull
  public final LinearLayout brightnessGestureLayout;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final TextView brightnessProgressText;

  @NonNull
  public final ImageView fastSpeedImage;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * infoSubtext and infoText are MaterialTextView, a TextView subclass, so plain TextView calls
   * work on them.
   */
  @NonNull
  public final MaterialTextView infoSubtext;

  @NonNull
  public final MaterialTextView infoText;

  /**
   * The media3 UI view; the binding only holds the reference, and attaching a player is left to
   * callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final TextView topInfoText;

  @NonNull
  public final LinearLayout volumeGestureLayout;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final TextView volumeProgressText;

  /**
   * Arguments are passed positionally from bind. Reordering parameters without updating that call
   * would silently swap views of the same type. For example, brightnessProgressBar and
   * volumeProgressBar are both ProgressBar, so no type error would catch the swap.
   */
  private ActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout brightnessGestureLayout, @NonNull ImageView brightnessIcon,
      @NonNull ProgressBar brightnessProgressBar, @NonNull TextView brightnessProgressText,
      @NonNull ImageView fastSpeedImage, @NonNull LinearLayout infoLayout,
      @NonNull MaterialTextView infoSubtext, @NonNull MaterialTextView infoText,
      @NonNull PlayerView playerView, @NonNull LinearLayout topInfoLayout,
      @NonNull TextView topInfoText, @NonNull LinearLayout volumeGestureLayout,
      @NonNull ImageView volumeImage, @NonNull ProgressBar volumeProgressBar,
      @NonNull TextView volumeProgressText) {
    this.rootView = rootView;
    this.brightnessGestureLayout = brightnessGestureLayout;
    this.brightnessIcon = brightnessIcon;
    this.brightnessProgressBar = brightnessProgressBar;
    this.brightnessProgressText = brightnessProgressText;
    this.fastSpeedImage = fastSpeedImage;
    this.infoLayout = infoLayout;
    this.infoSubtext = infoSubtext;
    this.infoText = infoText;
    this.playerView = playerView;
    this.topInfoLayout = topInfoLayout;
    this.topInfoText = topInfoText;
    this.volumeGestureLayout = volumeGestureLayout;
    this.volumeImage = volumeImage;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeProgressText = volumeProgressText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout itself rather than the parent; the optional addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with the brightness group. A layout missing the whole brightness block
      // reports brightness_gesture_layout and never reaches the later checks.
      id = R.id.brightness_gesture_layout;
      LinearLayout brightnessGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessGestureLayout == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_progress_bar;
      ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressBar == null) {
        break missingId;
      }

      id = R.id.brightness_progress_text;
      TextView brightnessProgressText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressText == null) {
        break missingId;
      }

      id = R.id.fast_speed_image;
      ImageView fastSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_subtext;
      MaterialTextView infoSubtext = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtext == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // player_view is checked after the info views, so a layout lacking both info_text and
      // player_view reports info_text.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_info_text;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.volume_gesture_layout;
      LinearLayout volumeGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeGestureLayout == null) {
        break missingId;
      }

      id = R.id.volume_image;
      ImageView volumeImage = ViewBindings.findChildViewById(rootView, id);
      if (volumeImage == null) {
        break missingId;
      }

      id = R.id.volume_progress_bar;
      ProgressBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_progress_text;
      TextView volumeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressText == null) {
        break missingId;
      }

      // All fifteen children have been found; the cast throws ClassCastException if the layout's
      // top view is not a FrameLayout.
      return new ActivityPlayerBinding((FrameLayout) rootView, brightnessGestureLayout,
          brightnessIcon, brightnessProgressBar, brightnessProgressText, fastSpeedImage, infoLayout,
          infoSubtext, infoText, playerView, topInfoLayout, topInfoText, volumeGestureLayout,
          volumeImage, volumeProgressBar, volumeProgressText);
    }
    // For example, if volume_image were absent, id holds R.id.volume_image and the message ends
    // with its full name in the form package:id/volume_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
