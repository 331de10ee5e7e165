/*
 * Wraps the fragment_download_log layout in an object whose final fields hold its ten required
 * child views plus the ConstraintLayout root, so callers reach them without repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind, which finds every child by
 * id and then calls the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Construction stops at the first missing child with a NullPointerException naming its
 * id, so no partly filled instance is returned.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

public final class FragmentDownloadLogBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out by getRoot typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final FastScrollScrollView contentScrollview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout3;

  @NonNull
  public final ExtendedFloatingActionButton copyLog;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalScrollView horizontalscrollOutput;

  @NonNull
  public final Slider textsizeSeekbar;

  @NonNull
  public final MaterialToolbar title;

  /**
   * Only reachable through bind, which has already checked each argument for null before calling
   * it.
   */
  private FragmentDownloadLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView content, @NonNull FastScrollScrollView contentScrollview,
      @NonNull CoordinatorLayout coordinatorLayout3, @NonNull ExtendedFloatingActionButton copyLog,
      @NonNull FrameLayout frameLayout, @NonNull HorizontalScrollView horizontalscrollOutput,
      @NonNull Slider textsizeSeekbar, @NonNull MaterialToolbar title) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottomAppBar = bottomAppBar;
    this.content = content;
    this.contentScrollview = contentScrollview;
    this.coordinatorLayout3 = coordinatorLayout3;
    this.copyLog = copyLog;
    this.frameLayout = frameLayout;
    this.horizontalscrollOutput = horizontalscrollOutput;
    this.textsizeSeekbar = textsizeSeekbar;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to the layout's actual root class, so callers get
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so root is the layout's own
    // root view and not the parent; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_download_log, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id pointing at the
    // child that was not found; e.g. if content is absent, id equals R.id.content and the two
    // lookups before it have already passed.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      FastScrollScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout3;
      CoordinatorLayout coordinatorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout3 == null) {
        break missingId;
      }

      id = R.id.copy_log;
      ExtendedFloatingActionButton copyLog = ViewBindings.findChildViewById(rootView, id);
      if (copyLog == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontalscroll_output;
      HorizontalScrollView horizontalscrollOutput = ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollOutput == null) {
        break missingId;
      }

      id = R.id.textsize_seekbar;
      Slider textsizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSeekbar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialToolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentDownloadLogBinding((ConstraintLayout) rootView, appbarlayout,
          bottomAppBar, content, contentScrollview, coordinatorLayout3, copyLog, frameLayout,
          horizontalscrollOutput, textsizeSeekbar, title);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
