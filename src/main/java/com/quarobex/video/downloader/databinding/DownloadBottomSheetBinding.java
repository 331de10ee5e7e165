/*
 * Binds the download_bottom_sheet layout, whose root is a NestedScrollView, to twelve typed
 * fields: six buttons, a loading title, two shimmer containers, a tab layout, a ViewPager2 and a
 * thumbnail image. inflate builds the tree from the layout and passes its root to bind, and bind
 * can also wrap a tree made elsewhere. bind looks each ID up under the root in a fixed order and
 * constructs the object only when all twelve are found. The first missing ID ends the search with
 * a NullPointerException that names it.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references into one inflated tree only; every field is final and set once by the private
 * constructor, so a binding never switches to another tree.
 */
public final class DownloadBottomSheetBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button bottomSheetLink;

    @NonNull
    public final TextView bottomSheetLoadingTitle;

    @NonNull
    public final Button bottomsheetCloseButton;

    @NonNull
    public final Button bottomsheetDownloadButton;

    @NonNull
    public final Button bottomsheetIncognito;

    @NonNull
    public final Button bottomsheetScheduleButton;

    @NonNull
    public final TabLayout downloadTablayout;

    @NonNull
    public final ViewPager2 downloadViewpager;

    /**
     * Shimmer containers are held as plain views here; this class never starts or stops their
     * animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoadingSubtitle;

    @NonNull
    public final ShimmerFrameLayout shimmerLoadingTitle;

    @NonNull
    public final ShapeableImageView thumbImage;

    @NonNull
    public final Button updateItem;

    /**
     * Private so that bind is the only way to build one, which ensures every argument came from a
     * successful lookup under the same root.
     */
    private DownloadBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull Button bottomSheetLink, @NonNull TextView bottomSheetLoadingTitle,
            @NonNull Button bottomsheetCloseButton, @NonNull Button bottomsheetDownloadButton,
            @NonNull Button bottomsheetIncognito, @NonNull Button bottomsheetScheduleButton,
            @NonNull TabLayout downloadTablayout, @NonNull ViewPager2 downloadViewpager,
            @NonNull ShimmerFrameLayout shimmerLoadingSubtitle,
            @NonNull ShimmerFrameLayout shimmerLoadingTitle,
            @NonNull ShapeableImageView thumbImage, @NonNull Button updateItem) {
        this.rootView = rootView;
        this.bottomSheetLink = bottomSheetLink;
        this.bottomSheetLoadingTitle = bottomSheetLoadingTitle;
        this.bottomsheetCloseButton = bottomsheetCloseButton;
        this.bottomsheetDownloadButton = bottomsheetDownloadButton;
        this.bottomsheetIncognito = bottomsheetIncognito;
        this.bottomsheetScheduleButton = bottomsheetScheduleButton;
        this.downloadTablayout = downloadTablayout;
        this.downloadViewpager = downloadViewpager;
        this.shimmerLoadingSubtitle = shimmerLoadingSubtitle;
        this.shimmerLoadingTitle = shimmerLoadingTitle;
        this.thumbImage = thumbImage;
        this.updateItem = updateItem;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML are
        // dropped and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of this call: false makes the inflater return the layout's
        // own root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.download_bottom_sheet, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadBottomSheetBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            // Lookups run in field order, and that order decides which ID the error names when
            // several are absent.
            Button bottomSheetLink = (Button) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_link);
            if (bottomSheetLink == null) {
                id = R.id.bottom_sheet_link;
                break missingId;
            }

            TextView bottomSheetLoadingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_loading_title);
            if (bottomSheetLoadingTitle == null) {
                id = R.id.bottom_sheet_loading_title;
                break missingId;
            }

            Button bottomsheetCloseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_close_button);
            if (bottomsheetCloseButton == null) {
                id = R.id.bottomsheet_close_button;
                break missingId;
            }

            Button bottomsheetDownloadButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_download_button);
            if (bottomsheetDownloadButton == null) {
                id = R.id.bottomsheet_download_button;
                break missingId;
            }

            Button bottomsheetIncognito = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_incognito);
            if (bottomsheetIncognito == null) {
                id = R.id.bottomsheet_incognito;
                break missingId;
            }

            Button bottomsheetScheduleButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_schedule_button);
            if (bottomsheetScheduleButton == null) {
                id = R.id.bottomsheet_schedule_button;
                break missingId;
            }

            TabLayout downloadTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.download_tablayout);
            if (downloadTablayout == null) {
                id = R.id.download_tablayout;
                break missingId;
            }

            ViewPager2 downloadViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.download_viewpager);
            if (downloadViewpager == null) {
                id = R.id.download_viewpager;
                break missingId;
            }

            ShimmerFrameLayout shimmerLoadingSubtitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_loading_subtitle);
            if (shimmerLoadingSubtitle == null) {
                id = R.id.shimmer_loading_subtitle;
                break missingId;
            }

            ShimmerFrameLayout shimmerLoadingTitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_loading_title);
            if (shimmerLoadingTitle == null) {
                id = R.id.shimmer_loading_title;
                break missingId;
            }

            ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.thumb_image);
            if (thumbImage == null) {
                id = R.id.thumb_image;
                break missingId;
            }

            Button updateItem = (Button) ViewBindings.findChildViewById(rootView, R.id.update_item);
            if (updateItem == null) {
                id = R.id.update_item;
                break missingId;
            }

            // Reached only after all twelve lookups returned views; the root cast also requires
            // the layout's top element to be a NestedScrollView.
            return new DownloadBottomSheetBinding((NestedScrollView) rootView, bottomSheetLink,
                    bottomSheetLoadingTitle, bottomsheetCloseButton, bottomsheetDownloadButton,
                    bottomsheetIncognito, bottomsheetScheduleButton, downloadTablayout,
                    downloadViewpager, shimmerLoadingSubtitle, shimmerLoadingTitle, thumbImage,
                    updateItem);
        }
        // getResourceName gives the full package:type/entry name, such as
        // "com.quarobex.video.downloader:id/update_item". This is easier to trace than the raw
        // integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout without a required view is caught when bind runs, before any
        // @NonNull field could hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
