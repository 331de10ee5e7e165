/*
 * Binds the cut_video_sheet layout, a NestedScrollView that holds a media3 PlayerView,
 * MaterialButtons named forward, rewind, pause and mute, a RangeSlider, from and to text inputs,
 * chip groups, a switch, a progress bar and several plain buttons. The 27 child views are exposed
 * as public final fields. inflate builds the tree and passes it to bind, which makes 27 lookups in
 * a fixed order, setting id before each search. The first absent view aborts the whole bind. The
 * private constructor runs only when every lookup succeeds, so a constructed instance never holds
 * a null field.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; it adds no listeners and keeps no state beyond the views found in bind.
 */
public final class CutVideoSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button cancelButton;

  /**
   * chapters and cutListChipGroup share the ChipGroup type, so only the id used in bind tells them
   * apart.
   */
  @NonNull
  public final ChipGroup chapters;

  @NonNull
  public final TextView colon;

  @NonNull
  public final ChipGroup cutListChipGroup;

  @NonNull
  public final ConstraintLayout cutSection;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialSwitch forceKeyframes;

  @NonNull
  public final MaterialButton forward;

  /**
   * Typed MaterialCardView, matching the cast applied to R.id.frame_layout in bind.
   */
  @NonNull
  public final MaterialCardView frameLayout;

  /**
   * The TextInputLayout and the TextInputEditText of the from input are separate fields, each with
   * its own id and check in bind. The to pair follows the same pattern.
   */
  @NonNull
  public final TextInputLayout fromTextinput;

  @NonNull
  public final TextInputEditText fromTextinputEdittext;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout listSection;

  @NonNull
  public final MaterialButton mute;

  @NonNull
  public final Button newCut;

  @NonNull
  public final Button okButton;

  @NonNull
  public final MaterialButton pause;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Button resetAll;

  @NonNull
  public final MaterialButton rewind;

  @NonNull
  public final LinearLayout suggestedCuts;

  @NonNull
  public final TextView suggestedLabel;

  @NonNull
  public final TextInputLayout toTextinput;

  @NonNull
  public final TextInputEditText toTextinputEdittext;

  /**
   * bind only finds and casts this PlayerView; no player is attached to it here.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind. Swapping two parameters of the same type, such as forward and mute or
   * chapters and cutListChipGroup, would still compile but wire the wrong views.
   */
  private CutVideoSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetTitle, @NonNull Button cancelButton, @NonNull ChipGroup chapters,
      @NonNull TextView colon, @NonNull ChipGroup cutListChipGroup,
      @NonNull ConstraintLayout cutSection, @NonNull TextView durationText,
      @NonNull MaterialSwitch forceKeyframes, @NonNull MaterialButton forward,
      @NonNull MaterialCardView frameLayout, @NonNull TextInputLayout fromTextinput,
      @NonNull TextInputEditText fromTextinputEdittext, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout listSection, @NonNull MaterialButton mute, @NonNull Button newCut,
      @NonNull Button okButton, @NonNull MaterialButton pause, @NonNull ProgressBar progress,
      @NonNull RangeSlider rangeSlider, @NonNull Button resetAll, @NonNull MaterialButton rewind,
      @NonNull LinearLayout suggestedCuts, @NonNull TextView suggestedLabel,
      @NonNull TextInputLayout toTextinput, @NonNull TextInputEditText toTextinputEdittext,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.cancelButton = cancelButton;
    this.chapters = chapters;
    this.colon = colon;
    this.cutListChipGroup = cutListChipGroup;
    this.cutSection = cutSection;
    this.durationText = durationText;
    this.forceKeyframes = forceKeyframes;
    this.forward = forward;
    this.frameLayout = frameLayout;
    this.fromTextinput = fromTextinput;
    this.fromTextinputEdittext = fromTextinputEdittext;
    this.linearLayout5 = linearLayout5;
    this.listSection = listSection;
    this.mute = mute;
    this.newCut = newCut;
    this.okButton = okButton;
    this.pause = pause;
    this.progress = progress;
    this.rangeSlider = rangeSlider;
    this.resetAll = resetAll;
    this.rewind = rewind;
    this.suggestedCuts = suggestedCuts;
    this.suggestedLabel = suggestedLabel;
    this.toTextinput = toTextinput;
    this.toTextinputEdittext = toTextinputEdittext;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CutVideoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the sheet's container can set those when
    // it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutVideoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. A caller that passes
    // attachToParent true must also pass a non-null parent, or the addView below throws.
    View root = inflater.inflate(R.layout.cut_video_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutVideoSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the only record of which view
    // failed.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both colon and durationText were absent, only colon would appear in the message.
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chapters;
      ChipGroup chapters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.cut_list_chip_group;
      ChipGroup cutListChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (cutListChipGroup == null) {
        break missingId;
      }

      id = R.id.cut_section;
      // The layout must declare a ConstraintLayout under cut_section. A mismatch throws
      // ClassCastException at this line, not the NullPointerException at the end.
      ConstraintLayout cutSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cutSection == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.force_keyframes;
      MaterialSwitch forceKeyframes = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (forceKeyframes == null) {
        break missingId;
      }

      id = R.id.forward;
      MaterialButton forward = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      MaterialCardView frameLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.from_textinput;
      TextInputLayout fromTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromTextinput == null) {
        break missingId;
      }

      // Finding the TextInputLayout above does not guarantee that this edit text exists, so it
      // gets its own lookup and null check.
      id = R.id.from_textinput_edittext;
      TextInputEditText fromTextinputEdittext =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fromTextinputEdittext == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.list_section;
      LinearLayout listSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.mute;
      MaterialButton mute = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.new_cut;
      Button newCut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newCut == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pause;
      MaterialButton pause = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.reset_all;
      Button resetAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.rewind;
      MaterialButton rewind = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.suggested_cuts;
      LinearLayout suggestedCuts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCuts == null) {
        break missingId;
      }

      id = R.id.suggestedLabel;
      TextView suggestedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedLabel == null) {
        break missingId;
      }

      id = R.id.to_textinput;
      TextInputLayout toTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (toTextinput == null) {
        break missingId;
      }

      id = R.id.to_textinput_edittext;
      TextInputEditText toTextinputEdittext =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (toTextinputEdittext == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only the player fails after the other 26
      // views have all been found.
      id = R.id.video_view;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only in a
      // layout that has every child.
      return new CutVideoSheetBinding((NestedScrollView) rootView, bottomSheetTitle, cancelButton,
          chapters, colon, cutListChipGroup, cutSection, durationText, forceKeyframes, forward,
          frameLayout, fromTextinput, fromTextinputEdittext, linearLayout5, listSection, mute,
          newCut, okButton, pause, progress, rangeSlider, resetAll, rewind, suggestedCuts,
          suggestedLabel, toTextinput, toTextinputEdittext, videoView);
    }
    // No instance is created on this path; the exception message carries the resolved resource
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
