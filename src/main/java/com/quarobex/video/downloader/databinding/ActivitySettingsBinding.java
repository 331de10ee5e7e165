/*
 * Binds the settings screen, whose CoordinatorLayout root contains a collapsing toolbar, a
 * MaterialToolbar and a fragment container. Both inflate overloads end in bind. bind requires all
 * three children and throws a NullPointerException naming the first missing ID, checked in the
 * order collapsing_toolbar, frame_layout, settings_toolbar. The frame_layout ID constant is also
 * used by the main and share bindings, but each binding searches only its own root's tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quarobex.video.downloader.R;

public final class ActivitySettingsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  /**
   * Private, so instances exist only through bind, which has null-checked every argument.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FragmentContainerView frameLayout, @NonNull MaterialToolbar settingsToolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLayout = frameLayout;
    this.settingsToolbar = settingsToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated layout; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only inside rootView's tree, so a toolbar placed elsewhere in
      // the activity does not satisfy this check.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so a layout with another top view
      // type throws ClassCastException here.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, collapsingToolbar,
          frameLayout, settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
