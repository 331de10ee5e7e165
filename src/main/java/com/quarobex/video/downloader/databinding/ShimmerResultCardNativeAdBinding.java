/*
 * Inflates or wraps the shimmer_result_card_native_ad layout, rooted at a NativeAdView, and
 * exposes five required children plus the root. It has no ad_store or native_ad_body lookup.
 * inflate builds the view, attaches it only on request, and passes it to bind. bind looks up each
 * child by ID in order, and the first null breaks out to a shared throw, so a returned binding has
 * every field set.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerResultCardNativeAdBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView nativeAdIcon;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final MediaView nativeLayoutMedia;

    private ShimmerResultCardNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull LinearLayout background, @NonNull ImageView nativeAdIcon,
            @NonNull TextView nativeAdTitle, @NonNull NativeAdView nativeAdView,
            @NonNull Button nativeCta, @NonNull MediaView nativeLayoutMedia) {
        this.rootView = rootView;
        this.background = background;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeAdView = nativeAdView;
        this.nativeCta = nativeCta;
        this.nativeLayoutMedia = nativeLayoutMedia;
    }

    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerResultCardNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerResultCardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps parent's layout params without attaching; attachToParent true
        // with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.shimmer_result_card_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerResultCardNativeAdBinding bind(@NonNull View rootView) {
        int id;
        LinearLayout background;
        ImageView nativeAdIcon;
        TextView nativeAdTitle;
        NativeAdView nativeAdView;
        Button nativeCta;
        MediaView nativeLayoutMedia;
        // id is reassigned before each lookup, so a break carries the failing ID out, and the
        // lines after this block run only when a child is missing.
        missingId:
        {
            id = R.id.background;
            // Each cast assumes the type in the layout; a view found under the ID but of another
            // type throws ClassCastException rather than the missing-view error.
            background = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            nativeAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // The root is cast here instead of being looked up, so a root of another type throws
            // ClassCastException, and only after background, icon and title are found.
            nativeAdView = (NativeAdView) rootView;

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

            // nativeAdView is passed as both the root and the public field, so both refer to one
            // view.
            return new ShimmerResultCardNativeAdBinding(nativeAdView, background,
                    nativeAdIcon, nativeAdTitle, nativeAdView, nativeCta, nativeLayoutMedia);
        }
        // id holds the view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // For example, if native_ad_icon and native_cta are both absent, native_ad_icon is named,
        // since it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
