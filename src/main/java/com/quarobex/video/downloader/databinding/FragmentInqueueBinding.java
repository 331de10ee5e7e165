/*
 * Holds direct references to the fragment_inqueue layout's list and its two text views. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up all three views by
 * ID and builds the instance only if every one exists; otherwise it throws with the missing view's
 * resource name.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

/**
 * View binding for layout fragment_inqueue.
 */
public final class FragmentInqueueBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView downloadRecyclerview;

    @NonNull
    public final TextView drag;

    @NonNull
    public final TextView filesize;

    /**
     * Private. drag and filesize share the TextView type, so their order here must match the call
     * in bind, or the fields would swap without any compile error.
     */
    private FragmentInqueueBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView downloadRecyclerview,
            @NonNull TextView drag,
            @NonNull TextView filesize) {
        this.rootView = rootView;
        this.downloadRecyclerview = downloadRecyclerview;
        this.drag = drag;
        this.filesize = filesize;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInqueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. Inflation always uses attachToRoot false
     * so the returned view is the layout root that bind casts.
     */
    @NonNull
    public static FragmentInqueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_inqueue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInqueueBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.download_recyclerview;
            RecyclerView downloadRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (downloadRecyclerview == null) {
                break missingId;
            }

            id = R.id.drag;
            TextView drag = ViewBindings.findChildViewById(rootView, id);
            if (drag == null) {
                break missingId;
            }

            id = R.id.filesize;
            TextView filesize = ViewBindings.findChildViewById(rootView, id);
            if (filesize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout.
            return new FragmentInqueueBinding((CoordinatorLayout) rootView, downloadRecyclerview, drag, filesize);
        }
        // Example: if only filesize is missing, the first two checks pass and id is left at
        // R.id.filesize, so the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
