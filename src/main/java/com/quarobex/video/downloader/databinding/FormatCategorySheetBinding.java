/*
 * Binds the format_category_sheet layout: a LinearLayout root with text views found under all,
 * generic, smallest and suggested, plus two nested LinearLayouts for filter and source. Inflate
 * produces the root and bind resolves the six children by ID in declaration order, throwing
 * NullPointerException with the resource name of the first one absent. The returned instance holds
 * only final references, so binding a new view tree needs a new call to bind.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class FormatCategorySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final LinearLayout formatFilterLinear;

  @NonNull
  public final LinearLayout formatSourceLinear;

  @NonNull
  public final TextView generic;

  @NonNull
  public final TextView smallest;

  /**
   * Here suggested is a TextView, while the filename dialog binding types its suggested field as a
   * LinearLayout; each binding casts the view that its own layout places under R.id.suggested.
   */
  @NonNull
  public final TextView suggested;

  private FormatCategorySheetBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull LinearLayout formatFilterLinear, @NonNull LinearLayout formatSourceLinear,
      @NonNull TextView generic, @NonNull TextView smallest, @NonNull TextView suggested) {
    this.rootView = rootView;
    this.all = all;
    this.formatFilterLinear = formatFilterLinear;
    this.formatSourceLinear = formatSourceLinear;
    this.generic = generic;
    this.smallest = smallest;
    this.suggested = suggested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatCategorySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatCategorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment, when requested, is done by addView, so bind
    // always gets this layout's root.
    View root = inflater.inflate(R.layout.format_category_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatCategorySheetBinding bind(@NonNull View rootView) {
    int id;
    // When more than one ID is absent, only the first in this order is reported, starting with
    // all, then format_filter_linear.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.format_filter_linear;
      LinearLayout formatFilterLinear = ViewBindings.findChildViewById(rootView, id);
      if (formatFilterLinear == null) {
        break missingId;
      }

      id = R.id.format_source_linear;
      LinearLayout formatSourceLinear = ViewBindings.findChildViewById(rootView, id);
      if (formatSourceLinear == null) {
        break missingId;
      }

      id = R.id.generic;
      TextView generic = ViewBindings.findChildViewById(rootView, id);
      if (generic == null) {
        break missingId;
      }

      id = R.id.smallest;
      TextView smallest = ViewBindings.findChildViewById(rootView, id);
      if (smallest == null) {
        break missingId;
      }

      id = R.id.suggested;
      TextView suggested = ViewBindings.findChildViewById(rootView, id);
      if (suggested == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormatCategorySheetBinding((LinearLayout) rootView, all, formatFilterLinear,
          formatSourceLinear, generic, smallest, suggested);
    }
    // The message carries the resource name, not the integer ID, so the failing view can be found
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
