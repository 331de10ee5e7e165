/*
 * Binds the fragment_ad_second_intro layout, whose root is one CardView and which has no child
 * lookups at all. The binding's only named view, layoutAdNative4, is that root, and bind fails
 * only on a null root or a root of another type.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

public final class FragmentAdSecondIntroBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind assigns the root to both fields.
     */
    @NonNull
    public final CardView layoutAdNative4;

    private FragmentAdSecondIntroBinding(@NonNull CardView rootView,
            @NonNull CardView layoutAdNative4) {
        this.rootView = rootView;
        this.layoutAdNative4 = layoutAdNative4;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdSecondIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root, and must be non-null if attachToParent is true,
     * since addView is called on it.
     */
    @NonNull
    public static FragmentAdSecondIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ad_second_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdSecondIntroBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what stops a null root from
        // yielding a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here.
        CardView layoutAdNative4 = (CardView) rootView;

        return new FragmentAdSecondIntroBinding((CardView) rootView, layoutAdNative4);
    }
}
