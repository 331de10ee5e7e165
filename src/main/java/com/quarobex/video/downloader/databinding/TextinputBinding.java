/*
 * Binds the textinput layout: a ConstraintLayout root with a TextInputLayout and its edit text,
 * exposed as urlTextinput and urlEdittext. inflate creates the tree and bind finds both by ID. A
 * binding is built only when both are present, otherwise a NullPointerException names the missing
 * ID.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class TextinputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText urlEdittext;

    @NonNull
    public final TextInputLayout urlTextinput;

    private TextinputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText urlEdittext, @NonNull TextInputLayout urlTextinput) {
        this.rootView = rootView;
        this.urlEdittext = urlEdittext;
        this.urlTextinput = urlTextinput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextinputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextinputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params only; attaching is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.textinput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextinputBinding bind(@NonNull View rootView) {
        int id;
        // The edit text is looked up before its layout, so if both are missing the error names
        // url_edittext, not url_textinput.
        missingId: {
            id = R.id.url_edittext;
            TextInputEditText urlEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (urlEdittext == null) {
                break missingId;
            }

            id = R.id.url_textinput;
            TextInputLayout urlTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (urlTextinput == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new TextinputBinding((ConstraintLayout) rootView, urlEdittext, urlTextinput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
