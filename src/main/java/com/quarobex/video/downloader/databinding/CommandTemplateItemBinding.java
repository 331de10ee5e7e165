/*
 * Binds the command_template_item card layout, exposing the card and three text views as final
 * fields. inflate creates the views and hands them to bind. bind looks up content, title and
 * useInExtraCommands in that order and stops at the first one that is absent. The root itself
 * serves as the card, so rootView and commandCard refer to the same object.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class CommandTemplateItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView commandCard;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useInExtraCommands;

  private CommandTemplateItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView commandCard, @NonNull TextView content, @NonNull TextView title,
      @NonNull TextView useInExtraCommands) {
    this.rootView = rootView;
    this.commandCard = commandCard;
    this.content = content;
    this.title = title;
    this.useInExtraCommands = useInExtraCommands;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from any container. Use the
    // three-argument form when the card will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.command_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so a layout whose top element is another type throws
      // ClassCastException rather than the missing-view error.
      MaterialCardView commandCard = (MaterialCardView) rootView;

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useInExtraCommands;
      TextView useInExtraCommands = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useInExtraCommands == null) {
        break missingId;
      }

      return new CommandTemplateItemBinding((MaterialCardView) rootView, commandCard, content,
          title, useInExtraCommands);
    }
    // Suppose content and title are found but useInExtraCommands is not: id still holds
    // R.id.useInExtraCommands. getResourceName then turns it into a package:id/useInExtraCommands
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
