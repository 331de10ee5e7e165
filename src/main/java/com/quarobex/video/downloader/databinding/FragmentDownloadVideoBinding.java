/*
 * Collects the text input fields and the free-space label of fragment_download_video, whose root
 * is a NestedScrollView. inflate creates the tree and passes it to bind. bind looks up six
 * children in a fixed order and returns a new instance only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once, so a binding keeps referring to the views it was built with.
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

import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout authorTextinput;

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

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentDownloadVideoBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the NestedScrollView itself; attaching, if
    // requested, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still set; e.g. a missing freespace view breaks out after three successful lookups
    // with id equal to R.id.freespace.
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

      // The root must be a NestedScrollView for this cast to succeed; otherwise ClassCastException
      // is thrown although every child was found.
      return new FragmentDownloadVideoBinding((NestedScrollView) rootView, authorTextinput,
          containerTextview, downloadContainer, freespace, outputPath, titleTextinput);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
