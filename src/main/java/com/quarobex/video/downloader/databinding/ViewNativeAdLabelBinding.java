/*
 * Binds the view_native_ad_label layout, whose root is a single TextView. No ID lookup runs, and
 * adNotificationView is the same object that getRoot returns.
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

public final class ViewNativeAdLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView adNotificationView;

    private ViewNativeAdLabelBinding(@NonNull TextView rootView,
            @NonNull TextView adNotificationView) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNativeAdLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNativeAdLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_native_ad_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNativeAdLabelBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check keeps a null root from producing a binding
        // with null NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the named child; a non-TextView root fails here with
        // ClassCastException.
        TextView adNotificationView = (TextView) rootView;

        return new ViewNativeAdLabelBinding((TextView) rootView, adNotificationView);
    }
}
