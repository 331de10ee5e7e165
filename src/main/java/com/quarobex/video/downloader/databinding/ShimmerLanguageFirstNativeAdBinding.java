/*
 * Inflates or wraps the shimmer_language_first_native_ad layout, whose root is a NativeAdView, and
 * exposes seven required children plus the root itself. inflate creates the view, attaches it only
 * when asked, and delegates to bind. bind finds each child by ID in a fixed order inside a
 * labelled block, and the first null lookup breaks out to one shared throw. The binding is
 * constructed only after every lookup succeeds, so no field of a returned instance is null.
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

public final class ShimmerLanguageFirstNativeAdBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adStore;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView nativeAdBody;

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

    private ShimmerLanguageFirstNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull TextView adStore, @NonNull LinearLayout background,
            @NonNull TextView nativeAdBody, @NonNull ImageView nativeAdIcon,
            @NonNull TextView nativeAdTitle, @NonNull NativeAdView nativeAdView,
            @NonNull Button nativeCta, @NonNull MediaView nativeLayoutMedia) {
        this.rootView = rootView;
        this.adStore = adStore;
        this.background = background;
        this.nativeAdBody = nativeAdBody;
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
    public static ShimmerLanguageFirstNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLanguageFirstNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout params without attaching; attachToParent
        // true with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.shimmer_language_first_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLanguageFirstNativeAdBinding bind(@NonNull View rootView) {
        int id;
        TextView adStore, nativeAdBody, nativeAdTitle;
        LinearLayout background;
        ImageView nativeAdIcon;
        NativeAdView nativeAdView;
        Button nativeCta;
        MediaView nativeLayoutMedia;
        // Every break leaves this block with id still naming the child just looked up, and the
        // block's normal end is a return, so the code after it runs only for a missing child.
        missingId:
        {
            id = R.id.ad_store;
            // Each cast assumes the type in the layout; a view found under the ID but of another
            // type throws ClassCastException instead of the missing-view error.
            adStore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            id = R.id.background;
            background = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            nativeAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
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

            // The root is cast, not looked up, so a root of another type throws
            // ClassCastException, and only once the five lookups above have passed.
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

            // nativeAdView fills two slots, the private root and the public field, so both refer
            // to one object.
            return new ShimmerLanguageFirstNativeAdBinding(nativeAdView, adStore, background,
                    nativeAdBody, nativeAdIcon, nativeAdTitle, nativeAdView, nativeCta,
                    nativeLayoutMedia);
        }
        // id holds the view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The order of lookups decides the reported ID: with both native_ad_body and
        // native_layout_media absent, native_ad_body is named, since it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
