/*
 * Binds the please_wait_bottom_sheet layout, a ConstraintLayout with one required child, the
 * cancel text view. Either inflate overload leads to bind, which looks up cancel once and either
 * returns the binding or throws with the missing id's name.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class PleaseWaitBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  private PleaseWaitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PleaseWaitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseWaitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent. The
    // root is added only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.please_wait_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseWaitBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; with only one lookup, reaching this line means
      // cancel was found.
      return new PleaseWaitBottomSheetBinding((ConstraintLayout) rootView, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
