/*
 * Binds the preferece_material_switch layout, whose only view is a MaterialSwitch at the root.
 * bind therefore does no child search; it fails only on a null root or a root that is not a
 * MaterialSwitch.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.quarobex.video.downloader.R;

public final class PrefereceMaterialSwitchBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * The root itself under another name; switchWidget and getRootView always return the same
   * switch.
   */
  @NonNull
  public final MaterialSwitch switchWidget;

  private PrefereceMaterialSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialSwitch getRootView() {
    return rootView;
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only add is the explicit one below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.preferece_material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding bind(@NonNull View rootView) {
    // Rejects null here; otherwise a null would pass the casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PrefereceMaterialSwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
