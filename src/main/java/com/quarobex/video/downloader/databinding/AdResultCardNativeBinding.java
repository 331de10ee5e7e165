/*
 * Inflates or binds the ad_result_card_native layout and holds typed references to its views, with
 * a NativeAdView as the root. Both inflate overloads lead into bind. bind looks up each required
 * child by ID in a fixed order and builds the holder only if every lookup succeeds. A failed
 * lookup leaves the ID variable set to the view it was looking for, and that ID becomes a resource
 * name in the thrown exception. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarobex.video.downloader.R;

public final class AdResultCardNativeBinding implements ViewBinding {
    /**
     * Same object as nativeAdView; it is kept separately so getRoot can return it with its
     * concrete type.
     */
    @NonNull
    private final NativeAdView rootView;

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

    private AdResultCardNativeBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout background,
                                      @NonNull TextView nativeAdBody, @NonNull ImageView nativeAdIcon,
                                      @NonNull TextView nativeAdTitle, @NonNull NativeAdView nativeAdView,
                                      @NonNull Button nativeCta, @NonNull MediaView nativeLayoutMedia) {
        this.rootView = rootView;
        this.background = background;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeAdView = nativeAdView;
        this.nativeCta = nativeCta;
        this.nativeLayoutMedia = nativeLayoutMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdResultCardNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-supplied layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdResultCardNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards lets the parent's layout parameters
        // apply while this method decides on attachment; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_result_card_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdResultCardNativeBinding bind(@NonNull View rootView) {
        int id;
        // Every break out of this labeled block skips the constructor and falls through to the
        // exception, with id still holding the last ID tried; for example, a layout lacking
        // native_ad_icon leaves id at R.id.native_ad_icon.
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // The root itself is the ad view, so it is cast rather than looked up; a layout whose
            // root is not a NativeAdView fails here with a ClassCastException.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.native_cta;
            Button nativeCta = ViewBindings.findChildViewById(rootView, id);
            if (nativeCta == null) {
                break missingId;
            }

            id = R.id.native_layout_media;
            MediaView nativeLayoutMedia = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayoutMedia == null) {
                break missingId;
            }

            return new AdResultCardNativeBinding((NativeAdView) rootView, background, nativeAdBody, nativeAdIcon,
                    nativeAdTitle, nativeAdView, nativeCta, nativeLayoutMedia);
        }
        // getResourceName yields the full package:id/name form, such as one ending in
        // id/native_cta, so the message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
