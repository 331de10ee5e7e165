/*
 * Binds a search_suggestion_item: a ConstraintLayout root holding a LinearLayout, an ImageButton
 * and a TextView for the suggestion. Callers either inflate a new item or bind an existing view,
 * and both routes reach bind. bind looks up linear, set_search_query_button and suggestion_text in
 * that order. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageButton setSearchQueryButton;

  @NonNull
  public final TextView suggestionText;

  private SearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linear, @NonNull ImageButton setSearchQueryButton,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.linear = linear;
    this.setSearchQueryButton = setSearchQueryButton;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The item is added to it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linear is checked before the button and the text, so a layout missing several of these
      // reports only linear.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.set_search_query_button;
      // A view with this id that is not an ImageButton throws ClassCastException at this cast
      // instead of taking the missing-id path.
      ImageButton setSearchQueryButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (setSearchQueryButton == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout or the cast
      // fails.
      return new SearchSuggestionItemBinding((ConstraintLayout) rootView, linear,
          setSearchQueryButton, suggestionText);
    }
    // Example: if linear and set_search_query_button resolve but suggestion_text does not, id is
    // R.id.suggestion_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
