/*
 * Binds the download_multiple_bottom_sheet layout, rooted in a ConstraintLayout, to twelve views:
 * a BottomAppBar, five TextViews, two buttons, a RecyclerView, a LinearLayout and two shimmer
 * containers. inflate builds the tree and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind searches for each ID in a fixed order and constructs the object only
 * once all twelve are found. Otherwise it throws a NullPointerException naming the first ID that
 * was not found.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DownloadMultipleBottomSheetBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final TextView bottomSheetLoadingTitle;

    @NonNull
    public final TextView bottomSheetSubtitle;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final Button bottomsheetDownloadButton;

    @NonNull
    public final Button bottomsheetScheduleButton;

    @NonNull
    public final TextView count;

    /**
     * This class sets no adapter or layout manager on the list; the code that uses the binding has
     * to.
     */
    @NonNull
    public final RecyclerView downloadMultipleRecyclerview;

    @NonNull
    public final TextView filesize;

    @NonNull
    public final LinearLayout multipleTopInfo;

    @NonNull
    public final ShimmerFrameLayout shimmerLoadingSubtitle;

    @NonNull
    public final ShimmerFrameLayout shimmerLoadingTitle;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded.
     */
    private DownloadMultipleBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomAppBar bottomAppBar, @NonNull TextView bottomSheetLoadingTitle,
            @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
            @NonNull Button bottomsheetDownloadButton, @NonNull Button bottomsheetScheduleButton,
            @NonNull TextView count, @NonNull RecyclerView downloadMultipleRecyclerview,
            @NonNull TextView filesize, @NonNull LinearLayout multipleTopInfo,
            @NonNull ShimmerFrameLayout shimmerLoadingSubtitle,
            @NonNull ShimmerFrameLayout shimmerLoadingTitle) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.bottomSheetLoadingTitle = bottomSheetLoadingTitle;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomsheetDownloadButton = bottomsheetDownloadButton;
        this.bottomsheetScheduleButton = bottomsheetScheduleButton;
        this.count = count;
        this.downloadMultipleRecyclerview = downloadMultipleRecyclerview;
        this.filesize = filesize;
        this.multipleTopInfo = multipleTopInfo;
        this.shimmerLoadingSubtitle = shimmerLoadingSubtitle;
        this.shimmerLoadingTitle = shimmerLoadingTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root's XML layout params are ignored, and the caller
        // must place getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. Inflating with false returns the layout's own root,
        // which is what bind must receive, and attaching happens next if asked.
        View root = inflater.inflate(R.layout.download_multiple_bottom_sheet, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadMultipleBottomSheetBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        // The labeled block gives every failed lookup one exit: set id, break, and fall through to
        // the error after the block.
        missingId: {
            BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, R.id.bottomAppBar);
            if (bottomAppBar == null) {
                id = R.id.bottomAppBar;
                break missingId;
            }

            // bottom_sheet_loading_title is also looked up by DownloadBottomSheetBinding. An ID is
            // one value across all layouts, so the search is limited to this root to get this
            // layout's view.
            TextView bottomSheetLoadingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_loading_title);
            if (bottomSheetLoadingTitle == null) {
                id = R.id.bottom_sheet_loading_title;
                break missingId;
            }

            TextView bottomSheetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_subtitle);
            if (bottomSheetSubtitle == null) {
                id = R.id.bottom_sheet_subtitle;
                break missingId;
            }

            TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_title);
            if (bottomSheetTitle == null) {
                id = R.id.bottom_sheet_title;
                break missingId;
            }

            Button bottomsheetDownloadButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_download_button);
            if (bottomsheetDownloadButton == null) {
                id = R.id.bottomsheet_download_button;
                break missingId;
            }

            Button bottomsheetScheduleButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bottomsheet_schedule_button);
            if (bottomsheetScheduleButton == null) {
                id = R.id.bottomsheet_schedule_button;
                break missingId;
            }

            TextView count = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
            if (count == null) {
                id = R.id.count;
                break missingId;
            }

            // A view with this ID that is not a RecyclerView throws ClassCastException here
            // instead of being reported as missing.
            RecyclerView downloadMultipleRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.downloadMultipleRecyclerview);
            if (downloadMultipleRecyclerview == null) {
                id = R.id.downloadMultipleRecyclerview;
                break missingId;
            }

            TextView filesize = (TextView) ViewBindings.findChildViewById(rootView, R.id.filesize);
            if (filesize == null) {
                id = R.id.filesize;
                break missingId;
            }

            LinearLayout multipleTopInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.multiple_top_info);
            if (multipleTopInfo == null) {
                id = R.id.multiple_top_info;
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

            // All twelve lookups succeeded; the root cast requires the layout's top element to be
            // a ConstraintLayout.
            return new DownloadMultipleBottomSheetBinding((ConstraintLayout) rootView, bottomAppBar,
                    bottomSheetLoadingTitle, bottomSheetSubtitle, bottomSheetTitle,
                    bottomsheetDownloadButton, bottomsheetScheduleButton, count,
                    downloadMultipleRecyclerview, filesize, multipleTopInfo, shimmerLoadingSubtitle,
                    shimmerLoadingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if count and filesize are both absent, count is checked first, so the message
        // names only count's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
