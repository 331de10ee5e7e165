/*
 * Binds the already_exists_item card, whose MaterialCardView root holds a ConstraintLayout with an
 * image view, several text fields, an options button and a layout Barrier. bind finds the ten
 * children by ID one after another and stops at the first absent one, reporting its resource name
 * in a NullPointerException. The root card is exposed twice, as the binding root and as
 * downloadCardView, so callers can use either to reach the same view. The holder's final fields do
 * not change after construction.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarobex.video.downloader.R;

public final class AlreadyExistsItemBinding implements ViewBinding {
    /**
     * The same card object as downloadCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Barrier is a constraint helper rather than a visible view, yet it is still required, so
     * removing it from the layout breaks every bind.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView codec;
    @NonNull
    public final MaterialCardView downloadCardView;
    @NonNull
    public final ConstraintLayout downloadItemData;
    @NonNull
    public final TextView downloadType;
    @NonNull
    public final ShapeableImageView downloadsImageView;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView fileSize;
    @NonNull
    public final TextView formatNote;
    @NonNull
    public final MaterialButton options;
    @NonNull
    public final TextView title;

    private AlreadyExistsItemBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
                                     @NonNull TextView codec, @NonNull MaterialCardView downloadCardView,
                                     @NonNull ConstraintLayout downloadItemData, @NonNull TextView downloadType,
                                     @NonNull ShapeableImageView downloadsImageView, @NonNull TextView duration,
                                     @NonNull TextView fileSize, @NonNull TextView formatNote,
                                     @NonNull MaterialButton options, @NonNull TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.codec = codec;
        this.downloadCardView = downloadCardView;
        this.downloadItemData = downloadItemData;
        this.downloadType = downloadType;
        this.downloadsImageView = downloadsImageView;
        this.duration = duration;
        this.fileSize = fileSize;
        this.formatNote = formatNote;
        this.options = options;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlreadyExistsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlreadyExistsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent-derived layout parameters are applied without
        // attaching; addView below attaches only on request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.already_exists_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyExistsItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit for all failed lookups; the normal path returns from
        // inside it, so code after it runs only on failure.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.codec;
            TextView codec = ViewBindings.findChildViewById(rootView, id);
            if (codec == null) {
                break missingId;
            }

            // The card is the root, so it comes from a cast; this step can fail only with a
            // ClassCastException, never with the missing-ID exception.
            MaterialCardView downloadCardView = (MaterialCardView) rootView;

            // Every lookup, this one and those for views such as title, is searched from rootView,
            // so each is found wherever it sits beneath the card.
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

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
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

            id = R.id.options;
            MaterialButton options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AlreadyExistsItemBinding((MaterialCardView) rootView, barrier, codec, downloadCardView,
                    downloadItemData, downloadType, downloadsImageView, duration, fileSize, formatNote, options, title);
        }
        // For example, a layout with everything but format_note passes seven lookups, breaks at
        // format_note, and reports a name ending in id/format_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
