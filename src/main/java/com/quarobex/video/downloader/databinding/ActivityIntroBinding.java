/*
 * Binds the intro screen: a LinearLayout root holding one required ViewPager2. inflate builds the
 * layout and hands the root to bind. bind looks the pager up by id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIntroBinding {
    private final LinearLayout rootView;

    public final ViewPager2 introViewPager;

    private ActivityIntroBinding(LinearLayout rootView, ViewPager2 introViewPager) {
        this.rootView = rootView;
        this.introViewPager = introViewPager;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so setting it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id = R.id.introViewPager;
        ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
        if (introViewPager == null) {
            // Resource name of R.id.introViewPager, the same value as id, so the message names the
            // view.
            String missingId = rootView.getResources().getResourceName(R.id.introViewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root of the layout is not a LinearLayout.
        return new ActivityIntroBinding((LinearLayout) rootView, introViewPager);
    }
}
