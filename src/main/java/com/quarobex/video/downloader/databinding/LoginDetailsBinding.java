/*
 * Gives typed access to the views of R.layout.login_details, rooted at a ConstraintLayout and
 * holding a card, a text view and a text input layout with its edit text. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds four required children by id, stopping
 * at the first one missing, and builds the instance through the private constructor. After that
 * every public field refers to a view in the tree.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class LoginDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView current;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextInputEditText urlEdittext;

  @NonNull
  public final TextInputLayout urlTextinput;

  private LoginDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView current,
      @NonNull TextView currentText, @NonNull TextInputEditText urlEdittext,
      @NonNull TextInputLayout urlTextinput) {
    this.rootView = rootView;
    this.current = current;
    this.currentText = currentText;
    this.urlEdittext = urlEdittext;
    this.urlTextinput = urlTextinput;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LoginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only provides layout params; attaching happens
    // below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDetailsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      // current is checked first, so it is the id reported when every child is missing.
      id = R.id.current;
      MaterialCardView current = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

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

      // The root is cast only here, after all four lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new LoginDetailsBinding((ConstraintLayout) rootView, current, currentText, urlEdittext,
          urlTextinput);
    }
    // id holds the last lookup tried, which is the missing one, e.g. an absent url_textinput after
    // three found views yields its package:id/url_textinput name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
