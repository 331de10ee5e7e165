/*
 * Holds typed references to the views of the format_item layout so callers reach them without
 * repeated lookups. Either inflate overload builds the tree and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind resolves every required child by
 * ID and stops at the first one it cannot find, throwing a NullPointerException that names it. All
 * references are final and set once in the private constructor, so one binding always describes
 * exactly one view tree, headed by the card that getRoot returns.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quarobex.video.downloader.R;

public final class FormatItemBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot, which narrows the ViewBinding
     * return type to MaterialCardView so callers need no cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView audioFormats;

    @NonNull
    public final TextView codec;

    @NonNull
    public final TextView container;

    @NonNull
    public final TextView fileSize;

    /**
     * Same object as rootView: bind assigns the root itself here instead of searching for it, so
     * this card is both the root and a named view.
     */
    @NonNull
    public final MaterialCardView formatCardConstraintLayout;

    @NonNull
    public final TextView formatId;

    @NonNull
    public final LinearProgressIndicator formatLoadingProgress;

    @NonNull
    public final TextView formatNote;

    /**
     * Looked up and required like the visible children, so removing this Barrier from the layout
     * makes bind throw.
     */
    @NonNull
    public final Barrier formatnoteFormatid;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    private FormatItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView audioFormats,
            @NonNull TextView codec, @NonNull TextView container, @NonNull TextView fileSize,
            @NonNull MaterialCardView formatCardConstraintLayout, @NonNull TextView formatId,
            @NonNull LinearProgressIndicator formatLoadingProgress, @NonNull TextView formatNote,
            @NonNull Barrier formatnoteFormatid, @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.audioFormats = audioFormats;
        this.codec = codec;
        this.container = container;
        this.fileSize = fileSize;
        this.formatCardConstraintLayout = formatCardConstraintLayout;
        this.formatId = formatId;
        this.formatLoadingProgress = formatLoadingProgress;
        this.formatNote = formatNote;
        this.formatnoteFormatid = formatnoteFormatid;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static FormatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater turn the root's layout attributes
     * into params suited to parent, while attaching happens by hand only when asked. parent must
     * be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static FormatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.format_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order inside a labeled block: each one stores its ID in id first, and
     * a null result breaks out, skipping the constructor. If audio_formats and codec are found but
     * container is not, id holds R.id.container when the block exits. The root must be a
     * MaterialCardView or the casts throw ClassCastException.
     */
    @NonNull
    public static FormatItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.audio_formats;
            TextView audioFormats = ViewBindings.findChildViewById(rootView, id);
            if (audioFormats == null) {
                break missingId;
            }

            id = R.id.codec;
            TextView codec = ViewBindings.findChildViewById(rootView, id);
            if (codec == null) {
                break missingId;
            }

            id = R.id.container;
            TextView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.file_size;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            // Taken from the root rather than found by search, so this step has no null check and
            // cannot break out of the block.
            MaterialCardView formatCardConstraintLayout = (MaterialCardView) rootView;

            id = R.id.format_id;
            TextView formatId = ViewBindings.findChildViewById(rootView, id);
            if (formatId == null) {
                break missingId;
            }

            id = R.id.format_loading_progress;
            LinearProgressIndicator formatLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (formatLoadingProgress == null) {
                break missingId;
            }

            id = R.id.format_note;
            TextView formatNote = ViewBindings.findChildViewById(rootView, id);
            if (formatNote == null) {
                break missingId;
            }

            id = R.id.formatnote_formatid;
            Barrier formatnoteFormatid = ViewBindings.findChildViewById(rootView, id);
            if (formatnoteFormatid == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast root and
            // formatCardConstraintLayout are the same view.
            return new FormatItemBinding((MaterialCardView) rootView, audioFormats, codec, container,
                    fileSize, formatCardConstraintLayout, formatId, formatLoadingProgress,
                    formatNote, formatnoteFormatid, linearLayout, relativeLayout);
        }
        // id still holds the last ID tried, so the message names the first missing view, for
        // example "com.quarobex.video.downloader:id/codec".
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException instead if id is unknown to the
        // root's resources, so that exception can surface here in place of this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
