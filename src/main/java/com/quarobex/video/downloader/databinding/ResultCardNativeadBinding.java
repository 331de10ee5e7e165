/*
 * Binds the result_card_nativead layout, a ConstraintLayout root holding a single CardView with id
 * layoutAdNative. The inflate methods and bind all end in bind, which returns a binding only if
 * that card is found and otherwise throws a NullPointerException naming its id.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ResultCardNativeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up. Views inside the card are not exposed as fields.
   */
  @NonNull
  public final CardView layoutAdNative;

  private ResultCardNativeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutAdNative) {
    this.rootView = rootView;
    this.layoutAdNative = layoutAdNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.result_card_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardNativeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report layoutAdNative.
      id = R.id.layoutAdNative;
      CardView layoutAdNative = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose root is not a
      // ConstraintLayout.
      return new ResultCardNativeadBinding((ConstraintLayout) rootView, layoutAdNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
