/*
 * Wraps the bottom_app_bar_text layout, whose root is a single Button with no children to look up,
 * so binding is just a null check and a cast.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

public final class BottomAppBarTextBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    /**
     * Refers to the same Button as rootView.
     */
    @NonNull
    public final Button bottomAppBarText;

    private BottomAppBarTextBinding(@NonNull Button rootView, @NonNull Button bottomAppBarText) {
        this.rootView = rootView;
        this.bottomAppBarText = bottomAppBarText;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomAppBarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomAppBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_app_bar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomAppBarTextBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path, so the only case reported by
        // exception is a null argument, named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException.
        Button bottomAppBarText = (Button) rootView;

        return new BottomAppBarTextBinding((Button) rootView, bottomAppBarText);
    }
}
