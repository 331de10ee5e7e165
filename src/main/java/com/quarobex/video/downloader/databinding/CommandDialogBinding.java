/*
 * Wraps the command_dialog layout so callers reach its one text view through a typed field. Both
 * inflate overloads build the view tree and pass it to bind. bind finds commandText, checks that
 * it exists, and casts the root to ConstraintLayout before creating the instance.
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

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class CommandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commandText;

  private CommandDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commandText) {
    this.rootView = rootView;
    this.commandText = commandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false stops inflate from attaching
    // the view. Attaching happens next, and only when asked; a true flag with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.command_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.commandText;
      TextView commandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commandText == null) {
        break missingId;
      }

      return new CommandDialogBinding((ConstraintLayout) rootView, commandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
