/*
 * Binds the fragment_ad_first_intro layout, whose root is a single CardView with no required
 * children, so bind never searches the tree and can fail only on a null or wrongly typed root.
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

public final class FragmentAdFirstIntroBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the root card itself, not a child, so it and getRoot return the same object.
     */
    @NonNull
    public final CardView layoutAdNative2;

    private FragmentAdFirstIntroBinding(@NonNull CardView rootView,
            @NonNull CardView layoutAdNative2) {
        this.rootView = rootView;
        this.layoutAdNative2 = layoutAdNative2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdFirstIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent only when asked, which needs parent non-null, and
     * binds the root.
     */
    @NonNull
    public static FragmentAdFirstIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ad_first_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdFirstIntroBinding bind(@NonNull View rootView) {
        // Nothing here calls a method on rootView before the casts, and casting null does not
        // throw, so without this check a null root would produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CardView.
        CardView layoutAdNative2 = (CardView) rootView;

        return new FragmentAdFirstIntroBinding((CardView) rootView, layoutAdNative2);
    }
}
