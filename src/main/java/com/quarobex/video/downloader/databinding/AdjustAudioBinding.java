/*
 * Gives typed access to the four chips in the adjust_audio layout, whose LinearLayout root is also
 * exposed as adjust. Inflation routes through bind, which checks each chip ID in turn. If a chip
 * is missing, bind throws with that ID's resource name instead of returning a partial holder.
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

public final class AdjustAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout adjust;
    @NonNull
    public final Chip cropThumb;
    @NonNull
    public final Chip cut;
    @NonNull
    public final Chip embedThumb;
    @NonNull
    public final Chip filenameTemplate;

    private AdjustAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adjust,
                               @NonNull Chip cropThumb, @NonNull Chip cut, @NonNull Chip embedThumb,
                               @NonNull Chip filenameTemplate) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.cropThumb = cropThumb;
        this.cut = cut;
        this.embedThumb = embedThumb;
        this.filenameTemplate = filenameTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdjustAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view manually, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adjust_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustAudioBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which ID is reported when several are missing: with both cut and
        // embed_thumb absent, the break happens at cut.
        missingId: {
            // The root is cast, not searched for, so no null check is needed; a root that is not a
            // LinearLayout throws ClassCastException here before any chip lookup.
            LinearLayout adjust = (LinearLayout) rootView;

            id = R.id.crop_thumb;
            Chip cropThumb = ViewBindings.findChildViewById(rootView, id);
            if (cropThumb == null) {
                break missingId;
            }

            id = R.id.cut;
            Chip cut = ViewBindings.findChildViewById(rootView, id);
            if (cut == null) {
                break missingId;
            }

            id = R.id.embed_thumb;
            Chip embedThumb = ViewBindings.findChildViewById(rootView, id);
            if (embedThumb == null) {
                break missingId;
            }

            id = R.id.filename_template;
            Chip filenameTemplate = ViewBindings.findChildViewById(rootView, id);
            if (filenameTemplate == null) {
                break missingId;
            }

            return new AdjustAudioBinding((LinearLayout) rootView, adjust, cropThumb, cut, embedThumb,
                    filenameTemplate);
        }
        // Reached only through a break, so id names the chip whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
