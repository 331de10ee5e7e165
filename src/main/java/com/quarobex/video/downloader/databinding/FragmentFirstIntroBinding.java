/*
 * Binds the fragment_first_intro layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which finds thirteen child views, including a FrameLayout and a
 * CardView, by id. It then hands them to the private constructor in a fixed order. Lookups stop at
 * the first id not found, and that id is reported by name in a NullPointerException. Unlike the
 * guide bindings, this one holds no nested binding; every field is a plain view.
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

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFirstIntroBinding {
    /**
     * Root of the inflated layout, returned by getRoot; stored as a RelativeLayout because bind
     * casts the root it is given.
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
    public final ImageView introImage1;

    @NonNull
    public final CardView layoutAdNative1;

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
     * Only bind calls this, after every lookup returned non-null, so no field is ever null.
     */
    private FragmentFirstIntroBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout bottom, @NonNull FrameLayout flAdsNativeFirst,
        @NonNull LinearLayout goit, @NonNull ImageView introImage1, @NonNull CardView layoutAdNative1,
        @NonNull LinearLayout next, @NonNull LinearLayout one, @NonNull ImageView s1,
        @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView u1, @NonNull ImageView u2,
        @NonNull ImageView u3) {
      this.rootView = rootView;
      this.bottom = bottom;
      this.flAdsNativeFirst = flAdsNativeFirst;
      this.goit = goit;
      this.introImage1 = introImage1;
      this.layoutAdNative1 = layoutAdNative1;
      this.next = next;
      this.one = one;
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
     * Shortcut that inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentFirstIntroBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach so it returns the layout root itself; the root is then
     * added to parent only on request. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static FragmentFirstIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_first_intro, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups run in field order, from bottom to u3, and each one first sets id, so a failure
     * reports the first missing view only. Example: if bottom and flAdsNative_first are found but
     * goit is absent, id is R.id.goit when the break happens, and introImage1 through u3 are never
     * searched.
     */
    @NonNull
    public static FragmentFirstIntroBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Returning from inside this labelled block is the success path; breaking out of it leads to
      // the exception.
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

        id = R.id.introImage1;
        ImageView introImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (introImage1 == null) {
          break missingId;
        }

        id = R.id.layoutAdNative1;
        // A CardView is the expected type here; a view of another type under this id throws
        // ClassCastException instead of the missing-view error.
        CardView layoutAdNative1 = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (layoutAdNative1 == null) {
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

        // The root cast can still fail with ClassCastException after all thirteen children were
        // found.
        return new FragmentFirstIntroBinding((RelativeLayout) rootView, bottom, flAdsNativeFirst,
            goit, introImage1, layoutAdNative1, next, one, s1, s2, s3, u1, u2, u3);
      }
      // Converts the numeric id into its resource name so the message is readable. An id unknown
      // to the resources throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
