/*
 * Binds the header_navigation_drawer layout, a ConstraintLayout holding a MaterialButton and a
 * TextView, to typed fields. Callers inflate it with inflate or wrap an existing tree with bind.
 * bind finds materialButton first and title second, and throws on the first one missing, so the
 * returned object always holds both views.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout in bind and returned as that type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private HeaderNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given with attach false, it only shapes the layout params; the caller still
   * has to add the root somewhere.
   */
  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the message: if both views are absent, the exception names
   * materialButton because it is checked first.
   */
  @NonNull
  public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.materialButton;
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type throws ClassCastException
      // instead of the missing-view error.
      return new HeaderNavigationDrawerBinding((ConstraintLayout) rootView, materialButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
