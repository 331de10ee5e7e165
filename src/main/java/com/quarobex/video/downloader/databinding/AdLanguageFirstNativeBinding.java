package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarobex.video.downloader.R;

public final class AdLanguageFirstNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Points at the root itself, the same view getRoot returns. bind assigns it by cast, so no
   * missing-view check applies to it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final MediaView nativeLayoutMedia;

  private AdLanguageFirstNativeBinding(@NonNull NativeAdView rootView, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull LinearLayout background,
      @NonNull TextView nativeAdBody, @NonNull ImageView nativeAdIcon,
      @NonNull TextView nativeAdTitle, @NonNull NativeAdView nativeAdView,
      @NonNull Button nativeCta, @NonNull MediaView nativeLayoutMedia) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.adStore = adStore;
    this.background = background;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.nativeCta = nativeCta;
    this.nativeLayoutMedia = nativeLayoutMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLanguageFirstNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLanguageFirstNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build root layout params for it
    // without adding the view. The addView below then needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_language_first_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLanguageFirstNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated ahead of every lookup, which is what makes a break report the right view.
      // With ad_stars present but ad_store missing, id is R.id.ad_store and the six remaining
      // lookups are skipped.
      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException at this cast, after six
      // lookups have already succeeded.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_layout_media;
      MediaView nativeLayoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutMedia == null) {
        break missingId;
      }

      // All eight lookups have found their views by this point, so every argument is non-null.
      return new AdLanguageFirstNativeBinding((NativeAdView) rootView, adStars, adStore, background,
          nativeAdBody, nativeAdIcon, nativeAdTitle, nativeAdView, nativeCta, nativeLayoutMedia);
    }
    // Only a break leads here. getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
