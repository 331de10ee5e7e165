/*
 * Binds the children of the fragment_more layout to typed final fields so callers can reach each
 * one without their own lookups. Both inflate overloads build the view tree and end in bind. bind
 * finds each required child by ID under the root and passes them to the private constructor. A
 * binding is returned only when every lookup succeeded, so no field of a returned instance is
 * null, and getRoot and getRootLayout hand back the root those children were found under.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only references fixed once in the constructor, so a view removed from the tree after bind
 * stays referenced here.
 */
public final class FragmentMoreBinding {
    /**
     * bind casts the top-level view to RelativeLayout, so a layout whose root is another type
     * fails with a ClassCastException instead of the missing-view message.
     */
    private final RelativeLayout rootView;

    public final TextView downloadQueue;

    public final TextView downloads;

    public final ImageView howToDownloadIcon;

    public final MaterialCardView howToDownloadLayout;

    public final TextView howToDownloadText;

    public final TextView logins;

    public final TextView logs;

    public final TextView privacyPolicy;

    public final TextView rateUs;

    public final TextView settings;

    public final TextView shareApp;

    public final TextView terminate;

    /**
     * Reached only from bind after every lookup returned non-null, so it stores its arguments
     * without checking them.
     */
    private FragmentMoreBinding(RelativeLayout rootView, TextView downloadQueue, TextView downloads,
            ImageView howToDownloadIcon, MaterialCardView howToDownloadLayout, TextView howToDownloadText,
            TextView logins, TextView logs, TextView privacyPolicy, TextView rateUs, TextView settings,
            TextView shareApp, TextView terminate) {
        this.rootView = rootView;
        this.downloadQueue = downloadQueue;
        this.downloads = downloads;
        this.howToDownloadIcon = howToDownloadIcon;
        this.howToDownloadLayout = howToDownloadLayout;
        this.howToDownloadText = howToDownloadText;
        this.logins = logins;
        this.logs = logs;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.settings = settings;
        this.shareApp = shareApp;
        this.terminate = terminate;
    }

    /**
     * Delegates to getRootLayout, so both getters return the same object.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is left detached and the caller must add getRoot
     * to a container itself.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true: the parent still
        // supplies the root's layout params, and attaching is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required IDs in a fixed order and stops at the first one with no matching view
     * under rootView. Each step assigns id before its lookup, so when a null result breaks out of
     * the labeled block, id still names the absent view for the message below.
     */
    public static FragmentMoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.download_queue;
            TextView downloadQueue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadQueue == null) {
                break missingId;
            }

            id = R.id.downloads;
            TextView downloads = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloads == null) {
                break missingId;
            }

            id = R.id.how_to_download_icon;
            ImageView howToDownloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (howToDownloadIcon == null) {
                break missingId;
            }

            id = R.id.how_to_download_layout;
            MaterialCardView howToDownloadLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (howToDownloadLayout == null) {
                break missingId;
            }

            id = R.id.how_to_download_text;
            TextView howToDownloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (howToDownloadText == null) {
                break missingId;
            }

            id = R.id.logins;
            TextView logins = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logins == null) {
                break missingId;
            }

            id = R.id.logs;
            TextView logs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logs == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            TextView rateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.settings;
            TextView settings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.share_app;
            TextView shareApp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareApp == null) {
                break missingId;
            }

            id = R.id.terminate;
            TextView terminate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (terminate == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; every child reference is
            // non-null by this point.
            return new FragmentMoreBinding((RelativeLayout) rootView, downloadQueue, downloads,
                    howToDownloadIcon, howToDownloadLayout, howToDownloadText, logins, logs,
                    privacyPolicy, rateUs, settings, shareApp, terminate);
        }
        // Worked case: if the layout lacks R.id.logs, the first six lookups succeed and id equals
        // R.id.logs at the break. getResourceName then returns a full name ending in id/logs, so
        // the thrown message ends the same way.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
