/*
 * Binds the audio_download_preferences_dialog layout, exposing its two MaterialSwitch toggles
 * under a LinearLayout root. bind looks up also_download_audio and then remove_audio. It returns a
 * holder only when both exist and otherwise throws with the missing one's resource name.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.quarobex.video.downloader.R;

public final class AudioDownloadPreferencesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialSwitch alsoDownloadAudio;
    @NonNull
    public final MaterialSwitch removeAudio;

    private AudioDownloadPreferencesDialogBinding(@NonNull LinearLayout rootView,
                                                  @NonNull MaterialSwitch alsoDownloadAudio,
                                                  @NonNull MaterialSwitch removeAudio) {
        this.rootView = rootView;
        this.alsoDownloadAudio = alsoDownloadAudio;
        this.removeAudio = removeAudio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioDownloadPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioDownloadPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached, if at all, by addView after inflation, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.audio_download_preferences_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioDownloadPreferencesDialogBinding bind(@NonNull View rootView) {
        int id;
        // When also_download_audio is missing, remove_audio is never looked up, so only the first
        // missing switch is reported.
        missingId: {
            id = R.id.also_download_audio;
            MaterialSwitch alsoDownloadAudio = ViewBindings.findChildViewById(rootView, id);
            if (alsoDownloadAudio == null) {
                break missingId;
            }

            id = R.id.remove_audio;
            MaterialSwitch removeAudio = ViewBindings.findChildViewById(rootView, id);
            if (removeAudio == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both lookups succeed; a different
            // root type fails with ClassCastException.
            return new AudioDownloadPreferencesDialogBinding((LinearLayout) rootView, alsoDownloadAudio, removeAudio);
        }
        // id still holds whichever switch ID produced the null result, which getResourceName turns
        // into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
