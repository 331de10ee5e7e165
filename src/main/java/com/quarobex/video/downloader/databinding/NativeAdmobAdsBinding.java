/*
 * Gives typed access to R.layout.native_admob_ads, a LinearLayout root with one required
 * FrameLayout child. The inflate overloads inflate the layout and pass the root to bind, which
 * finds that child by id and builds the instance, or throws if the child is absent.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class NativeAdmobAdsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private NativeAdmobAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params since the inflater gets false; addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.native_admob_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobAdsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // The only lookup here, so when it fails the error always names fl_adplaceholder.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // The root is cast after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NativeAdmobAdsBinding((LinearLayout) rootView, flAdplaceholder);
    }
    // getResourceName gives the id's full name, in package:id/fl_adplaceholder form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
