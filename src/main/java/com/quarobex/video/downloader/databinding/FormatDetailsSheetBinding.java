/*
 * Binds the format_details_sheet layout, a ScrollView holding nine pairs of a ConstraintLayout and
 * a value TextView (asr, bitrate, codec, container, file size, format ID, format note, format URL
 * and fps), plus a separate bitrate TextView and seven TextViews named textView through textView7.
 * Both inflate overloads hand the root to bind, which checks all 26 children in a fixed order
 * before it constructs the holder. A layout lacking any one of them fails immediately with that
 * view's resource name, not later when a field is read.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FormatDetailsSheetBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which types it as ScrollView for callers.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each parent and its value are looked up separately from rootView, so bind does not check that
   * the value view sits inside its parent layout.
   */
  @NonNull
  public final ConstraintLayout asrParent;

  @NonNull
  public final TextView asrValue;

  /**
   * A view distinct from bitrateValue, bound from its own R.id.bitrate; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView bitrate;

  @NonNull
  public final ConstraintLayout bitrateParent;

  @NonNull
  public final TextView bitrateValue;

  @NonNull
  public final ConstraintLayout codecParent;

  @NonNull
  public final TextView codecValue;

  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final TextView containerValue;

  @NonNull
  public final ConstraintLayout filesizeParent;

  @NonNull
  public final TextView filesizeValue;

  @NonNull
  public final ConstraintLayout formatIdParent;

  @NonNull
  public final TextView formatIdValue;

  @NonNull
  public final ConstraintLayout formatNoteParent;

  @NonNull
  public final TextView formatNoteValue;

  @NonNull
  public final ConstraintLayout formatUrlParent;

  @NonNull
  public final TextView formatUrlValue;

  @NonNull
  public final ConstraintLayout fpsParent;

  @NonNull
  public final TextView fpsValue;

  /**
   * The seven textView fields come from the IDs textView through textView7 and are all required,
   * just like the named rows.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind. The argument order in bind must match these
   * parameters exactly, because many neighbours share the TextView or ConstraintLayout type and a
   * swap would still compile but wire the wrong view to a field.
   */
  private FormatDetailsSheetBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout asrParent, @NonNull TextView asrValue, @NonNull TextView bitrate,
      @NonNull ConstraintLayout bitrateParent, @NonNull TextView bitrateValue,
      @NonNull ConstraintLayout codecParent, @NonNull TextView codecValue,
      @NonNull ConstraintLayout containerParent, @NonNull TextView containerValue,
      @NonNull ConstraintLayout filesizeParent, @NonNull TextView filesizeValue,
      @NonNull ConstraintLayout formatIdParent, @NonNull TextView formatIdValue,
      @NonNull ConstraintLayout formatNoteParent, @NonNull TextView formatNoteValue,
      @NonNull ConstraintLayout formatUrlParent, @NonNull TextView formatUrlValue,
      @NonNull ConstraintLayout fpsParent, @NonNull TextView fpsValue, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.asrParent = asrParent;
    this.asrValue = asrValue;
    this.bitrate = bitrate;
    this.bitrateParent = bitrateParent;
    this.bitrateValue = bitrateValue;
    this.codecParent = codecParent;
    this.codecValue = codecValue;
    this.containerParent = containerParent;
    this.containerValue = containerValue;
    this.filesizeParent = filesizeParent;
    this.filesizeValue = filesizeValue;
    this.formatIdParent = formatIdParent;
    this.formatIdValue = formatIdValue;
    this.formatNoteParent = formatNoteParent;
    this.formatNoteValue = formatNoteValue;
    this.formatUrlParent = formatUrlParent;
    this.formatUrlValue = formatUrlValue;
    this.fpsParent = fpsParent;
    this.fpsValue = fpsValue;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Lets the caller place the whole sheet, for example as dialog content, without knowing its
    // inner structure.
    return rootView;
  }

  @NonNull
  public static FormatDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the ScrollView itself, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.format_details_sheet, parent, false);
    // A true flag with a null parent would fail at addView, so the flag and the parent must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatDetailsSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies which of the 26 children
    // was not found.
    int id;
    // All 26 lookups share one labeled block, so a single error path serves every one of them.
    missingId: {
      id = R.id.asr_parent;
      ConstraintLayout asrParent = ViewBindings.findChildViewById(rootView, id);
      if (asrParent == null) {
        break missingId;
      }

      id = R.id.asr_value;
      TextView asrValue = ViewBindings.findChildViewById(rootView, id);
      if (asrValue == null) {
        break missingId;
      }

      // The standalone bitrate lookup sits between asr_value and bitrate_parent; this order
      // decides which name is reported when several views are absent.
      id = R.id.bitrate;
      TextView bitrate = ViewBindings.findChildViewById(rootView, id);
      if (bitrate == null) {
        break missingId;
      }

      id = R.id.bitrate_parent;
      ConstraintLayout bitrateParent = ViewBindings.findChildViewById(rootView, id);
      if (bitrateParent == null) {
        break missingId;
      }

      id = R.id.bitrate_value;
      TextView bitrateValue = ViewBindings.findChildViewById(rootView, id);
      if (bitrateValue == null) {
        break missingId;
      }

      id = R.id.codec_parent;
      ConstraintLayout codecParent = ViewBindings.findChildViewById(rootView, id);
      if (codecParent == null) {
        break missingId;
      }

      id = R.id.codec_value;
      TextView codecValue = ViewBindings.findChildViewById(rootView, id);
      if (codecValue == null) {
        break missingId;
      }

      id = R.id.container_parent;
      ConstraintLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.container_value;
      TextView containerValue = ViewBindings.findChildViewById(rootView, id);
      if (containerValue == null) {
        break missingId;
      }

      id = R.id.filesize_parent;
      ConstraintLayout filesizeParent = ViewBindings.findChildViewById(rootView, id);
      if (filesizeParent == null) {
        break missingId;
      }

      id = R.id.filesize_value;
      TextView filesizeValue = ViewBindings.findChildViewById(rootView, id);
      if (filesizeValue == null) {
        break missingId;
      }

      id = R.id.format_id_parent;
      ConstraintLayout formatIdParent = ViewBindings.findChildViewById(rootView, id);
      if (formatIdParent == null) {
        break missingId;
      }

      id = R.id.format_id_value;
      TextView formatIdValue = ViewBindings.findChildViewById(rootView, id);
      if (formatIdValue == null) {
        break missingId;
      }

      id = R.id.format_note_parent;
      ConstraintLayout formatNoteParent = ViewBindings.findChildViewById(rootView, id);
      if (formatNoteParent == null) {
        break missingId;
      }

      id = R.id.format_note_value;
      TextView formatNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (formatNoteValue == null) {
        break missingId;
      }

      id = R.id.format_url_parent;
      ConstraintLayout formatUrlParent = ViewBindings.findChildViewById(rootView, id);
      if (formatUrlParent == null) {
        break missingId;
      }

      id = R.id.format_url_value;
      TextView formatUrlValue = ViewBindings.findChildViewById(rootView, id);
      if (formatUrlValue == null) {
        break missingId;
      }

      id = R.id.fps_parent;
      ConstraintLayout fpsParent = ViewBindings.findChildViewById(rootView, id);
      if (fpsParent == null) {
        break missingId;
      }

      id = R.id.fps_value;
      TextView fpsValue = ViewBindings.findChildViewById(rootView, id);
      if (fpsValue == null) {
        break missingId;
      }

      // The textView lookups run last, so a layout missing both a row and a textView reports the
      // row.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a ScrollView, and these arguments must follow the constructor's parameter
      // order one for one.
      return new FormatDetailsSheetBinding((ScrollView) rootView, asrParent, asrValue, bitrate,
          bitrateParent, bitrateValue, codecParent, codecValue, containerParent, containerValue,
          filesizeParent, filesizeValue, formatIdParent, formatIdValue, formatNoteParent,
          formatNoteValue, formatUrlParent, formatUrlValue, fpsParent, fpsValue, textView, textView2,
          textView3, textView4, textView5, textView6, textView7);
    }
    // Reached only after a break inside the block; a successful bind returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
