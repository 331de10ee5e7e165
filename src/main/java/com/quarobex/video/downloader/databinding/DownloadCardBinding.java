/*
 * Binds the download_card layout, whose root is a MaterialCardView, to thirteen view fields: the
 * card itself, an inner ConstraintLayout, a Barrier, an image, two MaterialButtons and seven
 * TextViews. inflate creates the tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and throws a NullPointerException naming the first one missing. The field
 * downloadCardView is the root itself, so it and getRoot() return the same object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DownloadCardBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing, yet bind still
     * requires it to exist under this ID.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView codec;

    @NonNull
    public final TextView container;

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
    public final MaterialButton incognitoLabel;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind, and every argument comes either from a lookup
     * that succeeded or from the root itself.
     */
    private DownloadCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton actionButton, @NonNull Barrier barrier, @NonNull TextView codec,
            @NonNull TextView container, @NonNull MaterialCardView downloadCardView,
            @NonNull ConstraintLayout downloadItemData, @NonNull TextView downloadType,
            @NonNull ShapeableImageView downloadsImageView, @NonNull TextView duration,
            @NonNull TextView fileSize, @NonNull TextView formatNote,
            @NonNull MaterialButton incognitoLabel, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.barrier = barrier;
        this.codec = codec;
        this.container = container;
        this.downloadCardView = downloadCardView;
        this.downloadItemData = downloadItemData;
        this.downloadType = downloadType;
        this.downloadsImageView = downloadsImageView;
        this.duration = duration;
        this.fileSize = fileSize;
        this.formatNote = formatNote;
        this.incognitoLabel = incognitoLabel;
        this.title = title;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's XML layout params are not applied; the
        // container must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater fit the root's layout params. Attaching
        // is a separate step so that inflate still returns the card itself for bind.
        View root = inflater.inflate(R.layout.download_card, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadCardBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        // Each lookup that returns null sets id and breaks out, so the constructor below is
        // skipped and control falls to the throw.
        missingId: {
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action_button);
            if (actionButton == null) {
                id = R.id.action_button;
                break missingId;
            }

            // Casting fixes each view's class: a view with this ID that is not a Barrier fails
            // with ClassCastException rather than being reported as missing.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
            if (barrier == null) {
                id = R.id.barrier;
                break missingId;
            }

            TextView codec = (TextView) ViewBindings.findChildViewById(rootView, R.id.codec);
            if (codec == null) {
                id = R.id.codec;
                break missingId;
            }

            TextView container = (TextView) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }

            // The card is the root, not one of its children, so it is taken by casting rather than
            // searched for. It needs no null check, and a non-card root throws ClassCastException
            // here.
            MaterialCardView downloadCardView = (MaterialCardView) rootView;

            ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.download_item_data);
            if (downloadItemData == null) {
                id = R.id.download_item_data;
                break missingId;
            }

            TextView downloadType = (TextView) ViewBindings.findChildViewById(rootView, R.id.download_type);
            if (downloadType == null) {
                id = R.id.download_type;
                break missingId;
            }

            ShapeableImageView downloadsImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.downloads_image_view);
            if (downloadsImageView == null) {
                id = R.id.downloads_image_view;
                break missingId;
            }

            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration);
            if (duration == null) {
                id = R.id.duration;
                break missingId;
            }

            TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.file_size);
            if (fileSize == null) {
                id = R.id.file_size;
                break missingId;
            }

            TextView formatNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.format_note);
            if (formatNote == null) {
                id = R.id.format_note;
                break missingId;
            }

            MaterialButton incognitoLabel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.incognitoLabel);
            if (incognitoLabel == null) {
                id = R.id.incognitoLabel;
                break missingId;
            }

            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            // The root is cast again for the private field; both casts give the same card object.
            return new DownloadCardBinding((MaterialCardView) rootView, actionButton, barrier, codec,
                    container, downloadCardView, downloadItemData, downloadType, downloadsImageView,
                    duration, fileSize, formatNote, incognitoLabel, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with download_type and title both absent, the search stops at download_type, so
        // only that name follows the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
