/*
 * Binds the splash screen: a RelativeLayout root with a logo, a progress bar, bottom text and an
 * included banner-ad layout. bind resolves each child in order and wraps the included view in its
 * own LayoutBannerAdsBinding. Callers therefore reach the banner's inner views through bannerAd
 * rather than directly. Any missing ID ends in a NullPointerException naming it, and parentView is
 * the root itself.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class ActivitySplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a View.
   */
  @NonNull
  public final LayoutBannerAdsBinding bannerAd;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final RelativeLayout parentView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerAdsBinding bannerAd, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView bottomText, @NonNull ImageView imgSplashLogo,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomProgressbar = bottomProgressbar;
    this.bottomText = bottomText;
    this.imgSplashLogo = imgSplashLogo;
    this.parentView = parentView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAd;
      // The included layout is found by the ID on its include and then handed to
      // LayoutBannerAdsBinding.bind; any exception that call raises passes straight out of this
      // method.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner is bound before the remaining checks. If bottom_progressbar or a later view is
      // missing, the nested binding is built and then discarded when the exception is thrown.
      LayoutBannerAdsBinding binding_bannerAd = LayoutBannerAdsBinding.bind(bannerAd);

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      // The same object as the root; the cast throws ClassCastException if the top view is not a
      // RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, binding_bannerAd, bottomProgressbar,
          bottomText, imgSplashLogo, parentView);
    }
    // For example, if img_splash_logo were absent, id holds R.id.img_splash_logo and the message
    // ends with its full name in the form package:id/img_splash_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
