/*
 * Binds the subtitle_download_preferences_dialog layout, whose LinearLayout root holds three
 * switches, two text views and a language container. inflate only creates the view tree, and bind
 * resolves the six children by ID. All six must exist before a binding is built. The first absent
 * ID ends the search and is reported by name through a NullPointerException.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class SubtitleDownloadPreferencesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialSwitch embedSubtitles;

    @NonNull
    public final MaterialSwitch saveAutoSubs;

    @NonNull
    public final MaterialSwitch saveSubs;

    @NonNull
    public final TextView subtitle;

    /**
     * Bound as a plain ConstraintLayout: callers get the container itself, and none of its
     * children are bound here.
     */
    @NonNull
    public final ConstraintLayout subtitleLanguages;

    @NonNull
    public final TextView title;

    private SubtitleDownloadPreferencesDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialSwitch embedSubtitles, @NonNull MaterialSwitch saveAutoSubs,
            @NonNull MaterialSwitch saveSubs, @NonNull TextView subtitle,
            @NonNull ConstraintLayout subtitleLanguages, @NonNull TextView title) {
        this.rootView = rootView;
        this.embedSubtitles = embedSubtitles;
        this.saveAutoSubs = saveAutoSubs;
        this.saveSubs = saveSubs;
        this.subtitle = subtitle;
        this.subtitleLanguages = subtitleLanguages;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleDownloadPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving placement and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleDownloadPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in the next step, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.subtitle_download_preferences_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleDownloadPreferencesDialogBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order, embed_subtitles first and title last. If save_subs is
        // missing, the two switches already found are discarded and id still holds save_subs, so
        // the message names that entry. The title ID here must be a TextView, unlike in
        // TemplateShortcutsBinding, where it is a TextInputLayout.
        missingId: {
            id = R.id.embed_subtitles;
            MaterialSwitch embedSubtitles = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (embedSubtitles == null) {
                break missingId;
            }

            id = R.id.save_auto_subs;
            MaterialSwitch saveAutoSubs = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (saveAutoSubs == null) {
                break missingId;
            }

            id = R.id.save_subs;
            MaterialSwitch saveSubs = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (saveSubs == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_languages;
            ConstraintLayout subtitleLanguages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLanguages == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new SubtitleDownloadPreferencesDialogBinding((LinearLayout) rootView,
                    embedSubtitles, saveAutoSubs, saveSubs, subtitle, subtitleLanguages, title);
        }
        // id still holds the failed lookup, converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
