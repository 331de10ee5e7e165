/*
 * Binds the subtitle_dialog layout, whose scrolling root holds a text input layout, its edit text,
 * a chip group and a label. inflate builds the hierarchy and hands it to bind, which resolves the
 * four children by ID in a fixed order. It either returns a binding whose final fields point into
 * that one view tree or throws on the first child it cannot find.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class SubtitleDialogBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The ID name subtitle is bound as a TextView in SubtitleDownloadPreferencesDialogBinding;
     * here the view must be a TextInputLayout, or the cast in bind fails.
     */
    @NonNull
    public final TextInputLayout subtitle;

    @NonNull
    public final TextInputEditText subtitleEdittext;

    @NonNull
    public final ChipGroup subtitleSuggestedChipgroup;

    @NonNull
    public final TextView suggested;

    private SubtitleDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputLayout subtitle, @NonNull TextInputEditText subtitleEdittext,
            @NonNull ChipGroup subtitleSuggestedChipgroup, @NonNull TextView suggested) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.subtitleEdittext = subtitleEdittext;
        this.subtitleSuggestedChipgroup = subtitleSuggestedChipgroup;
        this.suggested = suggested;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container and is not attached
        // anywhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subtitle_dialog, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run subtitle, subtitle_edittext, subtitle_suggested_chipgroup, then suggested,
        // and stop at the first null; a layout lacking both the chip group and the label therefore
        // reports only subtitle_suggested_chipgroup.
        missingId: {
            id = R.id.subtitle;
            TextInputLayout subtitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_edittext;
            TextInputEditText subtitleEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (subtitleEdittext == null) {
                break missingId;
            }

            id = R.id.subtitle_suggested_chipgroup;
            ChipGroup subtitleSuggestedChipgroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (subtitleSuggestedChipgroup == null) {
                break missingId;
            }

            id = R.id.suggested;
            TextView suggested = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggested == null) {
                break missingId;
            }

            return new SubtitleDialogBinding((NestedScrollView) rootView, subtitle,
                    subtitleEdittext, subtitleSuggestedChipgroup, suggested);
        }
        // The numeric ID is turned into its resource name so the message names the view rather
        // than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
