/*
 * Binds the filepath_card layout, a ConstraintLayout that holds an inner download_item_data
 * container and four text views for duration, extension, file name and size. Both inflate
 * overloads end in bind, which looks up each child in a fixed order and throws on the first
 * missing ID; otherwise it builds a holder whose fields are all final.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FilepathCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView extension;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filesize;

  private FilepathCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadItemData, @NonNull TextView duration,
      @NonNull TextView extension, @NonNull TextView fileName, @NonNull TextView filesize) {
    this.rootView = rootView;
    this.downloadItemData = downloadItemData;
    this.duration = duration;
    this.extension = extension;
    this.fileName = fileName;
    this.filesize = filesize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilepathCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilepathCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can compute layout params; attaching
    // happens separately so that bind receives the card root.
    View root = inflater.inflate(R.layout.filepath_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilepathCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it names the child that was not found.
    int id;
    missingId: {
      // Checked first, so when several children are absent the error names download_item_data.
      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.extension;
      TextView extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a mismatch throws ClassCastException rather
      // than the missing-view error.
      return new FilepathCardBinding((ConstraintLayout) rootView, downloadItemData, duration,
          extension, fileName, filesize);
    }
    // Reached only through a break, so id holds the last ID attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
