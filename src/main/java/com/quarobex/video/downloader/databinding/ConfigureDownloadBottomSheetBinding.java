/*
 * Binds the configure_download_bottom_sheet layout, whose root is a NestedScrollView. It exposes
 * title and subtitle text views, three buttons, a TabLayout and a ViewPager2 as final fields.
 * Callers inflate a new tree with one of the inflate methods or wrap an existing tree with bind,
 * and both paths end in bind. bind checks all seven children in a set order and only then calls
 * the private constructor. A missing child raises NullPointerException naming its resource; a
 * child or root of the wrong class raises ClassCastException from its cast.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ConfigureDownloadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bottomSheetLink;

  @NonNull
  public final Button bottomSheetOk;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button bottomsheetIncognito;

  @NonNull
  public final TabLayout downloadTablayout;

  @NonNull
  public final ViewPager2 downloadViewpager;

  private ConfigureDownloadBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bottomSheetLink, @NonNull Button bottomSheetOk,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull Button bottomsheetIncognito, @NonNull TabLayout downloadTablayout,
      @NonNull ViewPager2 downloadViewpager) {
    this.rootView = rootView;
    this.bottomSheetLink = bottomSheetLink;
    this.bottomSheetOk = bottomSheetOk;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetIncognito = bottomsheetIncognito;
    this.downloadTablayout = downloadTablayout;
    this.downloadViewpager = downloadViewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.configure_download_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value from the last lookup survives the
    // break and identifies the view that failed.
    int id;
    missingId: {
      id = R.id.bottom_sheet_link;
      Button bottomSheetLink = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_ok;
      Button bottomSheetOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOk == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_subtitle;
      TextView bottomSheetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_incognito;
      Button bottomsheetIncognito = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetIncognito == null) {
        break missingId;
      }

      // findChildViewById returns a plain View, so this cast assumes the layout declares a
      // TabLayout, or a subclass of it, under this id.
      id = R.id.download_tablayout;
      TabLayout downloadTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadTablayout == null) {
        break missingId;
      }

      id = R.id.download_viewpager;
      ViewPager2 downloadViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (downloadViewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is filled.
      // The cast of the root happens here, after the child checks.
      return new ConfigureDownloadBottomSheetBinding((NestedScrollView) rootView, bottomSheetLink,
          bottomSheetOk, bottomSheetSubtitle, bottomSheetTitle, bottomsheetIncognito,
          downloadTablayout, downloadViewpager);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // even when the same name is used in other layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
