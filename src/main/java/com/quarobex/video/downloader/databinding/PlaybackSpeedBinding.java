/*
 * Binds the playback_speed layout, a LinearLayout holding nine buttons button_0_2x through
 * button_4_0x, the dec_speed, inc_speed and reset_speed buttons, a skip_silence switch, a slider
 * and a speed_text label. Callers get a binding from either inflate overload or from bind on an
 * existing view. bind finds all fifteen children in one pass and only then builds the instance, so
 * every public field is non-null once construction succeeds. The binding holds references only;
 * listeners and values are left to the caller.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class PlaybackSpeedBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine button fields follow the ids button_0_2x through button_4_0x with the underscores
   * dropped, in the same order bind checks them.
   */
  @NonNull
  public final MaterialButton button02x;

  @NonNull
  public final MaterialButton button05x;

  @NonNull
  public final MaterialButton button10x;

  @NonNull
  public final MaterialButton button15x;

  @NonNull
  public final MaterialButton button20x;

  @NonNull
  public final MaterialButton button25x;

  @NonNull
  public final MaterialButton button30x;

  @NonNull
  public final MaterialButton button35x;

  @NonNull
  public final MaterialButton button40x;

  @NonNull
  public final MaterialButton decSpeed;

  @NonNull
  public final MaterialButton incSpeed;

  @NonNull
  public final MaterialButton resetSpeed;

  @NonNull
  public final MaterialSwitch skipSilence;

  @NonNull
  public final Slider speed;

  @NonNull
  public final TextView speedText;

  /**
   * Private; bind is the only caller, and it passes every view already checked for null, in field
   * order.
   */
  private PlaybackSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button02x, @NonNull MaterialButton button05x,
      @NonNull MaterialButton button10x, @NonNull MaterialButton button15x,
      @NonNull MaterialButton button20x, @NonNull MaterialButton button25x,
      @NonNull MaterialButton button30x, @NonNull MaterialButton button35x,
      @NonNull MaterialButton button40x, @NonNull MaterialButton decSpeed,
      @NonNull MaterialButton incSpeed, @NonNull MaterialButton resetSpeed,
      @NonNull MaterialSwitch skipSilence, @NonNull Slider speed, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.button02x = button02x;
    this.button05x = button05x;
    this.button10x = button10x;
    this.button15x = button15x;
    this.button20x = button20x;
    this.button25x = button25x;
    this.button30x = button30x;
    this.button35x = button35x;
    this.button40x = button40x;
    this.decSpeed = decSpeed;
    this.incSpeed = incSpeed;
    this.resetSpeed = resetSpeed;
    this.skipSilence = skipSilence;
    this.speed = speed;
    this.speedText = speedText;
  }

  /**
   * getRoot and getRootView return the same LinearLayout; only the declared type differs.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a container.
   */
  @NonNull
  public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the add happens explicitly below.
    // parent is still passed so the inflater can create matching layout params.
    View root = inflater.inflate(R.layout.playback_speed, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For instance, if reset_speed is
    // absent, the eleven earlier views are found, id is left at R.id.reset_speed, and
    // skip_silence, speed and speed_text are never searched.
    missingId: {
      id = R.id.button_0_2x;
      MaterialButton button02x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button02x == null) {
        break missingId;
      }

      id = R.id.button_0_5x;
      MaterialButton button05x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button05x == null) {
        break missingId;
      }

      id = R.id.button_1_0x;
      MaterialButton button10x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button10x == null) {
        break missingId;
      }

      id = R.id.button_1_5x;
      MaterialButton button15x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button15x == null) {
        break missingId;
      }

      id = R.id.button_2_0x;
      MaterialButton button20x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button20x == null) {
        break missingId;
      }

      id = R.id.button_2_5x;
      MaterialButton button25x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button25x == null) {
        break missingId;
      }

      id = R.id.button_3_0x;
      MaterialButton button30x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button30x == null) {
        break missingId;
      }

      id = R.id.button_3_5x;
      MaterialButton button35x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button35x == null) {
        break missingId;
      }

      id = R.id.button_4_0x;
      MaterialButton button40x = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button40x == null) {
        break missingId;
      }

      id = R.id.dec_speed;
      MaterialButton decSpeed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (decSpeed == null) {
        break missingId;
      }

      id = R.id.inc_speed;
      MaterialButton incSpeed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (incSpeed == null) {
        break missingId;
      }

      id = R.id.reset_speed;
      MaterialButton resetSpeed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetSpeed == null) {
        break missingId;
      }

      id = R.id.skip_silence;
      MaterialSwitch skipSilence = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (skipSilence == null) {
        break missingId;
      }

      id = R.id.speed;
      // The slider and the text are separate views; nothing here keeps speedText in step with the
      // slider's value.
      Slider speed = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new PlaybackSpeedBinding((LinearLayout) rootView, button02x, button05x, button10x,
          button15x, button20x, button25x, button30x, button35x, button40x, decSpeed, incSpeed,
          resetSpeed, skipSilence, speed, speedText);
    }
    // getResourceName turns the failing id back into its package:type/entry name, so the message
    // shows which view the layout lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
