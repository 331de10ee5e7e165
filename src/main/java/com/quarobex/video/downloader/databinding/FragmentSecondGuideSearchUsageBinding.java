/*
 * Binds the children of the fragment_second_guide_search_usage layout to typed final fields, one
 * of which is itself a binding for an embedded banner view rather than a plain view. Both inflate
 * overloads build the tree from that layout and finish in bind. bind looks up each required ID
 * under the root, wraps the banner view with LayoutBannerAdsBinding.bind, and passes everything to
 * the private constructor. A missing ID stops the process with an exception naming that ID, so a
 * returned binding never has a null field.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * References are set once in the constructor and never reassigned, so later changes to the view
 * tree are not reflected here.
 */
public final class FragmentSecondGuideSearchUsageBinding {
  private final RelativeLayout rootView;

  public final LinearLayout adsBottom;

  /**
   * Typed as a nested binding, so the banner's own children are reached through this object rather
   * than by a second lookup.
   */
  public final LayoutBannerAdsBinding bannerAdsContainer2;

  public final ImageView close;

  public final LinearLayout linDot;

  public final RelativeLayout linImage;

  public final LinearLayout next;

  public final LinearLayout one;

  public final RelativeLayout relTop;

  public final ImageView s1;

  public final ImageView s2;

  public final ImageView s3;

  public final ImageView s4;

  public final ImageView u1;

  public final ImageView u2;

  public final ImageView u3;

  public final ImageView u4;

  /**
   * Called only from bind after all lookups succeeded; it assigns without checks.
   */
  private FragmentSecondGuideSearchUsageBinding(RelativeLayout rootView,
      LinearLayout adsBottom, LayoutBannerAdsBinding bannerAdsContainer2,
      ImageView close, LinearLayout linDot, RelativeLayout linImage,
      LinearLayout next, LinearLayout one, RelativeLayout relTop,
      ImageView s1, ImageView s2, ImageView s3, ImageView s4,
      ImageView u1, ImageView u2, ImageView u3, ImageView u4) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.bannerAdsContainer2 = bannerAdsContainer2;
    this.close = close;
    this.linDot = linDot;
    this.linImage = linImage;
    this.next = next;
    this.one = one;
    this.relTop = relTop;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.u1 = u1;
    this.u2 = u2;
    this.u3 = u3;
    this.u4 = u4;
  }

  /**
   * Delegates to getRootLayout, so both getters always return the same root.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * A null parent means addView is never reached and the root is returned unattached.
   */
  public static FragmentSecondGuideSearchUsageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSecondGuideSearchUsageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, attaching happens by addView
    // afterwards, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_second_guide_search_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block so that any null lookup breaks to the single error path below. id is
   * updated before each lookup, so it holds the ID of whichever view was absent.
   */
  public static FragmentSecondGuideSearchUsageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ads_bottom;
      LinearLayout adsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsBottom == null) {
        break missingId;
      }

      id = R.id.banner_ads_container_2;
      // Kept as a plain View without a cast, because the field stores a binding built from it
      // rather than the view itself.
      View bannerAdsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsContainer2 == null) {
        break missingId;
      }
      // Binds the banner view immediately, before the later IDs are checked. The constructor
      // receives this nested binding, not the raw view.
      LayoutBannerAdsBinding binding_bannerAdsContainer2 = LayoutBannerAdsBinding.bind(bannerAdsContainer2);

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lin_dot;
      LinearLayout linDot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linDot == null) {
        break missingId;
      }

      id = R.id.lin_image;
      RelativeLayout linImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.u1;
      ImageView u1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (u1 == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView u2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (u2 == null) {
        break missingId;
      }

      id = R.id.u3;
      ImageView u3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (u3 == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView u4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (u4 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout; a different root
      // type throws ClassCastException here.
      return new FragmentSecondGuideSearchUsageBinding((RelativeLayout) rootView, adsBottom,
          binding_bannerAdsContainer2, close, linDot, linImage, next, one, relTop, s1, s2, s3, s4,
          u1, u2, u3, u4);
    }
    // Worked case: if banner_ads_container_2 is found but close is absent, id equals R.id.close at
    // the break. The message ends in id/close, and the banner binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
