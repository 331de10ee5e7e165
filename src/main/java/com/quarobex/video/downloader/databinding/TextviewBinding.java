/*
 * Binds the textview layout, whose root is itself a TextView. bind does no ID lookup, so the
 * textview field and getRoot return the same object.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

public final class TextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textview;

    private TextviewBinding(@NonNull TextView rootView, @NonNull TextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewBinding bind(@NonNull View rootView) {
        // A cast of null would pass, so without this check both fields could end up null despite
        // their NonNull marks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused as the named child; a root that is not a TextView throws
        // ClassCastException here.
        TextView textview = (TextView) rootView;

        return new TextviewBinding((TextView) rootView, textview);
    }
}
