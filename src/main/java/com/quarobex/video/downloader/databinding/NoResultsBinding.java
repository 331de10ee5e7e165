/*
 * Binds the no_results layout, whose only named view is its RelativeLayout root. bind therefore
 * does no child lookups and cannot report a missing view; it fails only on a null root or a root
 * of another type.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

public final class NoResultsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noResults;

  private NoResultsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noResults) {
    this.rootView = rootView;
    this.noResults = noResults;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    // Rejects null here; otherwise a null would pass the casts and be stored as both root and
    // noResults.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noResults is the root itself, so it and getRootView always return the same object.
    RelativeLayout noResults = (RelativeLayout) rootView;

    return new NoResultsBinding((RelativeLayout) rootView, noResults);
  }
}
