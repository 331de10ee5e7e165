/*
 * Holds the inflated ad_attribution_layout tree, whose root must be a RelativeLayout, together
 * with its one required TextView. Both inflate overloads build the tree and then pass its root to
 * bind. bind either returns a holder over those two views or throws a NullPointerException whose
 * message names the missing id.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class AdAttributionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  private AdAttributionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply its layout params to the root. Attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_attribution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAttributionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView adAttribution = ViewBindings.findChildViewById(rootView, R.id.ad_attribution);
      if (adAttribution == null) {
        id = R.id.ad_attribution;
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new AdAttributionLayoutBinding((RelativeLayout) rootView, adAttribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
