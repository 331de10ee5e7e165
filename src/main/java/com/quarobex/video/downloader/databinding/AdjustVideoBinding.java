/*
 * Holds typed references to the seven option chips of the adjust_video layout, with the
 * LinearLayout root exposed both as the binding root and as adjust. Each inflate overload inflates
 * detached and then calls bind, so all inflation goes through the one method that checks the tree.
 * bind checks the chips in a fixed order and throws on the first absent ID, so a successful
 * binding guarantees every field is non-null.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.quarobex.video.downloader.R;

public final class AdjustVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout adjust;
    @NonNull
    public final Chip adjustAudio;
    @NonNull
    public final Chip adjustSubtitles;
    @NonNull
    public final Chip cut;
    @NonNull
    public final Chip filenameTemplate;
    @NonNull
    public final Chip recodeVideo;
    @NonNull
    public final Chip removeAudio;
    @NonNull
    public final Chip saveThumbnail;

    private AdjustVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adjust,
                               @NonNull Chip adjustAudio, @NonNull Chip adjustSubtitles, @NonNull Chip cut,
                               @NonNull Chip filenameTemplate, @NonNull Chip recodeVideo, @NonNull Chip removeAudio,
                               @NonNull Chip saveThumbnail) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.adjustAudio = adjustAudio;
        this.adjustSubtitles = adjustSubtitles;
        this.cut = cut;
        this.filenameTemplate = filenameTemplate;
        this.recodeVideo = recodeVideo;
        this.removeAudio = removeAudio;
        this.saveThumbnail = saveThumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdjustVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done after inflation with addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adjust_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustVideoBinding bind(@NonNull View rootView) {
        int id;
        // Any break below jumps past the return to the exception code, with id left on the ID that
        // failed.
        missingId: {
            // Cast directly because the root is the adjust view; no lookup or null check applies
            // to it.
            LinearLayout adjust = (LinearLayout) rootView;

            id = R.id.adjust_audio;
            Chip adjustAudio = ViewBindings.findChildViewById(rootView, id);
            if (adjustAudio == null) {
                break missingId;
            }

            id = R.id.adjust_subtitles;
            Chip adjustSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (adjustSubtitles == null) {
                break missingId;
            }

            // R.id.cut also appears in the audio binding's layout; the lookup searches only inside
            // this rootView, so the shared ID does not clash.
            id = R.id.cut;
            Chip cut = ViewBindings.findChildViewById(rootView, id);
            if (cut == null) {
                break missingId;
            }

            id = R.id.filename_template;
            Chip filenameTemplate = ViewBindings.findChildViewById(rootView, id);
            if (filenameTemplate == null) {
                break missingId;
            }

            id = R.id.recode_video;
            Chip recodeVideo = ViewBindings.findChildViewById(rootView, id);
            if (recodeVideo == null) {
                break missingId;
            }

            id = R.id.remove_audio;
            Chip removeAudio = ViewBindings.findChildViewById(rootView, id);
            if (removeAudio == null) {
                break missingId;
            }

            id = R.id.save_thumbnail;
            Chip saveThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (saveThumbnail == null) {
                break missingId;
            }

            return new AdjustVideoBinding((LinearLayout) rootView, adjust, adjustAudio, adjustSubtitles, cut,
                    filenameTemplate, recodeVideo, removeAudio, saveThumbnail);
        }
        // With save_thumbnail absent but all earlier chips present, only the last check breaks,
        // and the message ends in id/save_thumbnail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
