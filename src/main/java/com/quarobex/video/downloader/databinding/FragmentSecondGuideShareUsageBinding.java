/*
 * Binds the children of the fragment_second_guide_share_usage layout to typed final fields,
 * including a nested binding for an embedded banner view. The inflate overloads create the tree
 * and call bind. bind resolves each required ID under the root in order, wraps the banner view in
 * LayoutBannerAdsBinding, and hands all references to the private constructor. The first absent ID
 * throws with its resource name, so every field of a returned binding is non-null.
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
 * The only instances come from bind; fields are final and point at views in the tree that bind was
 * given.
 */
public final class FragmentSecondGuideShareUsageBinding {
  private final RelativeLayout rootView;

  public final LinearLayout adsBottom;

  /**
   * Holds the nested banner binding rather than the banner view, so its children are reached
   * through it.
   */
  public final LayoutBannerAdsBinding bannerAdsContainer2;

  public final ImageView close;

  public final ImageView imgFirst;

  public final LinearLayout linDot;

  public final LinearLayout linImage;

  public final LinearLayout next;

  public final RelativeLayout relTop;

  public final ImageView s1;

  public final ImageView s2;

  public final ImageView s3;

  public final LinearLayout two;

  public final ImageView u1;

  public final ImageView u2;

  public final ImageView u3;

  /**
   * Reached only when every lookup in bind succeeded, so it assigns without checks.
   */
  private FragmentSecondGuideShareUsageBinding(RelativeLayout rootView,
      LinearLayout adsBottom, LayoutBannerAdsBinding bannerAdsContainer2,
      ImageView close, ImageView imgFirst, LinearLayout linDot,
      LinearLayout linImage, LinearLayout next, RelativeLayout relTop,
      ImageView s1, ImageView s2, ImageView s3,
      LinearLayout two, ImageView u1, ImageView u2,
      ImageView u3) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.bannerAdsContainer2 = bannerAdsContainer2;
    this.close = close;
    this.imgFirst = imgFirst;
    this.linDot = linDot;
    this.linImage = linImage;
    this.next = next;
    this.relTop = relTop;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.two = two;
    this.u1 = u1;
    this.u2 = u2;
    this.u3 = u3;
  }

  /**
   * Delegates to getRootLayout, so the View-typed and RelativeLayout-typed getters return one
   * object.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Supplies no parent, so the returned root is detached and has no parent layout params.
   */
  public static FragmentSecondGuideShareUsageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSecondGuideShareUsageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params; the later addView performs the attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_second_guide_share_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is assigned to id before its lookup, so a null result breaks out of the labeled block
   * with id naming the view that was absent.
   */
  public static FragmentSecondGuideShareUsageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ads_bottom;
      LinearLayout adsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsBottom == null) {
        break missingId;
      }

      id = R.id.banner_ads_container_2;
      View bannerAdsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsContainer2 == null) {
        break missingId;
      }
      LayoutBannerAdsBinding binding_bannerAdsContainer2 = LayoutBannerAdsBinding.bind(bannerAdsContainer2);

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_first;
      ImageView imgFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.lin_dot;
      LinearLayout linDot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linDot == null) {
        break missingId;
      }

      id = R.id.lin_image;
      // Cast to LinearLayout in this layout, while the search-usage layout's lin_image is a
      // RelativeLayout. A view type that differs from the cast throws ClassCastException, not the
      // missing-view message.
      LinearLayout linImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      id = R.id.two;
      LinearLayout two = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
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

      // Constructs only after all lookups succeed; the root cast assumes a RelativeLayout at the
      // top of the layout.
      return new FragmentSecondGuideShareUsageBinding((RelativeLayout) rootView, adsBottom,
          binding_bannerAdsContainer2, close, imgFirst, linDot, linImage, next, relTop, s1, s2, s3,
          two, u1, u2, u3);
    }
    // Worked case: with every view present except u3, all earlier lookups succeed and id equals
    // R.id.u3 at the break, so the message ends in id/u3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
