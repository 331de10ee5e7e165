/*
 * Inflates or wraps the selectable_textview_filter layout, whose root is itself a TextView.
 * Because of that, the binding holds the same view twice, as rootView and as sourceTemplate. The
 * inflate overloads build the view and hand it to bind, which casts the root and does no child
 * lookup.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

public final class SelectableTextviewFilterBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView sourceTemplate;

    private SelectableTextviewFilterBinding(@NonNull TextView rootView, @NonNull TextView sourceTemplate) {
        this.rootView = rootView;
        this.sourceTemplate = sourceTemplate;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableTextviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableTextviewFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout params without attaching; the view is
        // added below only on request, so a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.selectable_textview_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableTextviewFilterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView sourceTemplate = (TextView) rootView;

        return new SelectableTextviewFilterBinding((TextView) rootView, sourceTemplate);
    }
}
