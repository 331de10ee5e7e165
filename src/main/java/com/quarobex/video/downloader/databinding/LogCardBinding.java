/*
 * Gives typed access to the views of R.layout.log_card, rooted at a MaterialCardView. Both inflate
 * overloads build the tree and pass it to bind, which looks up nine required children by id in a
 * fixed order, stops at the first one missing, and otherwise builds the instance through the
 * private constructor. The root doubles as logCardView, so a caller with the binding reaches the
 * card, its text views, button, icon and layout barrier without lookups of its own.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class LogCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet bind requires it like
   * every other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView codec;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final MaterialButton downloadType;

  @NonNull
  public final TextView downloadedTime;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView formatNote;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView logCardView;

  @NonNull
  public final ShapeableImageView logIcon;

  @NonNull
  public final TextView title;

  private LogCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull TextView codec, @NonNull ConstraintLayout downloadItemData,
      @NonNull MaterialButton downloadType, @NonNull TextView downloadedTime,
      @NonNull TextView fileSize, @NonNull TextView formatNote,
      @NonNull MaterialCardView logCardView, @NonNull ShapeableImageView logIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.codec = codec;
    this.downloadItemData = downloadItemData;
    this.downloadType = downloadType;
    this.downloadedTime = downloadedTime;
    this.fileSize = fileSize;
    this.formatNote = formatNote;
    this.logCardView = logCardView;
    this.logIcon = logIcon;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    // Same root as getRoot_2, returned as a plain View.
    return getRoot_2();
  }

  @NonNull
  public MaterialCardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root has no container-made layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params at this step; the view is added below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.log_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // Lookups run in this order; the first missing id ends the block, so later ids are never
      // checked.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.download_type;
      MaterialButton downloadType = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadType == null) {
        break missingId;
      }

      id = R.id.downloadedTime;
      TextView downloadedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedTime == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.format_note;
      TextView formatNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sets no id and cannot raise the
      // missing-view error; a root that is not a MaterialCardView throws ClassCastException here,
      // after seven lookups have passed.
      MaterialCardView logCardView = (MaterialCardView) rootView;

      id = R.id.log_icon;
      ShapeableImageView logIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LogCardBinding((MaterialCardView) rootView, barrier, codec, downloadItemData,
          downloadType, downloadedTime, fileSize, formatNote, logCardView, logIcon, title);
    }
    // If barrier and title are both absent, id stops at barrier and the message names only that
    // one; getResourceName turns the id into its package:id/barrier form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
