/*
 * Maps the fragment_third_guide_share_usage layout onto typed fields, one per required view, plus
 * a nested binding for the banner container. Callers get an instance either by inflating the
 * layout through inflate or by wrapping an existing tree through bind, and both paths end in the
 * same lookup sequence. That sequence stops at the first absent id and throws, so a returned
 * object never has a null field. The shape closely follows the search-usage binding, but here
 * linImage is a LinearLayout and the field set holds imgFirst and three instead of s4, u4 and one.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentThirdGuideShareUsageBinding implements ViewBinding {
  /**
   * Private root, typed as RelativeLayout because bind casts the passed view to that type before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsBottom;

  /**
   * A binding object for the included banner layout, not the raw container view, built inside bind
   * from the view found under banner_ads_container_3.
   */
  @NonNull
  public final LayoutBannerAdsBinding bannerAdsContainer3;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final LinearLayout linDot;

  /**
   * Declared as LinearLayout in this layout, so a tree whose lin_image is a RelativeLayout fails
   * the cast in bind.
   */
  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final ImageView u1;

  @NonNull
  public final ImageView u2;

  @NonNull
  public final ImageView u3;

  /**
   * Only bind calls this, after all lookups succeeded; it assigns references without copying or
   * validating them.
   */
  private FragmentThirdGuideShareUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsBottom, @NonNull LayoutBannerAdsBinding bannerAdsContainer3,
      @NonNull ImageView close, @NonNull ImageView imgFirst, @NonNull LinearLayout linDot,
      @NonNull LinearLayout linImage, @NonNull LinearLayout next, @NonNull RelativeLayout relTop,
      @NonNull ImageView s1, @NonNull ImageView s2, @NonNull ImageView s3,
      @NonNull LinearLayout three, @NonNull ImageView u1, @NonNull ImageView u2,
      @NonNull ImageView u3) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.bannerAdsContainer3 = bannerAdsContainer3;
    this.close = close;
    this.imgFirst = imgFirst;
    this.linDot = linDot;
    this.linImage = linImage;
    this.next = next;
    this.relTop = relTop;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.three = three;
    this.u1 = u1;
    this.u2 = u2;
    this.u3 = u3;
  }

  /**
   * Always returns the same root instance, for every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static FragmentThirdGuideShareUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView; with a parent and false,
   * the parent only supplies layout params and the caller attaches the view later.
   */
  @NonNull
  public static FragmentThirdGuideShareUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third_guide_share_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, from ads_bottom through u3, and assigns each to id before the
   * lookup so a failed step leaves the matching id for the message.
   */
  @NonNull
  public static FragmentThirdGuideShareUsageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ads_bottom;
      LinearLayout adsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsBottom == null) {
        break missingId;
      }

      id = R.id.banner_ads_container_3;
      View bannerAdsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsContainer3 == null) {
        break missingId;
      }
      // The container view is wrapped before close and the views after it are looked up, so
      // anything thrown by the nested bind comes ahead of a missing later view.
      LayoutBannerAdsBinding binding_bannerAdsContainer3 = LayoutBannerAdsBinding.bind(bannerAdsContainer3);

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

      id = R.id.three;
      LinearLayout three = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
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

      // The cast of rootView happens only after all fifteen lookups pass, so a missing child is
      // reported before a wrong root type.
      return new FragmentThirdGuideShareUsageBinding((RelativeLayout) rootView, adsBottom,
          binding_bannerAdsContainer3, close, imgFirst, linDot, linImage, next, relTop, s1, s2, s3,
          three, u1, u2, u3);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
