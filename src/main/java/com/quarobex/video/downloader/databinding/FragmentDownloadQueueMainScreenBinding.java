/*
 * Gives typed access to the tab strip, ViewPager2 and toolbar of
 * fragment_download_queue_main_screen, rooted in a CoordinatorLayout. Inflating goes through
 * inflate, which builds the tree and hands it to bind, and bind may also take a tree inflated
 * elsewhere. bind finds the three children in order and constructs the instance only if all are
 * present. Otherwise it throws a NullPointerException carrying the missing child's resource name.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadQueueMainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout downloadTablayout;

  @NonNull
  public final ViewPager2 downloadViewpager;

  @NonNull
  public final MaterialToolbar downloadsToolbar;

  private FragmentDownloadQueueMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout downloadTablayout, @NonNull ViewPager2 downloadViewpager,
      @NonNull MaterialToolbar downloadsToolbar) {
    this.rootView = rootView;
    this.downloadTablayout = downloadTablayout;
    this.downloadViewpager = downloadViewpager;
    this.downloadsToolbar = downloadsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_queue_main_screen, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the return value the
    // layout root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each search, so on a break it holds the first absent child: with the
    // tab layout present but the pager missing, the message names download_viewpager and the
    // toolbar is never searched.
    missingId: {
      id = R.id.download_tablayout;
      TabLayout downloadTablayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTablayout == null) {
        break missingId;
      }

      id = R.id.download_viewpager;
      ViewPager2 downloadViewpager = ViewBindings.findChildViewById(rootView, id);
      if (downloadViewpager == null) {
        break missingId;
      }

      id = R.id.downloads_toolbar;
      MaterialToolbar downloadsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadsToolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown after all three lookups succeeded.
      return new FragmentDownloadQueueMainScreenBinding((CoordinatorLayout) rootView,
          downloadTablayout, downloadViewpager, downloadsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
