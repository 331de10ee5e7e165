/*
 * Binds the views of the fragment_third_guide_search_usage layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and then
 * pass its root to bind. bind looks up every required id in a fixed order, casts each view to its
 * declared type and hands them all to the private constructor. The banner area is wrapped in its
 * own LayoutBannerAdsBinding. If any id is not found, bind throws instead of returning a partly
 * filled object, so every public field of a returned instance is non-null.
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

public final class FragmentThirdGuideSearchUsageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsBottom;

  /**
   * Holds a binding for the included banner layout rather than a plain view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutBannerAdsBinding bannerAdsContainer3;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout linDot;

  @NonNull
  public final RelativeLayout linImage;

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
   * Private, so instances come only from bind after every view has been found and cast; the
   * constructor only stores the references and checks nothing itself.
   */
  private FragmentThirdGuideSearchUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsBottom, @NonNull LayoutBannerAdsBinding bannerAdsContainer3,
      @NonNull ImageView close, @NonNull LinearLayout linDot, @NonNull RelativeLayout linImage,
      @NonNull LinearLayout next, @NonNull LinearLayout one, @NonNull RelativeLayout relTop,
      @NonNull ImageView s1, @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4,
      @NonNull ImageView u1, @NonNull ImageView u2, @NonNull ImageView u3, @NonNull ImageView u4) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.bannerAdsContainer3 = bannerAdsContainer3;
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
   * Returns the same view that bind received, so this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentThirdGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params, and attach is
   * always false there; when attachToParent is true the view is added by addView, which needs
   * parent to be non-null.
   */
  @NonNull
  public static FragmentThirdGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third_guide_search_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that were
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants in field order. The first id not found
   * is the one named in the exception: if both close and s1 are absent, the error names close. A
   * view found under the right id but of another type fails its cast with ClassCastException.
   */
  @NonNull
  public static FragmentThirdGuideSearchUsageBinding bind(@NonNull View rootView) {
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
      // The nested bind runs as soon as the container is found and before any later id is checked,
      // so a failure inside it surfaces first.
      LayoutBannerAdsBinding binding_bannerAdsContainer3 = LayoutBannerAdsBinding.bind(bannerAdsContainer3);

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

      // rootView is cast to RelativeLayout only here, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new FragmentThirdGuideSearchUsageBinding((RelativeLayout) rootView, adsBottom,
          binding_bannerAdsContainer3, close, linDot, linImage, next, one, relTop, s1, s2, s3, s4,
          u1, u2, u3, u4);
    }
    // Reached only through a break, with id still holding the id that was not found. The local
    // name repeats the label's name, which Java allows because labels and variables are in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
