/*
 * Holds the two required children of fragment_download_log_list, a RecyclerView and a
 * MaterialToolbar, under a CoordinatorLayout root. The inflate overloads build the view tree and
 * delegate to bind, which finds both children, checks them for null and only then constructs the
 * instance. A missing child ends in a NullPointerException naming its resource.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadLogListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView logsRecyclerview;

  @NonNull
  public final MaterialToolbar logsToolbar;

  private FragmentDownloadLogListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView logsRecyclerview, @NonNull MaterialToolbar logsToolbar) {
    this.rootView = rootView;
    this.logsRecyclerview = logsRecyclerview;
    this.logsToolbar = logsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so the returned root is the inflated
    // CoordinatorLayout and not the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLogListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, logs_recyclerview first, so if both children are missing the
    // error names logs_recyclerview.
    missingId: {
      id = R.id.logs_recyclerview;
      RecyclerView logsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerview == null) {
        break missingId;
      }

      id = R.id.logs_toolbar;
      MaterialToolbar logsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logsToolbar == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CoordinatorLayout; another root type fails with
      // ClassCastException.
      return new FragmentDownloadLogListBinding((CoordinatorLayout) rootView, logsRecyclerview,
          logsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
