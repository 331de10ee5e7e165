/*
 * Wraps the sortable_text_item layout: its ConstraintLayout root, a drag handle image and a text
 * view, each found by ID. Both inflate overloads funnel into bind, so a view built here and a view
 * inflated elsewhere are resolved the same way; bind returns a binding only when every child is
 * present and otherwise throws naming the first missing ID.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class SortableTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dragView;

    @NonNull
    public final TextView textContent;

    private SortableTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView dragView, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortableTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortableTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with false lets the parent's layout params apply while still returning
        // the inflated root rather than the parent; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.sortable_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortableTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it on the ID that
        // failed; for example, if drag_view is found but textContent is not, the exception names
        // the textContent entry.
        missingId: {
            id = R.id.drag_view;
            AppCompatImageView dragView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new SortableTextItemBinding((ConstraintLayout) rootView, dragView,
                    textContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
