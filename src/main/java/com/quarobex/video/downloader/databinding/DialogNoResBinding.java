/*
 * Binds the dialog_no_res layout, a ScrollView with a MaterialButton gotIt and a TextView noResTip
 * beneath it. bind looks up gotIt before noResTip, so when both are missing the message names
 * got_it.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNoResBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final TextView noResTip;

  private DialogNoResBinding(@NonNull ScrollView rootView, @NonNull MaterialButton gotIt,
      @NonNull TextView noResTip) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.noResTip = noResTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. false keeps the view detached until the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoResBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.got_it;
      MaterialButton gotIt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.no_res_tip;
      TextView noResTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResTip == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found; a root of another class
      // throws ClassCastException instead.
      return new DialogNoResBinding((ScrollView) rootView, gotIt, noResTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
