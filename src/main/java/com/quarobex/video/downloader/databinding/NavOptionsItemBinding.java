/*
 * Wraps the nav_options_item layout, a LinearLayout row, and holds direct references to its
 * checkbox, drag handle, home image and title. Both inflate overloads end in bind, which finds
 * every child once and either returns a fully populated instance or throws. Because the fields are
 * final, each binding stays tied to one view tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class NavOptionsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView dragView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, and only after all four children were found.
   */
  private NavOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull AppCompatImageView dragView,
      @NonNull ImageView home, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dragView = dragView;
    this.home = home;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static NavOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params derived from parent
    // without adding it. The add happens below only when asked for, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nav_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavOptionsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each search, so breaking on the first miss leaves id naming that view. For
    // example, if checkbox is found but drag_view is not, id holds drag_view and home and title
    // are never searched.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.drag_view;
      AppCompatImageView dragView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new NavOptionsItemBinding((LinearLayout) rootView, checkbox, dragView, home, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
