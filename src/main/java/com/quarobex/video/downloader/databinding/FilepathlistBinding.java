/*
 * Binds the filepathlist layout: a ConstraintLayout with a title, a subtitle and a LinearLayout
 * found under filepath_list. Callers either inflate through this class or pass an existing root to
 * bind; both paths end in three ordered lookups that must all succeed before the holder is
 * created.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FilepathlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout filepathList;

  private FilepathlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout filepathList) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.filepathList = filepathList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root that the caller must add to a container itself.
   */
  @NonNull
  public static FilepathlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilepathlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even without attaching, passing a parent lets the inflater apply that parent's layout params
    // to the root.
    View root = inflater.inflate(R.layout.filepathlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilepathlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_subtitle;
      TextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.filepath_list;
      LinearLayout filepathList = ViewBindings.findChildViewById(rootView, id);
      if (filepathList == null) {
        break missingId;
      }

      return new FilepathlistBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, filepathList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without filepath_list is caught at bind time rather than later,
    // on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
