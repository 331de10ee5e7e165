/*
 * Binds the views of the active download card layout to typed fields, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * then delegates to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required child by id. It fails with a NullPointerException naming the first
 * missing id, so a constructed binding always holds non-null references for all eleven child
 * fields.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActiveDownloadCardBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout
     * whose root has another type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView activeDownloadCardView;

    public final MaterialButton activeDownloadDelete;

    public final LinearLayout activePauseCancelBtns;

    public final TextView author;

    public final MaterialButton downloadType;

    public final Chip formatNote;

    public final AppCompatImageView imageView;

    public final HorizontalScrollView linearlayout2Horizontalscrollview;

    public final TextView output;

    public final LinearProgressIndicator progress;

    public final TextView title;

    /**
     * Private so that instances only come from bind, which has checked every argument against null
     * first.
     */
    private ActiveDownloadCardBinding(ConstraintLayout rootView, MaterialCardView activeDownloadCardView, MaterialButton activeDownloadDelete, LinearLayout activePauseCancelBtns, TextView author, MaterialButton downloadType, Chip formatNote, AppCompatImageView imageView, HorizontalScrollView linearlayout2Horizontalscrollview, TextView output, LinearProgressIndicator progress, TextView title) {
        this.rootView = rootView;
        this.activeDownloadCardView = activeDownloadCardView;
        this.activeDownloadDelete = activeDownloadDelete;
        this.activePauseCancelBtns = activePauseCancelBtns;
        this.author = author;
        this.downloadType = downloadType;
        this.formatNote = formatNote;
        this.imageView = imageView;
        this.linearlayout2Horizontalscrollview = linearlayout2Horizontalscrollview;
        this.output = output;
        this.progress = progress;
        this.title = title;
    }

    /**
     * Returns the root as a plain View for generic callers; getRoot_2 returns the same object with
     * its ConstraintLayout type.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static ActiveDownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, so the parent only supplies layout
        // params and the root is added by hand below. Passing true for attachToParent therefore
        // needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.active_download_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveDownloadCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path. id is set before each
        // lookup, so after a break it still holds the id of the view that was missing. Lookups run
        // in a fixed order and stop at the first missing view, so only that one is reported even
        // if several are absent.
        missingId: {
            id = R.id.active_download_card_view;
            // findChildViewById searches the children of the root, not the root itself, and
            // returns null when no view with that id exists.
            MaterialCardView activeDownloadCardView = ViewBindings.findChildViewById(rootView, id);
            if (activeDownloadCardView == null) {
                break missingId;
            }

            id = R.id.active_download_delete;
            MaterialButton activeDownloadDelete = ViewBindings.findChildViewById(rootView, id);
            if (activeDownloadDelete == null) {
                break missingId;
            }

            id = R.id.active_pause_cancel_btns;
            LinearLayout activePauseCancelBtns = ViewBindings.findChildViewById(rootView, id);
            if (activePauseCancelBtns == null) {
                break missingId;
            }

            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.download_type;
            MaterialButton downloadType = ViewBindings.findChildViewById(rootView, id);
            if (downloadType == null) {
                break missingId;
            }

            id = R.id.format_note;
            Chip formatNote = ViewBindings.findChildViewById(rootView, id);
            if (formatNote == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearlayout2_horizontalscrollview;
            HorizontalScrollView linearlayout2Horizontalscrollview = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout2Horizontalscrollview == null) {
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

            // Reached only when all eleven lookups have succeeded.
            return new ActiveDownloadCardBinding((ConstraintLayout) rootView, activeDownloadCardView,
                    activeDownloadDelete, activePauseCancelBtns, author, downloadType, formatNote,
                    imageView, linearlayout2Horizontalscrollview, output, progress, title);
        }
        // Converts the numeric id into its resource name so the exception message is readable; for
        // example, a missing title view yields a name ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
