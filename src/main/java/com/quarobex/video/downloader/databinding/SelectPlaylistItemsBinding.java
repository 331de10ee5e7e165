/*
 * Binds the select_playlist_items layout, exposing nine views under a ConstraintLayout root. These
 * are a bottom app bar, title and count texts, an OK button, a check-all floating button, a
 * RecyclerView, two TextInputLayouts with from and to ids, and a linear progress indicator. Both
 * inflate methods end in bind. bind resolves each id in a fixed order and passes the views to the
 * private constructor only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first absent id, so every public field is non-null once a binding exists.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only references; the fields are final and set once by the private constructor.
 */
public final class SelectPlaylistItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button bottomsheetOkButton;

  @NonNull
  public final FloatingActionButton checkAll;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView downloadMultipleRecyclerview;

  /**
   * A TextInputLayout, not the text field itself. The edit text inside it has no field of its own
   * and is reached through this layout.
   */
  @NonNull
  public final TextInputLayout fromTextinput;

  @NonNull
  public final LinearProgressIndicator loadingItemsProgress;

  /**
   * The upper-bound counterpart of fromTextinput, with the same type; the two are told apart only
   * by id.
   */
  @NonNull
  public final TextInputLayout toTextinput;

  private SelectPlaylistItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView bottomSheetTitle,
      @NonNull Button bottomsheetOkButton, @NonNull FloatingActionButton checkAll,
      @NonNull TextView count, @NonNull RecyclerView downloadMultipleRecyclerview,
      @NonNull TextInputLayout fromTextinput, @NonNull LinearProgressIndicator loadingItemsProgress,
      @NonNull TextInputLayout toTextinput) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetOkButton = bottomsheetOkButton;
    this.checkAll = checkAll;
    this.count = count;
    this.downloadMultipleRecyclerview = downloadMultipleRecyclerview;
    this.fromTextinput = fromTextinput;
    this.loadingItemsProgress = loadingItemsProgress;
    this.toTextinput = toTextinput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaylistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaylistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the layout root. When attachToParent is true the
    // view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_playlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaylistItemsBinding bind(@NonNull View rootView) {
    // Tracks the id of the most recent lookup so the error path can name the one that failed.
    int id;
    missingId: {
      // The ids mix camelCase, such as bottomAppBar, with snake_case, such as bottom_sheet_title.
      // Each must match the layout exactly or the lookup returns null.
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_ok_button;
      Button bottomsheetOkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetOkButton == null) {
        break missingId;
      }

      id = R.id.check_all;
      // A view with id check_all of another class throws ClassCastException here, rather than the
      // NullPointerException used when the id is absent.
      FloatingActionButton checkAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.downloadMultipleRecyclerview;
      RecyclerView downloadMultipleRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (downloadMultipleRecyclerview == null) {
        break missingId;
      }

      id = R.id.from_textinput;
      TextInputLayout fromTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromTextinput == null) {
        break missingId;
      }

      // Another camelCase id. Renaming it in the layout without changing this reference makes
      // every bind call fail.
      id = R.id.loadingItemsProgress;
      LinearProgressIndicator loadingItemsProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingItemsProgress == null) {
        break missingId;
      }

      id = R.id.to_textinput;
      TextInputLayout toTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (toTextinput == null) {
        break missingId;
      }

      // Argument order must match the constructor. fromTextinput and toTextinput share a type, so
      // swapping them would compile but reverse the two fields.
      return new SelectPlaylistItemsBinding((ConstraintLayout) rootView, bottomAppBar,
          bottomSheetTitle, bottomsheetOkButton, checkAll, count, downloadMultipleRecyclerview,
          fromTextinput, loadingItemsProgress, toTextinput);
    }
    // Example: if every id up to from_textinput resolves but loadingItemsProgress does not, id is
    // R.id.loadingItemsProgress at the break and the message names it. to_textinput is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
