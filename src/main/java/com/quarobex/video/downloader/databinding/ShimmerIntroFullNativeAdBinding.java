/*
 * Inflates or wraps the shimmer_intro_full_native_ad layout, rooted at a NativeAdView, and exposes
 * six required children. inflate builds the view, attaches it only on request, and passes it to
 * bind. bind looks up each child by ID in order and jumps to a single error path at the first
 * null, so a returned binding has every field set. Here native_ad_body and native_ad_title are
 * FrameLayouts, and the root is reachable only through getRoot.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerIntroFullNativeAdBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adTextView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout nativeAdBody;

    @NonNull
    public final FrameLayout nativeAdTitle;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final MediaView nativeLayoutMedia;

    private ShimmerIntroFullNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull TextView adTextView, @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout nativeAdBody, @NonNull FrameLayout nativeAdTitle,
            @NonNull Button nativeCta, @NonNull MediaView nativeLayoutMedia) {
        this.rootView = rootView;
        this.adTextView = adTextView;
        this.constraintLayout = constraintLayout;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeCta = nativeCta;
        this.nativeLayoutMedia = nativeLayoutMedia;
    }

    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerIntroFullNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerIntroFullNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps parent's layout params without attaching; attachToParent true
        // with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.shimmer_intro_full_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerIntroFullNativeAdBinding bind(@NonNull View rootView) {
        int id;
        TextView adTextView;
        ConstraintLayout constraintLayout;
        FrameLayout nativeAdBody;
        FrameLayout nativeAdTitle;
        Button nativeCta;
        MediaView nativeLayoutMedia;
        // id is overwritten before each lookup, so a break carries the failing ID out, and the
        // statement after this block is reached only on failure.
        missingId:
        {
            id = R.id.adTextView;
            // Each cast assumes the type in the layout; a view found under the ID but of another
            // type throws ClassCastException, not the missing-view error.
            adTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adTextView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            nativeAdBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            nativeAdTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.native_cta;
            nativeCta = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nativeCta == null) {
                break missingId;
            }

            id = R.id.native_layout_media;
            nativeLayoutMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (nativeLayoutMedia == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root that is not a
            // NativeAdView is reported as ClassCastException only when every child exists.
            return new ShimmerIntroFullNativeAdBinding((NativeAdView) rootView, adTextView,
                    constraintLayout, nativeAdBody, nativeAdTitle, nativeCta, nativeLayoutMedia);
        }
        // id holds the view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // For example, if constraintLayout and native_cta are both absent, constraintLayout is
        // named, since it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
