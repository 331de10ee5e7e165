/*
 * Binds the children of the fragment_second_intro layout to typed final fields, mixing framework
 * views with an androidx CardView. Both inflate overloads create the view tree and route it
 * through bind. bind finds each required ID beneath the root and builds the instance through the
 * private constructor. Any absent ID ends in an exception naming it, so a returned binding has no
 * null fields.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Stores references once and holds no other state.
 */
public final class FragmentSecondIntroBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bottom;

  public final FrameLayout flAdsNativeFirst;

  public final LinearLayout goit;

  public final ImageView introImage2;

  public final CardView layoutAdNative3;

  public final LinearLayout next;

  public final LinearLayout one;

  public final ImageView s1;

  public final ImageView s2;

  public final ImageView s3;

  public final ImageView u1;

  public final ImageView u2;

  public final ImageView u3;

  /**
   * Only bind calls this, and only after every lookup was non-null.
   */
  private FragmentSecondIntroBinding(RelativeLayout rootView,
      RelativeLayout bottom, FrameLayout flAdsNativeFirst,
      LinearLayout goit, ImageView introImage2, CardView layoutAdNative3,
      LinearLayout next, LinearLayout one, ImageView s1,
      ImageView s2, ImageView s3, ImageView u1, ImageView u2,
      ImageView u3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flAdsNativeFirst = flAdsNativeFirst;
    this.goit = goit;
    this.introImage2 = introImage2;
    this.layoutAdNative3 = layoutAdNative3;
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
   * Returns the same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent, the root is returned unattached for the caller to place.
   */
  public static FragmentSecondIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSecondIntroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the optional addView below does the attaching, and bind still
    // receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_second_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id first, so when the labeled block is left early, id identifies the view
   * that was absent.
   */
  public static FragmentSecondIntroBinding bind(View rootView) {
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

      id = R.id.introImage2;
      ImageView introImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introImage2 == null) {
        break missingId;
      }

      id = R.id.layoutAdNative3;
      // Cast to the androidx CardView; the layout must use that class or a subclass, or this line
      // throws ClassCastException.
      CardView layoutAdNative3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative3 == null) {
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

      // Reached only after all lookups succeed; the root cast requires a RelativeLayout.
      return new FragmentSecondIntroBinding((RelativeLayout) rootView, bottom, flAdsNativeFirst,
          goit, introImage2, layoutAdNative3, next, one, s1, s2, s3, u1, u2, u3);
    }
    // Worked case: if flAdsNative_first is absent, only bottom has been found, id equals
    // R.id.flAdsNative_first, and the message ends in id/flAdsNative_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
