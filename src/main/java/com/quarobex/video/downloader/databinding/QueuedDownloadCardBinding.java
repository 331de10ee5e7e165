/*
 * Binds the queued_download_card layout, a MaterialCardView containing a ConstraintLayout content
 * area, a Barrier, a thumbnail, a drag handle, an options button, and text views for title, codec,
 * type, duration, file size and format note. bind finds twelve children in a fixed order, stops at
 * the first missing one, and names it in the thrown exception. downloadCardView is not looked up
 * but taken from the root. Every public field is non-null on any returned instance, and all are
 * final, so rebinding means calling bind again on a view tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class QueuedDownloadCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout helper that positions views relative to a group of others; it is a View, so
   * bind finds it by id like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final TextView codec;

  /**
   * Always the same object as the root, exposed as a named field as well as through getRootView.
   */
  @NonNull
  public final MaterialCardView downloadCardView;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final TextView downloadType;

  @NonNull
  public final ShapeableImageView downloadsImageView;

  @NonNull
  public final AppCompatImageView dragView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView formatNote;

  @NonNull
  public final MaterialButton options;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private QueuedDownloadCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cardContent, @NonNull TextView codec,
      @NonNull MaterialCardView downloadCardView, @NonNull ConstraintLayout downloadItemData,
      @NonNull TextView downloadType, @NonNull ShapeableImageView downloadsImageView,
      @NonNull AppCompatImageView dragView, @NonNull TextView duration, @NonNull TextView fileSize,
      @NonNull TextView formatNote, @NonNull MaterialButton options, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardContent = cardContent;
    this.codec = codec;
    this.downloadCardView = downloadCardView;
    this.downloadItemData = downloadItemData;
    this.downloadType = downloadType;
    this.downloadsImageView = downloadsImageView;
    this.dragView = dragView;
    this.duration = duration;
    this.fileSize = fileSize;
    this.formatNote = formatNote;
    this.options = options;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static QueuedDownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueuedDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToRoot is false, so the card
    // is added at most once, by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.queued_download_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueuedDownloadCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in declared order. For example, if file_size is missing, the eight views before
    // it were found, id is left at R.id.file_size, and format_note, options and title are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      // Casts the root with no lookup or null check, between the codec and download_item_data
      // searches; a root that is not a MaterialCardView fails here.
      MaterialCardView downloadCardView = (MaterialCardView) rootView;

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.download_type;
      TextView downloadType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadType == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      ShapeableImageView downloadsImageView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.drag_view;
      AppCompatImageView dragView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.options;
      MaterialButton options = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root appears twice, as rootView and as
      // downloadCardView.
      return new QueuedDownloadCardBinding((MaterialCardView) rootView, barrier, cardContent, codec,
          downloadCardView, downloadItemData, downloadType, downloadsImageView, dragView, duration,
          fileSize, formatNote, options, title);
    }
    // getResourceName converts the failing integer id into its package:type/entry name for the
    // message. The exception type is NullPointerException even though the cause is a view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
