/*
 * Inflates or wraps the shimmer_banner_ad layout, a LinearLayout root with one required Button
 * under native_cta. inflate creates the view, adds it to parent only when asked, then passes it to
 * bind. bind finds the button and builds the binding, or throws if the button is absent, so a
 * returned binding never holds a null button.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerBannerAdBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button nativeCta;

    private ShimmerBannerAdBinding(@NonNull LinearLayout rootView, @NonNull Button nativeCta) {
        this.rootView = rootView;
        this.nativeCta = nativeCta;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBannerAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below lets the view take parent's layout params
        // while attaching only on request; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.shimmer_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBannerAdBinding bind(@NonNull View rootView) {
        int nativeCtaId;
        Button nativeCta;
        nativeCtaId = R.id.native_cta;
        nativeCta = (Button) ViewBindings.findChildViewById(rootView, nativeCtaId);
        if (nativeCta == null) {
            // The numeric ID is turned into its resource name so the exception message says which
            // view the layout lacks.
            String resourceName = rootView.getResources().getResourceName(nativeCtaId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast without a check, so a root of another type throws ClassCastException.
        return new ShimmerBannerAdBinding((LinearLayout) rootView, nativeCta);
    }
}
