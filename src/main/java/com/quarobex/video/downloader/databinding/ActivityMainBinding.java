/*
 * Binds the main screen layout. frameLayout and incognitoHeader must exist. bottomNavigationView
 * and navigationView are looked up but may be null, so callers must null-check those two fields.
 * Both inflate overloads end in bind, which either returns a binding with every required view
 * found or throws a NullPointerException naming the first missing required ID. The root must be a
 * ConstraintLayout because bind casts it without a check.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.quarobex.video.downloader.R;

public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this ID; it is typed as plain View, so it holds
   * any widget class.
   */
  @Nullable
  public final View bottomNavigationView;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final TextView incognitoHeader;

  @Nullable
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @Nullable View bottomNavigationView, @NonNull FragmentContainerView frameLayout,
      @NonNull TextView incognitoHeader, @Nullable NavigationView navigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.incognitoHeader = incognitoHeader;
    this.navigationView = navigationView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned root while still using the parent's
    // layout params; attachToParent true requires a non-null parent despite the annotation.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      View bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView);

      // The optional lookups above and below never assign id, so the error message can only name
      // frame_layout or incognito_header; if both are missing, frame_layout is reported because it
      // is checked first.
      id = R.id.frame_layout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.incognito_header;
      TextView incognitoHeader = ViewBindings.findChildViewById(rootView, id);
      if (incognitoHeader == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigationView);

      // navigationView may be null here; the constructor stores whatever was found without further
      // checks.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, frameLayout,
          incognitoHeader, navigationView);
    }
    // getResourceName returns the full name, in the form package:id/frame_layout, and it is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
