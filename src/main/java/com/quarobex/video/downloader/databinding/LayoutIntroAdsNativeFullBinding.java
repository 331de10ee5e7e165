/*
 * Turns the layout_intro_ads_native_full layout into an object with typed references to its
 * RelativeLayout root and two required inner views: a LinearLayout and a ShimmerFrameLayout. The
 * root also serves as adUnitContent. inflate builds the tree and calls bind, which casts the root
 * and then looks up the inner views in order, throwing on the first one absent.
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

public final class LayoutIntroAdsNativeFullBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsContainer;

  private LayoutIntroAdsNativeFullBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutIntroAdsNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroAdsNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_ads_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroAdsNativeFullBinding bind(@NonNull View rootView) {
    // The root view itself is the ad unit container; child lookups record their id
    // first so a missing view can be reported by name.
    RelativeLayout adUnitContent = (RelativeLayout) rootView;

    int id;
    // If native_ads is missing, the shimmer lookup is skipped and the error names native_ads.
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

      // adUnitContent and the root are the same object, so changing one through either field
      // changes the other.
      return new LayoutIntroAdsNativeFullBinding((RelativeLayout) rootView, adUnitContent, nativeAds,
          shimmerAdsContainer);
    }
    // id still holds the lookup that broke the block. For example, with native_ads found but no
    // shimmer_ads_container, the message ends in id/shimmer_ads_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
