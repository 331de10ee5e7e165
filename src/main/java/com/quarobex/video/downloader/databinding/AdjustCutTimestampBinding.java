/*
 * Binds the adjust_cut_timestamp bottom-sheet layout: a drag handle plus four NumberPicker columns
 * for hours, minutes, seconds and milliseconds, each wrapped in its own LinearLayout container.
 * bind looks up all ten child views in order and returns a holder only when every one is found.
 * The ConstraintLayout root is reused as the parent field. This class sets no ranges or values on
 * the pickers; it only exposes them.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.quarobex.video.downloader.R;

public final class AdjustCutTimestampBinding implements ViewBinding {
    /**
     * The same ConstraintLayout object as parent, typed for getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;
    @NonNull
    public final NumberPicker hours;
    @NonNull
    public final LinearLayout hoursContainer;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final NumberPicker milliseconds;
    @NonNull
    public final LinearLayout millisecondsContainer;
    @NonNull
    public final NumberPicker minutes;
    @NonNull
    public final LinearLayout minutesContainer;
    /**
     * Named parent but it is the layout root itself, not a container above it, and it is distinct
     * from the ViewGroup parent argument of inflate.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final NumberPicker seconds;
    @NonNull
    public final LinearLayout secondsContainer;

    private AdjustCutTimestampBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetDragHandleView dragHandle,
                                      @NonNull NumberPicker hours, @NonNull LinearLayout hoursContainer,
                                      @NonNull LinearLayout linearLayout3, @NonNull NumberPicker milliseconds,
                                      @NonNull LinearLayout millisecondsContainer, @NonNull NumberPicker minutes,
                                      @NonNull LinearLayout minutesContainer, @NonNull ConstraintLayout parent,
                                      @NonNull NumberPicker seconds, @NonNull LinearLayout secondsContainer) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.hours = hours;
        this.hoursContainer = hoursContainer;
        this.linearLayout3 = linearLayout3;
        this.milliseconds = milliseconds;
        this.millisecondsContainer = millisecondsContainer;
        this.minutes = minutes;
        this.minutesContainer = minutesContainer;
        this.parent = parent;
        this.seconds = seconds;
        this.secondsContainer = secondsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdjustCutTimestampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustCutTimestampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attachment happens only through addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adjust_cut_timestamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustCutTimestampBinding bind(@NonNull View rootView) {
        // id carries the most recently requested ID out of the labeled block so the error path can
        // report it.
        int id;
        missingId: {
            // The assignment inside the argument sets id before the lookup runs, so on a null
            // result id already names the missing view.
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id = R.id.drag_handle);
            if (dragHandle == null) {
                break missingId;
            }

            NumberPicker hours = ViewBindings.findChildViewById(rootView, id = R.id.hours);
            if (hours == null) {
                break missingId;
            }

            LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id = R.id.hours_container);
            if (hoursContainer == null) {
                break missingId;
            }

            // linearLayout3 is required like the others, so removing it from the layout makes
            // every bind fail.
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id = R.id.linearLayout3);
            if (linearLayout3 == null) {
                break missingId;
            }

            NumberPicker milliseconds = ViewBindings.findChildViewById(rootView, id = R.id.milliseconds);
            if (milliseconds == null) {
                break missingId;
            }

            LinearLayout millisecondsContainer = ViewBindings.findChildViewById(rootView, id = R.id.milliseconds_container);
            if (millisecondsContainer == null) {
                break missingId;
            }

            NumberPicker minutes = ViewBindings.findChildViewById(rootView, id = R.id.minutes);
            if (minutes == null) {
                break missingId;
            }

            LinearLayout minutesContainer = ViewBindings.findChildViewById(rootView, id = R.id.minutes_container);
            if (minutesContainer == null) {
                break missingId;
            }

            // Cast instead of looked up because the root is this view; a root of any other type
            // throws ClassCastException rather than the missing-view exception.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            NumberPicker seconds = ViewBindings.findChildViewById(rootView, id = R.id.seconds);
            if (seconds == null) {
                break missingId;
            }

            LinearLayout secondsContainer = ViewBindings.findChildViewById(rootView, id = R.id.seconds_container);
            if (secondsContainer == null) {
                break missingId;
            }

            // Both rootView and parent receive the same cast root.
            return new AdjustCutTimestampBinding((ConstraintLayout) rootView, dragHandle, hours, hoursContainer,
                    linearLayout3, milliseconds, millisecondsContainer, minutes, minutesContainer, parent, seconds,
                    secondsContainer);
        }
        // For example, a layout without the milliseconds picker breaks at that check, and the
        // message then carries the resource name ending in id/milliseconds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
