/*
 * Turns the layout_banner_ads layout into an object with three references: the RelativeLayout
 * root, exposed both as adUnitContent and through getRoot, plus a FrameLayout and a
 * ShimmerFrameLayout found inside it. inflate builds the tree and calls bind, which casts the root
 * and then looks up the two inner views in order, throwing on the first one missing.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarobex.video.downloader.R;

public final class LayoutBannerAdsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsContainer;

  private LayoutBannerAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adUnitContent, @NonNull FrameLayout bannerAds,
      @NonNull ShimmerFrameLayout shimmerAdsContainer) {
    this.rootView = rootView;
    this.adUnitContent = adUnitContent;
    this.bannerAds = bannerAds;
    this.shimmerAdsContainer = shimmerAdsContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdsBinding bind(@NonNull View rootView) {
    // The root view itself is the ad unit container; child lookups record their id
    // first so a missing view can be reported by name.
    RelativeLayout adUnitContent = (RelativeLayout) rootView;

    int id;
    // The root cast above has already run, so a root of the wrong class throws ClassCastException
    // before any id is checked.
    missingId: {
      id = R.id.banner_ads;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.shimmer_ads_container;
      ShimmerFrameLayout shimmerAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as adUnitContent, so getRoot() and
      // adUnitContent return the same view.
      return new LayoutBannerAdsBinding((RelativeLayout) rootView, adUnitContent, bannerAds,
          shimmerAdsContainer);
    }
    // id holds the failed lookup. For example, if banner_ads is present but shimmer_ads_container
    // is not, the message ends in id/shimmer_ads_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
