/*
 * Turns the history_sort_sheet layout into an object holding its four required text views, looked
 * up by id under a FrameLayout root. inflate builds the tree, and bind checks each view in order
 * and throws naming the first one missing. The object stores references only.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class HistorySortSheetBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView filesize;

  @NonNull
  public final TextView title;

  private HistorySortSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull TextView date, @NonNull TextView filesize, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.date = date;
    this.filesize = filesize;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySortSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySortSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Any attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_sort_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySortSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return inside is reached only if author, date, filesize and title are all found. Any
    // miss falls through to the throw.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other class fails with
      // ClassCastException.
      return new HistorySortSheetBinding((FrameLayout) rootView, author, date, filesize, title);
    }
    // id holds the failed lookup. For example, if author and date exist but filesize does not, the
    // message ends in id/filesize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
