/*
 * Gives typed access to the views of R.layout.layout_permission_first_ads_native, rooted at a
 * RelativeLayout. Either inflate overload inflates the layout and hands the root to bind, which
 * casts it, finds the two required children by id in a fixed order and creates the instance
 * through the private constructor. Because bind throws before construction when a child is absent,
 * every public field of a returned binding is a view from that tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPermissionFirstAdsNativeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsContainer;

  private LayoutPermissionFirstAdsNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adUnitContent, @NonNull LinearLayout nativeAds,
      @NonNull ShimmerFrameLayout shimmerAdsContainer) {
    this.rootView = rootView;
    // Holds the root itself, not a child; bind supplies the same cast view as rootView.
    this.adUnitContent = adUnitContent;
    this.nativeAds = nativeAds;
    this.shimmerAdsContainer = shimmerAdsContainer;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionFirstAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionFirstAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so parent only shapes the layout params; addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_first_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionFirstAdsNativeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the root is not a RelativeLayout, ahead of the
      // child lookups.
      RelativeLayout adUnitContent = (RelativeLayout) rootView;

      id = R.id.native_ads;
      LinearLayout nativeAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmer_ads_container;
      ShimmerFrameLayout shimmerAdsContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsContainer == null) {
        break missingId;
      }

      return new LayoutPermissionFirstAdsNativeBinding((RelativeLayout) rootView, adUnitContent,
          nativeAds, shimmerAdsContainer);
    }
    // Lookups run in order, so if both children are missing the message names native_ads, the
    // first one checked, and never reaches shimmer_ads_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
