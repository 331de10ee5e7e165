/*
 * Binds the template_shortcuts layout: a ConstraintLayout root with title and subtitle text views,
 * a chip group and a text input layout. inflate creates the tree and passes it to bind, which
 * resolves the four children in a fixed order. bind either returns a binding holding all four or
 * throws a NullPointerException naming the first ID it could not find.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class TemplateShortcutsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetSubtitle;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final ChipGroup shortcutsChipGroup;

    /**
     * Here title is a TextInputLayout, whereas other layouts use the same ID name for a TextView;
     * the cast in bind depends on this layout's view type.
     */
    @NonNull
    public final TextInputLayout title;

    private TemplateShortcutsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
            @NonNull ChipGroup shortcutsChipGroup, @NonNull TextInputLayout title) {
        this.rootView = rootView;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.shortcutsChipGroup = shortcutsChipGroup;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateShortcutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the return value as the layout's
        // own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.template_shortcuts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateShortcutsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is bottom_sheet_subtitle, bottom_sheet_title, shortcutsChipGroup, title.
        // For example, a layout that has the two text views but no chip group reports
        // shortcutsChipGroup, and title is never searched.
        missingId: {
            id = R.id.bottom_sheet_subtitle;
            TextView bottomSheetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetSubtitle == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_title;
            TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.shortcutsChipGroup;
            ChipGroup shortcutsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (shortcutsChipGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextInputLayout title = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new TemplateShortcutsBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
                    bottomSheetTitle, shortcutsChipGroup, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
