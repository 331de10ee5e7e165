/*
 * Binds the format_item_shimmer layout, a ConstraintLayout-rooted row with text views for codec,
 * container, file size, format ID and format note, and no progress indicator or audio field.
 * Inflation and binding follow the same path as the other bindings: inflate creates the tree and
 * delegates to bind, which requires all five children and throws a NullPointerException naming the
 * first one absent.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FormatItemShimmerBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView codec;

    @NonNull
    public final TextView container;

    @NonNull
    public final TextView fileSize;

    /**
     * Refers to the root itself, assigned in bind without a lookup.
     */
    @NonNull
    public final ConstraintLayout formatCardConstraintLayout;

    @NonNull
    public final TextView formatId;

    @NonNull
    public final TextView formatNote;

    private FormatItemShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codec,
            @NonNull TextView container, @NonNull TextView fileSize,
            @NonNull ConstraintLayout formatCardConstraintLayout, @NonNull TextView formatId,
            @NonNull TextView formatNote) {
        this.rootView = rootView;
        this.codec = codec;
        this.container = container;
        this.fileSize = fileSize;
        this.formatCardConstraintLayout = formatCardConstraintLayout;
        this.formatId = formatId;
        this.formatNote = formatNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormatItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only a source of layout params unless attachToParent is true, in which case it
     * must be non-null for addView.
     */
    @NonNull
    public static FormatItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.format_item_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks codec, container, file_size, format_id and format_note in that order. With both codec
     * and file_size absent, the error names codec, because the first null breaks out at once and
     * later IDs are never tried.
     */
    @NonNull
    public static FormatItemShimmerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.codec;
            TextView codec = ViewBindings.findChildViewById(rootView, id);
            if (codec == null) {
                break missingId;
            }

            id = R.id.container;
            TextView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.file_size;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            // Cast from the root, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first three lookups have passed.
            ConstraintLayout formatCardConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.format_id;
            TextView formatId = ViewBindings.findChildViewById(rootView, id);
            if (formatId == null) {
                break missingId;
            }

            id = R.id.format_note;
            TextView formatNote = ViewBindings.findChildViewById(rootView, id);
            if (formatNote == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new FormatItemShimmerBinding((ConstraintLayout) rootView, codec, container,
                    fileSize, formatCardConstraintLayout, formatId, formatNote);
        }
        // id still holds the ID of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
