/*
 * Binds fragment_first_guide_search_usage into one object with a final field per child: a
 * RelativeLayout holding image views, linear layouts and an included banner section. The inflate
 * overloads build the tree and pass it to bind, which finds seventeen children in order. The
 * banner section is wrapped in its own LayoutBannerAdsBinding before the rest are looked up. The
 * private constructor is called only when every lookup succeeds, so none of the looked-up views is
 * null in a returned instance. The first absent id ends the process with a NullPointerException
 * naming it.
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

public final class FragmentFirstGuideSearchUsageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsBottom;

  /**
   * Holds a nested binding for the included banner section rather than the raw view, so that
   * section's own children are reached through this field's members.
   */
  @NonNull
  public final LayoutBannerAdsBinding bannerAdsContainer1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final LinearLayout linDot;

  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView u1;

  @NonNull
  public final ImageView u2;

  @NonNull
  public final ImageView u3;

  @NonNull
  public final ImageView u4;

  /**
   * Private; bind checks each looked-up view before calling it with all eighteen arguments.
   */
  private FragmentFirstGuideSearchUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsBottom, @NonNull LayoutBannerAdsBinding bannerAdsContainer1,
      @NonNull ImageView close, @NonNull ImageView imgFirst, @NonNull LinearLayout linDot,
      @NonNull LinearLayout linImage, @NonNull LinearLayout next, @NonNull LinearLayout one,
      @NonNull RelativeLayout relTop, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView u1, @NonNull ImageView u2,
      @NonNull ImageView u3, @NonNull ImageView u4) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.bannerAdsContainer1 = bannerAdsContainer1;
    this.close = close;
    this.imgFirst = imgFirst;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false and handled below, so the returned root is this layout's
    // RelativeLayout rather than the parent container.
    View root = inflater.inflate(R.layout.fragment_first_guide_search_usage, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstGuideSearchUsageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search so the error path reports the child that failed; e.g. if s3 is
    // missing, the eleven earlier lookups, banner included, have passed and id equals R.id.s3.
    missingId: {
      id = R.id.ads_bottom;
      LinearLayout adsBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsBottom == null) {
        break missingId;
      }

      id = R.id.banner_ads_container_1;
      // Found as a plain View because only its presence is checked here; its typed children are
      // handled by the nested bind call that follows.
      View bannerAdsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsContainer1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding's own work happens first; this
      // binding object, not the raw view, is what reaches the constructor.
      LayoutBannerAdsBinding bannerAdsContainer1Binding = LayoutBannerAdsBinding.bind(bannerAdsContainer1);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.lin_dot;
      LinearLayout linDot = ViewBindings.findChildViewById(rootView, id);
      if (linDot == null) {
        break missingId;
      }

      id = R.id.lin_image;
      LinearLayout linImage = ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.u1;
      ImageView u1 = ViewBindings.findChildViewById(rootView, id);
      if (u1 == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView u2 = ViewBindings.findChildViewById(rootView, id);
      if (u2 == null) {
        break missingId;
      }

      id = R.id.u3;
      ImageView u3 = ViewBindings.findChildViewById(rootView, id);
      if (u3 == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView u4 = ViewBindings.findChildViewById(rootView, id);
      if (u4 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException after all lookups succeeded.
      return new FragmentFirstGuideSearchUsageBinding((RelativeLayout) rootView, adsBottom,
          bannerAdsContainer1Binding, close, imgFirst, linDot, linImage, next, one, relTop, s1, s2,
          s3, s4, u1, u2, u3, u4);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
