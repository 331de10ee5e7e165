/*
 * Binds the format_select_bottom_sheet layout, whose ConstraintLayout root holds title and
 * subtitle text, a shimmer placeholder from the Facebook Shimmer library, separate linear layouts
 * for audio and video with a title button each, another for the format list and another named for
 * buttons, plus filter, refresh and OK buttons. Callers either inflate it, which runs bind on the
 * fresh root, or call bind on an existing root. bind requires all twelve children and throws a
 * NullPointerException naming the first it cannot find. The fields never change after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarobex.video.downloader.R;

public final class FormatSelectBottomSheetBinding implements ViewBinding {
    /**
     * Private root of the sheet, exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioLinearLayout;

    /**
     * Typed as Button, so the view with this ID must be a Button or a subclass; audioTitle and
     * videoTitle are separate required references.
     */
    @NonNull
    public final Button audioTitle;

    @NonNull
    public final TextView bottomSheetSubtitle;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final LinearLayout formatButtons;

    @NonNull
    public final Button formatFilter;

    @NonNull
    public final LinearLayout formatListLinearLayout;

    /**
     * Typed as ShimmerFrameLayout, so the library's shimmer methods are reachable without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout formatListShimmer;

    @NonNull
    public final Button formatOk;

    @NonNull
    public final Button formatRefresh;

    @NonNull
    public final LinearLayout videoLinearLayout;

    @NonNull
    public final Button videoTitle;

    private FormatSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout audioLinearLayout, @NonNull Button audioTitle,
            @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
            @NonNull LinearLayout formatButtons, @NonNull Button formatFilter,
            @NonNull LinearLayout formatListLinearLayout,
            @NonNull ShimmerFrameLayout formatListShimmer, @NonNull Button formatOk,
            @NonNull Button formatRefresh, @NonNull LinearLayout videoLinearLayout,
            @NonNull Button videoTitle) {
        this.rootView = rootView;
        this.audioLinearLayout = audioLinearLayout;
        this.audioTitle = audioTitle;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.formatButtons = formatButtons;
        this.formatFilter = formatFilter;
        this.formatListLinearLayout = formatListLinearLayout;
        this.formatListShimmer = formatListShimmer;
        this.formatOk = formatOk;
        this.formatRefresh = formatRefresh;
        this.videoLinearLayout = videoLinearLayout;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormatSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added with
     * parent.addView after inflation; otherwise parent only shapes the root's layout params.
     */
    @NonNull
    public static FormatSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.format_select_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve IDs in alphabetical order of their names, each time storing the ID in id
     * before the search. The first null leaves the labeled block, so if format_filter is missing,
     * format_ok and later IDs are never tried and the message names format_filter.
     */
    @NonNull
    public static FormatSelectBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.audio_linear_layout;
            LinearLayout audioLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLinearLayout == null) {
                break missingId;
            }

            id = R.id.audio_title;
            Button audioTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioTitle == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_subtitle;
            TextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetSubtitle == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_title;
            TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.format_buttons;
            LinearLayout formatButtons = ViewBindings.findChildViewById(rootView, id);
            if (formatButtons == null) {
                break missingId;
            }

            id = R.id.format_filter;
            Button formatFilter = ViewBindings.findChildViewById(rootView, id);
            if (formatFilter == null) {
                break missingId;
            }

            id = R.id.format_list_linear_layout;
            LinearLayout formatListLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (formatListLinearLayout == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view with this ID that is not a
            // ShimmerFrameLayout fails here with ClassCastException rather than
            // NullPointerException.
            id = R.id.format_list_shimmer;
            ShimmerFrameLayout formatListShimmer = ViewBindings.findChildViewById(rootView, id);
            if (formatListShimmer == null) {
                break missingId;
            }

            id = R.id.format_ok;
            Button formatOk = ViewBindings.findChildViewById(rootView, id);
            if (formatOk == null) {
                break missingId;
            }

            id = R.id.format_refresh;
            Button formatRefresh = ViewBindings.findChildViewById(rootView, id);
            if (formatRefresh == null) {
                break missingId;
            }

            id = R.id.video_linear_layout;
            LinearLayout videoLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLinearLayout == null) {
                break missingId;
            }

            id = R.id.video_title;
            Button videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root must be a ConstraintLayout or
            // this cast throws.
            return new FormatSelectBottomSheetBinding((ConstraintLayout) rootView, audioLinearLayout,
                    audioTitle, bottomSheetSubtitle, bottomSheetTitle, formatButtons, formatFilter,
                    formatListLinearLayout, formatListShimmer, formatOk, formatRefresh,
                    videoLinearLayout, videoTitle);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
