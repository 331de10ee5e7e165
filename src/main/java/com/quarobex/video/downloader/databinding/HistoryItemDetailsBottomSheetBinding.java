/*
 * Turns the history_item_details_bottom_sheet layout into one object whose fields give typed
 * access to its fourteen required views: text views, buttons, chips, a floating action button and
 * a LinearLayout. The inflate overloads build the tree and send its root to bind. bind finds each
 * view by id in the fixed order below and throws as soon as one is absent. The object keeps
 * references only, with no other state. The caller fills in and reacts to these views through the
 * public fields and reaches the top FrameLayout through getRoot.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarobex.video.downloader.R;

public final class HistoryItemDetailsBottomSheetBinding {
  /**
   * Top of the bound tree, typed as FrameLayout because bind casts the root to that class. It is
   * reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomSheetAuthor;

  @NonNull
  public final Button bottomSheetLink;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button bottomsheetOpenFileButton;

  @NonNull
  public final Button bottomsheetRedownloadButton;

  @NonNull
  public final Button bottomsheetRemoveButton;

  @NonNull
  public final Chip codec;

  @NonNull
  public final Chip containerChip;

  @NonNull
  public final FloatingActionButton downloadButtonType;

  @NonNull
  public final Chip fileSize;

  @NonNull
  public final Chip formatNote;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Chip location;

  @NonNull
  public final Chip time;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the fourteen arguments
   * can be null.
   */
  private HistoryItemDetailsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomSheetAuthor, @NonNull Button bottomSheetLink,
      @NonNull TextView bottomSheetTitle, @NonNull Button bottomsheetOpenFileButton,
      @NonNull Button bottomsheetRedownloadButton, @NonNull Button bottomsheetRemoveButton,
      @NonNull Chip codec, @NonNull Chip containerChip,
      @NonNull FloatingActionButton downloadButtonType, @NonNull Chip fileSize,
      @NonNull Chip formatNote, @NonNull LinearLayout linearLayout2, @NonNull Chip location,
      @NonNull Chip time) {
    this.rootView = rootView;
    this.bottomSheetAuthor = bottomSheetAuthor;
    this.bottomSheetLink = bottomSheetLink;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetOpenFileButton = bottomsheetOpenFileButton;
    this.bottomsheetRedownloadButton = bottomsheetRedownloadButton;
    this.bottomsheetRemoveButton = bottomsheetRemoveButton;
    this.codec = codec;
    this.containerChip = containerChip;
    this.downloadButtonType = downloadButtonType;
    this.fileSize = fileSize;
    this.formatNote = formatNote;
    this.linearLayout2 = linearLayout2;
    this.location = location;
    this.time = time;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.history_item_details_bottom_sheet, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup jumps past the return to the error path below. The views after it in
    // the order are never searched.
    missingId: {
      id = R.id.bottom_sheet_author;
      TextView bottomSheetAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAuthor == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_link;
      Button bottomSheetLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_open_file_button;
      Button bottomsheetOpenFileButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetOpenFileButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_redownload_button;
      Button bottomsheetRedownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetRedownloadButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_remove_button;
      Button bottomsheetRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetRemoveButton == null) {
        break missingId;
      }

      id = R.id.codec;
      Chip codec = ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.container_chip;
      Chip containerChip = ViewBindings.findChildViewById(rootView, id);
      if (containerChip == null) {
        break missingId;
      }

      id = R.id.download_button_type;
      FloatingActionButton downloadButtonType = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonType == null) {
        break missingId;
      }

      id = R.id.file_size;
      Chip fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.format_note;
      Chip formatNote = ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      // The plain LinearLayout is required like every other view here; if it is missing, bind
      // fails even when all the chips and buttons are present.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.location;
      Chip location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      Chip time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a root of any other class throws
      // ClassCastException instead of the missing-view error.
      return new HistoryItemDetailsBottomSheetBinding((FrameLayout) rootView, bottomSheetAuthor,
          bottomSheetLink, bottomSheetTitle, bottomsheetOpenFileButton, bottomsheetRedownloadButton,
          bottomsheetRemoveButton, codec, containerChip, downloadButtonType, fileSize, formatNote,
          linearLayout2, location, time);
    }
    // id names the lookup that broke the block. For example, if author, link, title and the three
    // buttons are found but codec is not, id is R.id.codec and the message ends in id/codec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
