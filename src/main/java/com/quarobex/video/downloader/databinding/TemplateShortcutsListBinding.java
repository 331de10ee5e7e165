/*
 * Binds the template_shortcuts_list layout: a ConstraintLayout root with title and subtitle text
 * views and a chip group. It resolves the same first three IDs, in the same order, as
 * TemplateShortcutsBinding, but it has no text input. inflate builds the tree and bind checks each
 * child. A binding is returned only if all three are found; otherwise the exception names the
 * first one missing.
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
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class TemplateShortcutsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetSubtitle;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final ChipGroup shortcutsChipGroup;

    private TemplateShortcutsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
            @NonNull ChipGroup shortcutsChipGroup) {
        this.rootView = rootView;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.shortcutsChipGroup = shortcutsChipGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateShortcutsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving layout params and placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateShortcutsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params without attaching; the addView step needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.template_shortcuts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateShortcutsListBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, a break leaves it on the failing ID; if
        // only the chip group is absent, both text views are found and discarded and
        // shortcutsChipGroup is reported.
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

            return new TemplateShortcutsListBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
                    bottomSheetTitle, shortcutsChipGroup);
        }
        // Turns the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
