/*
 * Turns the layout_intro_ads_native_medium layout into an object with typed references to its
 * RelativeLayout root and two required inner views: a LinearLayout and a ShimmerFrameLayout. The
 * root is also exposed as adUnitContent. inflate builds the tree and passes the root to bind,
 * which casts it and then finds the inner views in order, throwing on the first one missing.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarobex.video.downloader.R;

public final class LayoutIntroAdsNativeMediumBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsContainer;

  private LayoutIntroAdsNativeMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adUnitContent, @NonNull LinearLayout nativeAds,
      @NonNull ShimmerFrameLayout shimmerAdsContainer) {
    this.rootView = rootView;
    this.adUnitContent = adUnitContent;
    this.nativeAds = nativeAds;
    this.shimmerAdsContainer = shimmerAdsContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout's own root. Any attaching goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_ads_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroAdsNativeMediumBinding bind(@NonNull View rootView) {
    // The root view itself is the ad unit container; child lookups record their id
    // first so a missing view can be reported by name.
    RelativeLayout adUnitContent = (RelativeLayout) rootView;

    int id;
    // The two ids are checked in order, native_ads before shimmer_ads_container, so a miss on the
    // first skips the second.
    missingId: {
      id = R.id.native_ads;
      LinearLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmer_ads_container;
      ShimmerFrameLayout shimmerAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsContainer == null) {
        break missingId;
      }

      // The same root object fills both the root and adUnitContent, so getRoot() and adUnitContent
      // refer to one view.
      return new LayoutIntroAdsNativeMediumBinding((RelativeLayout) rootView, adUnitContent,
          nativeAds, shimmerAdsContainer);
    }
    // id is the failed lookup. For example, if no view has id native_ads, the break leaves id at
    // R.id.native_ads and the message ends in id/native_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
