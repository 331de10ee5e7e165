/*
 * Binds the fragment_already_exists_dialog layout, a ConstraintLayout holding a title, a subtitle,
 * a download button and a RecyclerView. inflate builds the tree and passes its root to bind; bind
 * requires all four children, checking them in a fixed order, and throws a NullPointerException
 * naming the first missing one. The references are final, so they always point into the tree that
 * was bound.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FragmentAlreadyExistsDialogBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetSubtitle;

    @NonNull
    public final TextView bottomSheetTitle;

    /**
     * Must be a Button or a subclass; a view of another type under this ID throws
     * ClassCastException during bind.
     */
    @NonNull
    public final Button bottomsheetDownloadButton;

    @NonNull
    public final RecyclerView downloadMultipleRecyclerview;

    private FragmentAlreadyExistsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
            @NonNull Button bottomsheetDownloadButton,
            @NonNull RecyclerView downloadMultipleRecyclerview) {
        this.rootView = rootView;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomsheetDownloadButton = bottomsheetDownloadButton;
        this.downloadMultipleRecyclerview = downloadMultipleRecyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlreadyExistsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only shapes layout params, then attaches only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentAlreadyExistsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_already_exists_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks is subtitle, title, download button, RecyclerView; id is updated before each
     * search so a failure always reports the view just tried.
     */
    @NonNull
    public static FragmentAlreadyExistsDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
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

            id = R.id.bottomsheet_download_button;
            Button bottomsheetDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetDownloadButton == null) {
                break missingId;
            }

            // This ID is camelCase, unlike the snake_case IDs above, and must match the layout
            // exactly or bind throws.
            id = R.id.downloadMultipleRecyclerview;
            RecyclerView downloadMultipleRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (downloadMultipleRecyclerview == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the root must be a ConstraintLayout
            // for the cast.
            return new FragmentAlreadyExistsDialogBinding((ConstraintLayout) rootView,
                    bottomSheetSubtitle, bottomSheetTitle, bottomsheetDownloadButton,
                    downloadMultipleRecyclerview);
        }
        // Uses the ID of the failed lookup to name the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
