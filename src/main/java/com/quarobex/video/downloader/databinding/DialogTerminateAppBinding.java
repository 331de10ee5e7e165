/*
 * Turns the dialog_terminate_app layout into one object whose fields hold its root LinearLayout
 * and the doNotShowAgain CheckBox. Both inflate overloads end in bind, and bind can also be called
 * on a tree inflated elsewhere. bind finds the CheckBox below the root, or throws a
 * NullPointerException naming its resource ID.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTerminateAppBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox doNotShowAgain;

    private DialogTerminateAppBinding(@NonNull LinearLayout rootView, @NonNull CheckBox doNotShowAgain) {
        this.rootView = rootView;
        this.doNotShowAgain = doNotShowAgain;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied and nothing is
        // attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_terminate_app, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and then parent must be non-null or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTerminateAppBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            CheckBox doNotShowAgain = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.doNotShowAgain);
            if (doNotShowAgain == null) {
                id = R.id.doNotShowAgain;
                break missingId;
            }

            // The layout's top element must be a LinearLayout; any other root type throws
            // ClassCastException on this cast.
            return new DialogTerminateAppBinding((LinearLayout) rootView, doNotShowAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
