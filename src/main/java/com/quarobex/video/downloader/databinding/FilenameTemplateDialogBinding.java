/*
 * Wraps the filename_template_dialog layout so callers reach its text field, two chip groups and
 * two linear sections through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind, which resolves each required child by ID and
 * fails on the first one it cannot find. bind can also be called directly on a root that was
 * inflated elsewhere. All references are captured once in the constructor and never reassigned, so
 * an instance stays tied to the single view tree it was bound to.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

public final class FilenameTemplateDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout filename;

  @NonNull
  public final TextInputEditText filenameEdittext;

  @NonNull
  public final ChipGroup filenamePersonalChipgroup;

  @NonNull
  public final ChipGroup filenameSuggestedChipgroup;

  @NonNull
  public final LinearLayout mytemplates;

  @NonNull
  public final LinearLayout suggested;

  private FilenameTemplateDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout filename, @NonNull TextInputEditText filenameEdittext,
      @NonNull ChipGroup filenamePersonalChipgroup, @NonNull ChipGroup filenameSuggestedChipgroup,
      @NonNull LinearLayout mytemplates, @NonNull LinearLayout suggested) {
    this.rootView = rootView;
    this.filename = filename;
    this.filenameEdittext = filenameEdittext;
    this.filenamePersonalChipgroup = filenamePersonalChipgroup;
    this.filenameSuggestedChipgroup = filenameSuggestedChipgroup;
    this.mytemplates = mytemplates;
    this.suggested = suggested;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilenameTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilenameTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make inflate return the
    // parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.filename_template_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilenameTemplateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.filename;
      TextInputLayout filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.filename_edittext;
      TextInputEditText filenameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (filenameEdittext == null) {
        break missingId;
      }

      id = R.id.filename_personal_chipgroup;
      ChipGroup filenamePersonalChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (filenamePersonalChipgroup == null) {
        break missingId;
      }

      id = R.id.filename_suggested_chipgroup;
      ChipGroup filenameSuggestedChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (filenameSuggestedChipgroup == null) {
        break missingId;
      }

      id = R.id.mytemplates;
      LinearLayout mytemplates = ViewBindings.findChildViewById(rootView, id);
      if (mytemplates == null) {
        break missingId;
      }

      id = R.id.suggested;
      LinearLayout suggested = ViewBindings.findChildViewById(rootView, id);
      if (suggested == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of any other type fails
      // here with ClassCastException.
      return new FilenameTemplateDialogBinding((NestedScrollView) rootView, filename,
          filenameEdittext, filenamePersonalChipgroup, filenameSuggestedChipgroup, mytemplates,
          suggested);
    }
    // Turns the numeric ID into its resource name for the message, so a missing filename_edittext
    // is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
