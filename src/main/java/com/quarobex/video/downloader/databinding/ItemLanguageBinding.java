/*
 * Turns the item_language layout into an object holding its RelativeLayout root and three required
 * inner views: one RelativeLayout and two TextViews. The inflate overloads build the tree and pass
 * the root to bind. bind finds the three views by id in order and throws on the first one absent.
 * The object holds only references.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class ItemLanguageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRlSelection;

  @NonNull
  public final TextView mTvLanguageName;

  @NonNull
  public final TextView mTvLanguageName1;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlSelection, @NonNull TextView mTvLanguageName,
      @NonNull TextView mTvLanguageName1) {
    this.rootView = rootView;
    this.mRlSelection = mRlSelection;
    this.mTvLanguageName = mTvLanguageName;
    this.mTvLanguageName1 = mTvLanguageName1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root. Attaching, when asked for, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks here, skipping the later lookups and the return.
    missingId: {
      id = R.id.mRlSelection;
      RelativeLayout mRlSelection = ViewBindings.findChildViewById(rootView, id);
      if (mRlSelection == null) {
        break missingId;
      }

      id = R.id.mTvLanguageName;
      TextView mTvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLanguageName == null) {
        break missingId;
      }

      id = R.id.mTvLanguageName1;
      TextView mTvLanguageName1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvLanguageName1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. It is a separate object from mRlSelection, which was
      // found among the descendants.
      return new ItemLanguageBinding((RelativeLayout) rootView, mRlSelection, mTvLanguageName,
          mTvLanguageName1);
    }
    // id is the lookup that failed. For example, if mRlSelection and mTvLanguageName are found but
    // mTvLanguageName1 is not, the message ends in id/mTvLanguageName1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
