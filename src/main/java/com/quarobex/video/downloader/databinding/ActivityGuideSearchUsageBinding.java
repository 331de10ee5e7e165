/*
 * Binds the search guide screen, whose only required child is a ViewPager2 under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind. bind fails with a
 * NullPointerException naming the id if the pager is missing.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideSearchUsageBinding {
    private final RelativeLayout rootView;

    public final ViewPager2 viewPager;

    private ActivityGuideSearchUsageBinding(RelativeLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideSearchUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does so only when asked, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_guide_search_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideSearchUsageBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block. The error path reads R.id.viewPager directly,
        // which is the same value as id here.
        int id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(R.id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
        return new ActivityGuideSearchUsageBinding((RelativeLayout) rootView, viewPager);
    }
}
