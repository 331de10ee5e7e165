/*
 * Binds the dialog_how_to_download layout, a RelativeLayout with two ImageViews and a LinearLayout
 * exposed as cancel, img and ok. inflate creates the tree, and bind checks the three children in
 * that order before building the instance. A missing child ends in NullPointerException naming its
 * id.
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

public final class DialogHowToDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView img;

  /**
   * Typed LinearLayout rather than a button, matching the cast in bind. Changing the layout
   * element to another class means changing this field and that cast together.
   */
  @NonNull
  public final LinearLayout ok;

  private DialogHowToDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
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
  public static DialogHowToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is never attached inside inflate; attaching
    // happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_how_to_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToDownloadBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout; any other root class throws ClassCastException here,
      // after all three children were found.
      return new DialogHowToDownloadBinding((RelativeLayout) rootView, cancel, img, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
