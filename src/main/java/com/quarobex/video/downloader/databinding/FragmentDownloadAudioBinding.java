/*
 * Binds the fragment_download_audio layout: a NestedScrollView root holding four Material
 * TextInputLayouts, an AutoCompleteTextView and a free-space text view. inflate creates the tree
 * and delegates to bind, which requires all six children in a fixed order and throws a
 * NullPointerException naming the first one absent. All references are final, so one binding
 * always describes one scrollable form.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

public final class FragmentDownloadAudioBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Holds the TextInputLayout wrapper, not the edit field; the text is reached through
     * getEditText, which can return null when the wrapper has no EditText.
     */
    @NonNull
    public final TextInputLayout authorTextinput;

    /**
     * Bound as its own field, so callers get the AutoCompleteTextView type directly without
     * reaching through another view.
     */
    @NonNull
    public final AutoCompleteTextView containerTextview;

    @NonNull
    public final TextInputLayout downloadContainer;

    @NonNull
    public final TextView freespace;

    @NonNull
    public final TextInputLayout outputPath;

    @NonNull
    public final TextInputLayout titleTextinput;

    private FragmentDownloadAudioBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputLayout authorTextinput,
            @NonNull AutoCompleteTextView containerTextview,
            @NonNull TextInputLayout downloadContainer, @NonNull TextView freespace,
            @NonNull TextInputLayout outputPath, @NonNull TextInputLayout titleTextinput) {
        this.rootView = rootView;
        this.authorTextinput = authorTextinput;
        this.containerTextview = containerTextview;
        this.downloadContainer = downloadContainer;
        this.freespace = freespace;
        this.outputPath = outputPath;
        this.titleTextinput = titleTextinput;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static FragmentDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_download_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries author_textinput, container_textview, downloadContainer, freespace, outputPath,
     * title_textinput in that order. If freespace is missing, outputPath and title_textinput are
     * never searched and the message names freespace.
     */
    @NonNull
    public static FragmentDownloadAudioBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.author_textinput;
            TextInputLayout authorTextinput = ViewBindings.findChildViewById(rootView, id);
            if (authorTextinput == null) {
                break missingId;
            }

            id = R.id.container_textview;
            AutoCompleteTextView containerTextview = ViewBindings.findChildViewById(rootView, id);
            if (containerTextview == null) {
                break missingId;
            }

            // This ID and outputPath use camelCase while the others use snake_case; each must
            // match the layout exactly or bind throws.
            id = R.id.downloadContainer;
            TextInputLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadContainer == null) {
                break missingId;
            }

            id = R.id.freespace;
            TextView freespace = ViewBindings.findChildViewById(rootView, id);
            if (freespace == null) {
                break missingId;
            }

            id = R.id.outputPath;
            TextInputLayout outputPath = ViewBindings.findChildViewById(rootView, id);
            if (outputPath == null) {
                break missingId;
            }

            id = R.id.title_textinput;
            TextInputLayout titleTextinput = ViewBindings.findChildViewById(rootView, id);
            if (titleTextinput == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a NestedScrollView or
            // this cast throws ClassCastException.
            return new FragmentDownloadAudioBinding((NestedScrollView) rootView, authorTextinput,
                    containerTextview, downloadContainer, freespace, outputPath, titleTextinput);
        }
        // id is the ID of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
