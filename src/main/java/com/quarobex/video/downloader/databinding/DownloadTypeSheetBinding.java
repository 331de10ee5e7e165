/*
 * Binds the download_type_sheet layout, a FrameLayout root with two TextViews whose IDs are audio
 * and video. inflate builds the tree and hands its root to bind. bind requires both IDs and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class DownloadTypeSheetBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView audio;

    @NonNull
    public final TextView video;

    private DownloadTypeSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView audio,
            @NonNull TextView video) {
        this.rootView = rootView;
        this.audio = audio;
        this.video = video;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and nothing is attached, so
        // the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.download_type_sheet, parent, false);
        // Needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadTypeSheetBinding bind(@NonNull View rootView) {
        // Records the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            TextView audio = (TextView) ViewBindings.findChildViewById(rootView, R.id.audio);
            // audio is checked first, so if both are absent the error names audio only.
            if (audio == null) {
                id = R.id.audio;
                break missingId;
            }

            TextView video = (TextView) ViewBindings.findChildViewById(rootView, R.id.video);
            if (video == null) {
                id = R.id.video;
                break missingId;
            }

            // The layout's top element must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new DownloadTypeSheetBinding((FrameLayout) rootView, audio, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
