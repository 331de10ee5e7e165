/*
 * Gives typed access to the views of R.layout.main_webview_activity, rooted at a ConstraintLayout:
 * a menu button, a coordinator layout, an icon inside a card, a progress bar, an edit text, an app
 * bar, a ComposeView and a toolbar. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up these nine children by id in a fixed order and builds the instance through
 * the private constructor. A missing child stops bind with an exception, so any binding it returns
 * has every public field pointing into that tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class MainWebviewActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMoreMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final CardView downloadIconCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final AppBarLayout webviewAppbarlayout;

  /**
   * Hosts Jetpack Compose content inside the view tree; the binding only finds it and leaves its
   * content unset.
   */
  @NonNull
  public final ComposeView webviewCompose;

  @NonNull
  public final MaterialToolbar webviewToolbar;

  private MainWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMoreMenu, @NonNull CoordinatorLayout coordinatorLayout2,
      @NonNull ImageView downloadIcon, @NonNull CardView downloadIconCardView,
      @NonNull ProgressBar progressBar, @NonNull EditText urlEditText,
      @NonNull AppBarLayout webviewAppbarlayout, @NonNull ComposeView webviewCompose,
      @NonNull MaterialToolbar webviewToolbar) {
    this.rootView = rootView;
    this.btnMoreMenu = btnMoreMenu;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.downloadIcon = downloadIcon;
    this.downloadIconCardView = downloadIconCardView;
    this.progressBar = progressBar;
    this.urlEditText = urlEditText;
    this.webviewAppbarlayout = webviewAppbarlayout;
    this.webviewCompose = webviewCompose;
    this.webviewToolbar = webviewToolbar;
  }

  @NonNull
  public View getRoot() {
    // Same root as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only provides layout params; the view is added below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.main_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWebviewActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // The nine lookups run in this order, and the first one that finds nothing ends the block,
      // so later ids go unchecked.
      id = R.id.btn_more_menu;
      ImageButton btnMoreMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMenu == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadIconCardView;
      CardView downloadIconCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIconCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id uses a different resource name from the field, url_edit_text, so renaming it in
      // the layout means updating this lookup.
      id = R.id.url_edit_text;
      EditText urlEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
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

      // The root is cast only here, after all nine lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MainWebviewActivityBinding((ConstraintLayout) rootView, btnMoreMenu,
          coordinatorLayout2, downloadIcon, downloadIconCardView, progressBar, urlEditText,
          webviewAppbarlayout, webviewCompose, webviewToolbar);
    }
    // Example: if progressBar and webviewToolbar are both missing, the lookups stop at
    // progressBar, the fifth one, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
