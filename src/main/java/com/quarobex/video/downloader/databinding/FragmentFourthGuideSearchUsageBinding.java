/*
 * Binds the fragment_fourth_guide_search_usage layout to typed references. The inflate methods
 * build the view tree, and bind walks sixteen ids in a fixed order: the ads row, the banner
 * container, close, lin_dot, lin_image, next, one, rel_top, then s1 to s4 and u1 to u4. If every
 * lookup succeeds, bind returns a new instance whose final fields hold those views. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The banner container is
 * kept as a nested LayoutBannerAdsBinding built from the found view.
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

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFourthGuideSearchUsageBinding {
    /**
     * Root of the layout, exposed only through getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsBottom;

    /**
     * Nested binding for the included banner layout, built by LayoutBannerAdsBinding.bind from the
     * found container view.
     */
    @NonNull
    public final LayoutBannerAdsBinding bannerAdsContainer4;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout linDot;

    /**
     * Typed as RelativeLayout here, so bind casts the lin_image view to RelativeLayout; a layout
     * that uses another type under this id throws ClassCastException.
     */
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
     * Only bind reaches this, with every argument already checked non-null, so each field is set
     * exactly once and never null.
     */
    private FragmentFourthGuideSearchUsageBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout adsBottom, @NonNull LayoutBannerAdsBinding bannerAdsContainer4,
        @NonNull ImageView close, @NonNull LinearLayout linDot, @NonNull RelativeLayout linImage,
        @NonNull LinearLayout next, @NonNull LinearLayout one, @NonNull RelativeLayout relTop,
        @NonNull ImageView s1, @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4,
        @NonNull ImageView u1, @NonNull ImageView u2, @NonNull ImageView u3, @NonNull ImageView u4) {
      this.rootView = rootView;
      this.adsBottom = adsBottom;
      this.bannerAdsContainer4 = bannerAdsContainer4;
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

    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentFourthGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by hand after inflating with attach false, so the value passed to bind is
     * always the layout's own root and never parent. The parent still provides layout params, and
     * attachToParent true needs it to be non-null for addView.
     */
    @NonNull
    public static FragmentFourthGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_fourth_guide_search_usage, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * id is reassigned before each of the sixteen lookups, so on failure it names the first
     * missing view. Example: if ads_bottom through s3 are found but s4 is not, id is R.id.s4 at
     * the break, u1 to u4 are never looked up, and the message names s4.
     */
    @NonNull
    public static FragmentFourthGuideSearchUsageBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Leaving this labelled block by break is the failure path; the return at its end is the
      // only way out with a result.
      missingId: {
        id = R.id.ads_bottom;
        LinearLayout adsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adsBottom == null) {
          break missingId;
        }

        id = R.id.banner_ads_container_4;
        View bannerAdsContainer4 = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdsContainer4 == null) {
          break missingId;
        }
        // Runs as soon as the container is found, so the nested binding is built even if a later
        // lookup in this method fails.
        LayoutBannerAdsBinding binding_bannerAdsContainer4 = LayoutBannerAdsBinding.bind(bannerAdsContainer4);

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

        // The root is cast here, after all children are found, so a root that is not a
        // RelativeLayout throws ClassCastException at this point.
        return new FragmentFourthGuideSearchUsageBinding((RelativeLayout) rootView, adsBottom,
            binding_bannerAdsContainer4, close, linDot, linImage, next, one, relTop, s1, s2, s3, s4,
            u1, u2, u3, u4);
      }
      // Maps the numeric id to its package:type/entry name for the error message; an id missing
      // from the resources throws Resources.NotFoundException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
