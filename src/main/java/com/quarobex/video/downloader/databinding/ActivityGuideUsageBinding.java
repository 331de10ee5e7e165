/*
 * Binds the usage guide screen: its toolbar, its copy-link and share rows with their icon and text
 * views, and an included banner ad container. inflate builds the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The included banner container is not kept as a raw view. It is
 * wrapped in its own LayoutBannerAdsBinding, so callers reach its children through that nested
 * binding.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideUsageBinding {
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the included banner layout, built from the child view with id
     * banner_ads_container.
     */
    public final LayoutBannerAdsBinding bannerAdsContainer;

    public final LinearLayout copLinkToSaveIcon;

    public final TextView copLinkToSaveText;

    public final LinearLayout copyLinkToSaveLayout;

    public final LinearLayout linearLayout3;

    public final LinearLayout shareToSaveIcon;

    public final LinearLayout shareToSaveLayout;

    public final TextView shareToSaveText;

    public final MaterialToolbar toolbar;

    /**
     * Reached only from bind, once every lookup has returned non-null.
     */
    private ActivityGuideUsageBinding(CoordinatorLayout rootView,
            LayoutBannerAdsBinding bannerAdsContainer, LinearLayout copLinkToSaveIcon,
            TextView copLinkToSaveText, LinearLayout copyLinkToSaveLayout,
            LinearLayout linearLayout3, LinearLayout shareToSaveIcon, LinearLayout shareToSaveLayout,
            TextView shareToSaveText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bannerAdsContainer = bannerAdsContainer;
        this.copLinkToSaveIcon = copLinkToSaveIcon;
        this.copLinkToSaveText = copLinkToSaveText;
        this.copyLinkToSaveLayout = copyLinkToSaveLayout;
        this.linearLayout3 = linearLayout3;
        this.shareToSaveIcon = shareToSaveIcon;
        this.shareToSaveLayout = shareToSaveLayout;
        this.shareToSaveText = shareToSaveText;
        this.toolbar = toolbar;
    }

    /**
     * Generic View accessor; getRoot_2 returns the same root as a CoordinatorLayout.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public CoordinatorLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. When attachToParent is set, addView
        // attaches it, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_guide_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideUsageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared throw. id is assigned before
        // each lookup, so it still names the missing view afterwards.
        missingId: {
            id = R.id.banner_ads_container;
            // Found as a plain View and only checked for null here; its own children are resolved
            // by LayoutBannerAdsBinding.bind on the next line.
            View bannerAdsContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsContainer == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups. It is therefore built
            // even when a later view turns out to be missing and the method then throws.
            LayoutBannerAdsBinding bannerAdsContainer1 = LayoutBannerAdsBinding.bind(bannerAdsContainer);

            id = R.id.cop_link_to_save_icon;
            LinearLayout copLinkToSaveIcon = ViewBindings.findChildViewById(rootView, id);
            if (copLinkToSaveIcon == null) {
                break missingId;
            }

            id = R.id.cop_link_to_save_text;
            TextView copLinkToSaveText = ViewBindings.findChildViewById(rootView, id);
            if (copLinkToSaveText == null) {
                break missingId;
            }

            id = R.id.copy_link_to_save_layout;
            LinearLayout copyLinkToSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkToSaveLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.share_to_save_icon;
            LinearLayout shareToSaveIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareToSaveIcon == null) {
                break missingId;
            }

            id = R.id.share_to_save_layout;
            LinearLayout shareToSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareToSaveLayout == null) {
                break missingId;
            }

            id = R.id.share_to_save_text;
            TextView shareToSaveText = ViewBindings.findChildViewById(rootView, id);
            if (shareToSaveText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The nested binding, not the raw container view, goes into the constructor.
            return new ActivityGuideUsageBinding((CoordinatorLayout) rootView, bannerAdsContainer1,
                    copLinkToSaveIcon, copLinkToSaveText, copyLinkToSaveLayout, linearLayout3,
                    shareToSaveIcon, shareToSaveLayout, shareToSaveText, toolbar);
        }
        // Maps the failing id to its resource name; for example, the name ends in id/toolbar when
        // only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
