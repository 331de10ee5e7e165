/*
 * Binds the dialog_no_internet layout, whose RelativeLayout root holds the image views cancel and
 * img and a LinearLayout named ok. The ids and field types are the same as those bound for
 * dialog_how_to_download, but a different layout resource is inflated. Both inflate overloads lead
 * into bind, which confirms each child in turn and either returns a filled instance or throws.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ok;

  private DialogNoInternetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView img, @NonNull LinearLayout ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.img = img;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path after the labeled block can name the view
    // that failed. For example, if only img is missing, cancel is found, id becomes R.id.img, and
    // the break sends that id to the message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ok;
      LinearLayout ok = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((RelativeLayout) rootView, cancel, img, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
