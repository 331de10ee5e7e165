/*
 * Wraps the input_chip layout, whose root is itself a Chip, so there are no inner views to look up
 * and the binding only holds that root.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.quarobex.video.downloader.R;

public final class InputChipBinding {
  @NonNull
  private final Chip rootView;

  private InputChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static InputChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputChipBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there is no child lookup to fail, so a null root is the one case
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a Chip, or this cast throws ClassCastException.
    return new InputChipBinding((Chip) rootView);
  }
}
