/*
 * Binds the fragment_active layout: a CoordinatorLayout root with a RecyclerView for downloads and
 * two ExtendedFloatingActionButtons, one for pause and one for resume. inflate delegates to bind,
 * which looks up the three children in order and throws a NullPointerException naming the first
 * one missing; on success the binding holds final references to all three.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quarobex.video.downloader.R;

public final class FragmentActiveBinding implements ViewBinding {
    /**
     * Private root, typed as CoordinatorLayout through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView downloadRecyclerview;

    /**
     * pause and resume share a type but are separate required references; bind fails if either ID
     * is absent from the tree.
     */
    @NonNull
    public final ExtendedFloatingActionButton pause;

    @NonNull
    public final ExtendedFloatingActionButton resume;

    private FragmentActiveBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView downloadRecyclerview, @NonNull ExtendedFloatingActionButton pause,
            @NonNull ExtendedFloatingActionButton resume) {
        this.rootView = rootView;
        this.downloadRecyclerview = downloadRecyclerview;
        this.pause = pause;
        this.resume = resume;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_active without attaching, then adds the root to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries download_recyclerview, then pause, then resume; if the RecyclerView is missing, the
     * buttons are never looked up and the error names download_recyclerview.
     */
    @NonNull
    public static FragmentActiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.download_recyclerview;
            RecyclerView downloadRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (downloadRecyclerview == null) {
                break missingId;
            }

            id = R.id.pause;
            ExtendedFloatingActionButton pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.resume;
            ExtendedFloatingActionButton resume = ViewBindings.findChildViewById(rootView, id);
            if (resume == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a CoordinatorLayout for this cast.
            return new FragmentActiveBinding((CoordinatorLayout) rootView, downloadRecyclerview,
                    pause, resume);
        }
        // Builds the error from the resource name of the ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
