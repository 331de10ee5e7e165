/*
 * Binds the result_card_shimmer layout, exposing two MaterialButtons under the same ids that
 * ResultCardBinding uses, download_music and download_video. Both inflate methods delegate to
 * bind. bind checks the buttons in that order and throws a NullPointerException naming the first
 * one missing; it builds the binding only when both exist.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ResultCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton downloadMusic;

  @NonNull
  public final MaterialButton downloadVideo;

  private ResultCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton downloadMusic, @NonNull MaterialButton downloadVideo) {
    this.rootView = rootView;
    this.downloadMusic = downloadMusic;
    this.downloadVideo = downloadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.result_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are resolved only beneath this rootView, so sharing download_music with other layouts
      // never picks up a view from another card.
      id = R.id.download_music;
      MaterialButton downloadMusic = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadMusic == null) {
        break missingId;
      }

      id = R.id.download_video;
      MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ResultCardShimmerBinding((ConstraintLayout) rootView, downloadMusic, downloadVideo);
    }
    // Example: if download_music exists but download_video does not, id is R.id.download_video
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
