/*
 * Holds direct references to the fragment_logins layout's toolbar, a chip, a list and a switch.
 * Callers obtain it through an inflate overload or by passing an inflated root to bind. bind looks
 * up all four views by ID in order and throws on the first one it cannot find. Every field is
 * final and set once in the private constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.quarobex.video.downloader.R;

/**
 * View binding for layout fragment_logins.
 */
public final class FragmentLoginsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as CoordinatorLayout because bind casts the
     * root to it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar logsToolbar;

    @NonNull
    public final Chip newCookie;

    @NonNull
    public final RecyclerView templateRecyclerview;

    @NonNull
    public final MaterialSwitch useCookies;

    /**
     * Private, so bind is the only way to create an instance; its argument order must match these
     * parameters.
     */
    private FragmentLoginsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar logsToolbar,
            @NonNull Chip newCookie,
            @NonNull RecyclerView templateRecyclerview,
            @NonNull MaterialSwitch useCookies) {
        this.rootView = rootView;
        this.logsToolbar = logsToolbar;
        this.newCookie = newCookie;
        this.templateRecyclerview = templateRecyclerview;
        this.useCookies = useCookies;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so no container layout params apply and nothing is attached.
     */
    @NonNull
    public static FragmentLoginsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static FragmentLoginsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root, not parent, which
        // keeps bind's cast valid.
        View root = inflater.inflate(R.layout.fragment_logins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.logs_toolbar;
            MaterialToolbar logsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (logsToolbar == null) {
                break missingId;
            }

            id = R.id.newCookie;
            Chip newCookie = ViewBindings.findChildViewById(rootView, id);
            if (newCookie == null) {
                break missingId;
            }

            id = R.id.template_recyclerview;
            RecyclerView templateRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (templateRecyclerview == null) {
                break missingId;
            }

            id = R.id.use_cookies;
            MaterialSwitch useCookies = ViewBindings.findChildViewById(rootView, id);
            if (useCookies == null) {
                break missingId;
            }

            // Reached only if all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new FragmentLoginsBinding((CoordinatorLayout) rootView, logsToolbar, newCookie, templateRecyclerview, useCookies);
        }
        // Example: if use_cookies is missing, the first three lookups succeed, id is left at
        // R.id.use_cookies, and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
