/*
 * Binds the history_card layout to typed fields: a card, a floating button, an image and four text
 * views under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent,
 * then hands the root to bind. bind resolves the seven ids in a fixed order and casts each view.
 * It returns a fully populated binding or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryCardBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView downloadsCardView;

  /**
   * Declared as FloatingActionButton, so a layout that puts another view type under
   * downloads_download_button_type fails the cast in bind.
   */
  @NonNull
  public final FloatingActionButton downloadsDownloadButtonType;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the view under
   * downloads_image_view must be that class or a subclass.
   */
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
   * Stores the eight references bind has found; there is no other way to create an instance.
   */
  private HistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView downloadsCardView,
      @NonNull FloatingActionButton downloadsDownloadButtonType,
      @NonNull AppCompatImageView downloadsImageView, @NonNull TextView downloadsInfoBottom,
      @NonNull TextView downloadsInfoTime, @NonNull TextView downloadsTitle,
      @NonNull TextView length) {
    this.rootView = rootView;
    this.downloadsCardView = downloadsCardView;
    this.downloadsDownloadButtonType = downloadsDownloadButtonType;
    this.downloadsImageView = downloadsImageView;
    this.downloadsInfoBottom = downloadsInfoBottom;
    this.downloadsInfoTime = downloadsInfoTime;
    this.downloadsTitle = downloadsTitle;
    this.length = length;
  }

  /**
   * Returns the ConstraintLayout bind was given; it is the view to add to a list row or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any addView, so the fields point at the attached views.
    return bind(root);
  }

  /**
   * Resolves ids from downloads_card_view to length in that order. For example, if
   * downloads_info_time and length are both absent, the message names downloads_info_time, the
   * earlier one.
   */
  @NonNull
  public static HistoryCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.downloads_card_view;
      MaterialCardView downloadsCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsCardView == null) {
        break missingId;
      }

      id = R.id.downloads_download_button_type;
      FloatingActionButton downloadsDownloadButtonType = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadsDownloadButtonType == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      AppCompatImageView downloadsImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.downloads_info_bottom;
      TextView downloadsInfoBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsInfoBottom == null) {
        break missingId;
      }

      id = R.id.downloads_info_time;
      TextView downloadsInfoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsInfoTime == null) {
        break missingId;
      }

      id = R.id.downloads_title;
      TextView downloadsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsTitle == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // The cast of rootView comes after all seven lookups, so a missing child is reported before
      // a wrong root type.
      return new HistoryCardBinding((ConstraintLayout) rootView, downloadsCardView,
          downloadsDownloadButtonType, downloadsImageView, downloadsInfoBottom, downloadsInfoTime,
          downloadsTitle, length);
    }
    // id still holds the id that failed, because each step sets it before searching; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
