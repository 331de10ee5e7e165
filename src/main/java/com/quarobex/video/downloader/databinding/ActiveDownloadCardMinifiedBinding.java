/*
 * Binds the views of the compact active download card to typed fields, with the card itself as the
 * root. inflate builds the layout and passes its root to bind. bind checks each required child by
 * id in a fixed order and throws a NullPointerException naming the first one that is missing. The
 * root card is exposed twice, as the private root and as the public downloadCardView field, and
 * both refer to the same object.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActiveDownloadCardMinifiedBinding {
    /**
     * Same object as downloadCardView; bind casts the root to MaterialCardView.
     */
    private final MaterialCardView rootView;

    public final TextView codec;

    /**
     * Set from the root view itself rather than found among its children, so it can never trigger
     * the missing-view error.
     */
    public final MaterialCardView downloadCardView;

    public final ConstraintLayout downloadItemData;

    public final TextView downloadType;

    public final ShapeableImageView downloadsImageView;

    public final TextView fileSize;

    public final TextView formatNote;

    public final HorizontalScrollView horizontalScrollView;

    public final AppCompatImageView options;

    public final TextView output;

    public final LinearProgressIndicator progress;

    public final TextView title;

    /**
     * Only bind calls this, after every child lookup has returned non-null.
     */
    private ActiveDownloadCardMinifiedBinding(MaterialCardView rootView, TextView codec,
            MaterialCardView downloadCardView, ConstraintLayout downloadItemData, TextView downloadType,
            ShapeableImageView downloadsImageView, TextView fileSize, TextView formatNote,
            HorizontalScrollView horizontalScrollView, AppCompatImageView options, TextView output,
            LinearProgressIndicator progress, TextView title) {
        this.rootView = rootView;
        this.codec = codec;
        this.downloadCardView = downloadCardView;
        this.downloadItemData = downloadItemData;
        this.downloadType = downloadType;
        this.downloadsImageView = downloadsImageView;
        this.fileSize = fileSize;
        this.formatNote = formatNote;
        this.horizontalScrollView = horizontalScrollView;
        this.options = options;
        this.output = output;
        this.progress = progress;
        this.title = title;
    }

    /**
     * Plain View accessor; getRoot_2 returns the same card with its MaterialCardView type.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public MaterialCardView getRoot_2() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and without container layout params.
     */
    @NonNull
    public static ActiveDownloadCardMinifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveDownloadCardMinifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is left to addView below. The
        // parent therefore only shapes layout params unless the flag is set, and a set flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.active_download_card_minified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveDownloadCardMinifiedBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the shared error path below. id is assigned first each
        // time, so it names the view that was missing.
        missingId: {
            id = R.id.codec;
            TextView codec = ViewBindings.findChildViewById(rootView, id);
            if (codec == null) {
                break missingId;
            }

            // The card view is the root itself. findChildViewById only searches below the root, so
            // a lookup would return null here, and a cast is used instead. A root of another type
            // throws ClassCastException.
            MaterialCardView downloadCardView = (MaterialCardView) rootView;

            id = R.id.download_item_data;
            ConstraintLayout downloadItemData = ViewBindings.findChildViewById(rootView, id);
            if (downloadItemData == null) {
                break missingId;
            }

            id = R.id.download_type;
            TextView downloadType = ViewBindings.findChildViewById(rootView, id);
            if (downloadType == null) {
                break missingId;
            }

            id = R.id.downloads_image_view;
            ShapeableImageView downloadsImageView = ViewBindings.findChildViewById(rootView, id);
            if (downloadsImageView == null) {
                break missingId;
            }

            id = R.id.file_size;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.format_note;
            TextView formatNote = ViewBindings.findChildViewById(rootView, id);
            if (formatNote == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.options;
            AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.output;
            TextView output = ViewBindings.findChildViewById(rootView, id);
            if (output == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups have succeeded. The root is passed as
            // both rootView and downloadCardView.
            return new ActiveDownloadCardMinifiedBinding((MaterialCardView) rootView, codec,
                    downloadCardView, downloadItemData, downloadType, downloadsImageView, fileSize,
                    formatNote, horizontalScrollView, options, output, progress, title);
        }
        // Turns the remembered id into its resource name so the message identifies the view; for
        // example, the name ends in id/codec if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
