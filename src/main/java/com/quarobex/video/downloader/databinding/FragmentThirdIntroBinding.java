/*
 * Wraps the fragment_third_intro layout, exposing its bottom bar, native ad containers, intro
 * image and the one, s and u image groups as typed fields. inflate creates the tree, then
 * delegates to bind, which finds each required view under the root in a fixed order, casts it and
 * builds the instance. A missing id ends the search at once and throws, naming that id. Unlike the
 * guide bindings, this one has no nested binding, so every field is a plain view.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentThirdIntroBinding implements ViewBinding {
  /**
   * Private root view; bind requires it to be a RelativeLayout, or the cast at construction time
   * throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final FrameLayout flAdsNativeFirst;

  @NonNull
  public final LinearLayout goit;

  @NonNull
  public final ImageView introImage3;

  /**
   * A CardView from the androidx cardview library, found under the layoutAdNative5 id like the
   * other fields.
   */
  @NonNull
  public final CardView layoutAdNative5;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout one;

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
   * Reached only from bind once all thirteen child views are known, so no argument is null.
   */
  private FragmentThirdIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull FrameLayout flAdsNativeFirst,
      @NonNull LinearLayout goit, @NonNull ImageView introImage3,
      @NonNull CardView layoutAdNative5, @NonNull LinearLayout next, @NonNull LinearLayout one,
      @NonNull ImageView s1, @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView u1,
      @NonNull ImageView u2, @NonNull ImageView u3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flAdsNativeFirst = flAdsNativeFirst;
    this.goit = goit;
    this.introImage3 = introImage3;
    this.layoutAdNative5 = layoutAdNative5;
    this.next = next;
    this.one = one;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.u1 = u1;
    this.u2 = u2;
    this.u3 = u3;
  }

  /**
   * Returns the RelativeLayout passed to bind, unchanged for the life of the object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attach false.
   */
  @NonNull
  public static FragmentThirdIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the attachToParent flag decides attaching; the inflater itself never attaches, which
   * keeps the view from being added twice.
   */
  @NonNull
  public static FragmentThirdIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from bottom to u3. Each lookup searches rootView's subtree, so a view with the
   * same id outside that subtree is never picked up.
   */
  @NonNull
  public static FragmentThirdIntroBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.flAdsNative_first;
      FrameLayout flAdsNativeFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNativeFirst == null) {
        break missingId;
      }

      id = R.id.goit;
      LinearLayout goit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goit == null) {
        break missingId;
      }

      id = R.id.introImage3;
      ImageView introImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introImage3 == null) {
        break missingId;
      }

      id = R.id.layoutAdNative5;
      CardView layoutAdNative5 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative5 == null) {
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

      // The root is cast last, so a wrong root type only shows once all children resolved.
      return new FragmentThirdIntroBinding((RelativeLayout) rootView, bottom, flAdsNativeFirst,
          goit, introImage3, layoutAdNative5, next, one, s1, s2, s3, u1, u2, u3);
    }
    // The id here is always the one from the step that broke out, because every step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
