/*
 * Inflates or wraps the simple_options_recycler layout, a LinearLayout holding one required
 * RecyclerView under options_recycler. inflate creates the view, attaches it only when asked, and
 * hands it to bind. bind finds the list or throws with the missing ID's resource name, so a
 * returned binding always has a list.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleOptionsRecyclerBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView optionsRecycler;

    private SimpleOptionsRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView optionsRecycler) {
        this.rootView = rootView;
        this.optionsRecycler = optionsRecycler;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleOptionsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleOptionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps parent's layout params without attaching; attachToParent true
        // with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.simple_options_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleOptionsRecyclerBinding bind(@NonNull View rootView) {
        RecyclerView optionsRecycler;
        int optionsRecyclerId;
        optionsRecyclerId = R.id.options_recycler;
        // The lookup searches the views inside rootView; a view of another type under this ID
        // throws ClassCastException at this cast.
        optionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, optionsRecyclerId);
        if (optionsRecycler == null) {
            // missing resource ID(s)
            String resourceName = rootView.getResources().getResourceName(optionsRecyclerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new SimpleOptionsRecyclerBinding((LinearLayout) rootView, optionsRecycler);
    }
}
