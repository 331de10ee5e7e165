/*
 * Turns the history_card_multiple layout into one object with a typed field for each of its eight
 * required inner views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the eight views by id in a fixed order and stops at the first one it cannot find. The
 * object holds only these references and never changes any view, so the caller keeps control of
 * the tree's contents.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarobex.video.downloader.R;

public final class HistoryCardMultipleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView downloadsCardView;

  @NonNull
  public final MaterialCardView downloadsCardView2;

  @NonNull
  public final FloatingActionButton downloadsDownloadButtonType;

  @NonNull
  public final AppCompatImageView downloadsImageView;

  @NonNull
  public final TextView downloadsInfoBottom;

  @NonNull
  public final TextView downloadsInfoTime;

  @NonNull
  public final TextView downloadsTitle;

  @NonNull
  public final TextView length;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists
   * before calling this; that is what lets every field be non-null.
   */
  private HistoryCardMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView downloadsCardView, @NonNull MaterialCardView downloadsCardView2,
      @NonNull FloatingActionButton downloadsDownloadButtonType,
      @NonNull AppCompatImageView downloadsImageView, @NonNull TextView downloadsInfoBottom,
      @NonNull TextView downloadsInfoTime, @NonNull TextView downloadsTitle,
      @NonNull TextView length) {
    this.rootView = rootView;
    this.downloadsCardView = downloadsCardView;
    this.downloadsCardView2 = downloadsCardView2;
    this.downloadsDownloadButtonType = downloadsDownloadButtonType;
    this.downloadsImageView = downloadsImageView;
    this.downloadsInfoBottom = downloadsInfoBottom;
    this.downloadsInfoTime = downloadsInfoTime;
    this.downloadsTitle = downloadsTitle;
    this.length = length;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCardMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCardMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is passed. The parent still supplies layout
    // params for the root. Attaching it separately below means bind receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.history_card_multiple, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCardMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A miss breaks out of this labeled block, so the return inside it runs only when all eight
    // lookups succeed. Code after the block runs only on failure.
    missingId: {
      id = R.id.downloads_card_view;
      MaterialCardView downloadsCardView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCardView == null) {
        break missingId;
      }

      id = R.id.downloads_card_view2;
      MaterialCardView downloadsCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCardView2 == null) {
        break missingId;
      }

      id = R.id.downloads_download_button_type;
      FloatingActionButton downloadsDownloadButtonType = ViewBindings.findChildViewById(rootView, id);
      if (downloadsDownloadButtonType == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      AppCompatImageView downloadsImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.downloads_info_bottom;
      TextView downloadsInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (downloadsInfoBottom == null) {
        break missingId;
      }

      id = R.id.downloads_info_time;
      TextView downloadsInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (downloadsInfoTime == null) {
        break missingId;
      }

      id = R.id.downloads_title;
      TextView downloadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadsTitle == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. A root of any other class
      // fails here with ClassCastException, not with the missing-view message.
      return new HistoryCardMultipleBinding((ConstraintLayout) rootView, downloadsCardView,
          downloadsCardView2, downloadsDownloadButtonType, downloadsImageView, downloadsInfoBottom,
          downloadsInfoTime, downloadsTitle, length);
    }
    // id still holds the id that failed. For example, if downloads_card_view is found but
    // downloads_card_view2 is not, the message ends in id/downloads_card_view2. If several views
    // are missing, only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
