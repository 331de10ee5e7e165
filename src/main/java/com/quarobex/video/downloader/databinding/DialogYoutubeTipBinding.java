/*
 * Wraps the dialog_youtube_tip layout so its root LinearLayout, a Button, an ImageView and two
 * TextViews are reached through final fields. Callers either call inflate, which builds the tree
 * and then binds it, or call bind on a tree they already have. bind checks the four IDs in a fixed
 * order and builds the object only when all of them are found.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DialogYoutubeTipBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button gotIt;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCannotDownload;

    private DialogYoutubeTipBinding(@NonNull LinearLayout rootView, @NonNull Button gotIt,
            @NonNull ImageView ivLogo, @NonNull TextView tvCancel,
            @NonNull TextView tvCannotDownload) {
        this.rootView = rootView;
        this.gotIt = gotIt;
        this.ivLogo = ivLogo;
        this.tvCancel = tvCancel;
        this.tvCannotDownload = tvCannotDownload;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYoutubeTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYoutubeTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater fit the root's layout params to it. Passing false
        // keeps the return value as the layout's own root, which bind needs, and attaching is done
        // below.
        View root = inflater.inflate(R.layout.dialog_youtube_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoutubeTipBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        // A failed lookup sets id and breaks out of this block, which skips the constructor. For
        // example, if tv_cancel and tv_cannot_download were both absent, the search stops at
        // tv_cancel and only that ID reaches the message.
        missingId: {
            // A view with the right ID but another class fails on this cast with
            // ClassCastException, not with the NullPointerException below.
            Button gotIt = (Button) ViewBindings.findChildViewById(rootView, R.id.got_it);
            if (gotIt == null) {
                id = R.id.got_it;
                break missingId;
            }

            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo == null) {
                id = R.id.iv_logo;
                break missingId;
            }

            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                id = R.id.tv_cancel;
                break missingId;
            }

            TextView tvCannotDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cannot_download);
            if (tvCannotDownload == null) {
                id = R.id.tv_cannot_download;
                break missingId;
            }

            return new DialogYoutubeTipBinding((LinearLayout) rootView, gotIt, ivLogo, tvCancel,
                    tvCannotDownload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
