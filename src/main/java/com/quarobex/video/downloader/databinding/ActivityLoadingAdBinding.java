/*
 * Inflates or wraps the loading-ad layout and exposes its progress bar, bottom text and root as
 * typed fields. Both inflate overloads end in bind. bind looks up each required child by ID and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. On success
 * every field is final and set once. parentView and the private root are the same ConstraintLayout
 * object, so the layout's top view must be a ConstraintLayout.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class ActivityLoadingAdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout parentView;

  private ActivityLoadingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView bottomText,
      @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.bottomText = bottomText;
    this.parentView = parentView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout's own root, not the
    // parent; the parent still supplies layout params. Attachment is done by hand below, so a true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The root itself serves as parentView, so this step cannot fail, but the cast throws
      // ClassCastException if the root is another type.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new ActivityLoadingAdBinding((ConstraintLayout) rootView, bottomProgressbar,
          bottomText, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
