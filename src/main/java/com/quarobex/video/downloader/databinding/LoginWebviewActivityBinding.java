/*
 * Gives typed access to the views of R.layout.login_webview_activity, rooted at a
 * ConstraintLayout: a coordinator layout, a button, an app bar, a ComposeView and a toolbar.
 * Either inflate overload inflates the layout and passes the root to bind, which finds the five
 * required children by id in a fixed order and builds the instance through the private
 * constructor. A missing child stops bind with an exception naming it, so a returned binding never
 * has an empty field.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class LoginWebviewActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final Button generate;

  @NonNull
  public final AppBarLayout webviewAppbarlayout;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view tree; the binding only locates it
   * and sets no content.
   */
  @NonNull
  public final ComposeView webviewCompose;

  @NonNull
  public final MaterialToolbar webviewToolbar;

  private LoginWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout2, @NonNull Button generate,
      @NonNull AppBarLayout webviewAppbarlayout, @NonNull ComposeView webviewCompose,
      @NonNull MaterialToolbar webviewToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.generate = generate;
    this.webviewAppbarlayout = webviewAppbarlayout;
    this.webviewCompose = webviewCompose;
    this.webviewToolbar = webviewToolbar;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LoginWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without container-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here because the flag passed is false; addView runs below
    // only for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWebviewActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // Checks run in this order; the first child not found ends the block and the rest are
      // skipped.
      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.generate;
      Button generate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.webview_appbarlayout;
      AppBarLayout webviewAppbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewAppbarlayout == null) {
        break missingId;
      }

      id = R.id.webview_compose;
      ComposeView webviewCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (webviewCompose == null) {
        break missingId;
      }

      id = R.id.webviewToolbar;
      MaterialToolbar webviewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LoginWebviewActivityBinding((ConstraintLayout) rootView, coordinatorLayout2,
          generate, webviewAppbarlayout, webviewCompose, webviewToolbar);
    }
    // Example: with webview_compose missing, the first three lookups succeed, id is left at
    // webview_compose, and the message ends in its package:id/webview_compose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
