/*
 * Binds the suggestion_chip layout, whose root is itself a Chip, so bind looks up no children and
 * the binding only hands that chip back through getRoot.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.quarobex.video.downloader.R;

public final class SuggestionChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private SuggestionChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestionChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestionChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggestion_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestionChipBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a binding with a null
        // root, which would break getRoot's NonNull promise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a Chip.
        return new SuggestionChipBinding((Chip) rootView);
    }
}
