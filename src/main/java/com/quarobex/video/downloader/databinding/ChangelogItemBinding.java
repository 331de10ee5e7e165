/*
 * Binds the changelog_item card, exposing a ChipGroup of assets and three text fields for content,
 * date and version under a MaterialCardView root. Inflation leads to bind, which requires all four
 * children and throws with the resource name of the first one not found.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.quarobex.video.downloader.R;

public final class ChangelogItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Exposed as a ChipGroup; this class adds no chips to it.
     */
    @NonNull
    public final ChipGroup assets;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView version;

    private ChangelogItemBinding(@NonNull MaterialCardView rootView, @NonNull ChipGroup assets,
                                 @NonNull TextView content, @NonNull TextView date, @NonNull TextView version) {
        this.rootView = rootView;
        this.assets = assets;
        this.content = content;
        this.date = date;
        this.version = version;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangelogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangelogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached only by the addView call below, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.changelog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangelogItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked as assets, content, date, version; a layout missing both date and
        // version reports date.
        missingId: {
            id = R.id.assets;
            ChipGroup assets = ViewBindings.findChildViewById(rootView, id);
            if (assets == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The card root is cast only after all four lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new ChangelogItemBinding((MaterialCardView) rootView, assets, content, date, version);
        }
        // Reached only via break, with id naming the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
