/*
 * Binds the fragment_first_guide_share_usage layout to typed references. Either inflate method
 * builds the view tree from that layout and hands its root to bind. bind looks up fifteen child
 * views by id in a fixed order and passes them to the private constructor. Every field is final
 * and set once, so a binding object exists only when every lookup succeeded; the first id that is
 * not found ends the lookups with a NullPointerException naming it. The banner container is
 * exposed as a nested LayoutBannerAdsBinding rather than as a plain view.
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

public final class FragmentFirstGuideShareUsageBinding {
    /**
     * The layout's root, kept private and reached through getRoot; bind casts whatever root it
     * receives to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsBottom;

    /**
     * Holds the binding built from the banner container view, not the container itself, so views
     * inside it are reached through this object.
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
    public final ImageView u1;

    @NonNull
    public final ImageView u2;

    @NonNull
    public final ImageView u3;

    /**
     * Private, so instances come only from bind, which has already found a non-null view for every
     * parameter.
     */
    private FragmentFirstGuideShareUsageBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout adsBottom, @NonNull LayoutBannerAdsBinding bannerAdsContainer1,
        @NonNull ImageView close, @NonNull ImageView imgFirst, @NonNull LinearLayout linDot,
        @NonNull LinearLayout linImage, @NonNull LinearLayout next, @NonNull LinearLayout one,
        @NonNull RelativeLayout relTop, @NonNull ImageView s1, @NonNull ImageView s2,
        @NonNull ImageView s3, @NonNull ImageView u1, @NonNull ImageView u2,
        @NonNull ImageView u3) {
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
      this.u1 = u1;
      this.u2 = u2;
      this.u3 = u3;
    }

    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentFirstGuideShareUsageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach, so inflate returns the layout's
     * own root rather than parent, while parent still shapes the root's layout params. Passing
     * attachToParent as true with a null parent fails at addView.
     */
    @NonNull
    public static FragmentFirstGuideShareUsageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_first_guide_share_usage, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each lookup assigns id before searching, and a null result breaks out of the labelled block.
     * For example, if ads_bottom is found but banner_ads_container_1 is not, id still holds
     * R.id.banner_ads_container_1, the later lookups never run, and the message names that id.
     */
    @NonNull
    public static FragmentFirstGuideShareUsageBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // The return inside this block is the only way to succeed; any break falls through to the
      // exception below it.
      missingId: {
        id = R.id.ads_bottom;
        LinearLayout adsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adsBottom == null) {
          break missingId;
        }

        id = R.id.banner_ads_container_1;
        View bannerAdsContainer1 = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdsContainer1 == null) {
          break missingId;
        }
        // The nested binding is built as soon as its container is found, before the remaining
        // lookups, so it runs even when a later lookup fails.
        LayoutBannerAdsBinding binding_bannerAdsContainer1 = LayoutBannerAdsBinding.bind(bannerAdsContainer1);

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

        // The cast means a root of another type throws ClassCastException even when every child
        // was found.
        return new FragmentFirstGuideShareUsageBinding((RelativeLayout) rootView, adsBottom,
            binding_bannerAdsContainer1, close, imgFirst, linDot, linImage, next, one, relTop, s1,
            s2, s3, u1, u2, u3);
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message and
      // throws Resources.NotFoundException if the id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
