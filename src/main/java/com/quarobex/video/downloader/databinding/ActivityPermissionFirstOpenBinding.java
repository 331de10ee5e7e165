/*
 * Binds the first-run permission screen, which has eleven required children, including a go
 * button, a storage switch, an ad card and several title texts. Callers either inflate the layout
 * through one of two inflate overloads or pass an existing root to bind, and both routes end in
 * bind. bind checks the children one at a time in a fixed order. It stops at the first absent ID
 * and throws a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quarobex.video.downloader.R;

public final class ActivityPermissionFirstOpenBinding {
  /**
   * Kept private and reached only through getRoot; it is a ConstraintLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final LinearLayout grantPermissionLayout;

  /**
   * The lookup in bind is generic, so if the view with this ID is not a CardView, the assignment
   * there throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final CardView layoutAdNative;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final SwitchCompat storagePermissionSwitch;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtSubTitleGrantPermission;

  @NonNull
  public final TextView txtTitleGrantPermission;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityPermissionFirstOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGo, @NonNull LinearLayout grantPermissionLayout,
      @NonNull CardView layoutAdNative, @NonNull LinearLayout mainContainer,
      @NonNull TextView mainTitle, @NonNull ImageView permissionImg,
      @NonNull RelativeLayout rlPermission, @NonNull SwitchCompat storagePermissionSwitch,
      @NonNull TextView txtLanguage, @NonNull TextView txtSubTitleGrantPermission,
      @NonNull TextView txtTitleGrantPermission) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.grantPermissionLayout = grantPermissionLayout;
    this.layoutAdNative = layoutAdNative;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.permissionImg = permissionImg;
    this.rlPermission = rlPermission;
    this.storagePermissionSwitch = storagePermissionSwitch;
    this.txtLanguage = txtLanguage;
    this.txtSubTitleGrantPermission = txtSubTitleGrantPermission;
    this.txtTitleGrantPermission = txtTitleGrantPermission;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: the root is inflated detached, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with true would return the parent instead of the new view; passing false and calling
    // addView separately keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.activity_permission_first_open, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionFirstOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves exactly the missing ID
      // for the error message.
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.grantPermissionLayout;
      LinearLayout grantPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionLayout == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      CardView layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      // Order matters only for reporting: if main_container and mainTitle were both absent,
      // main_container is named because it is checked first.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.permissionImg;
      ImageView permissionImg = ViewBindings.findChildViewById(rootView, id);
      if (permissionImg == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.storagePermissionSwitch;
      SwitchCompat storagePermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionSwitch == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtSubTitleGrantPermission;
      TextView txtSubTitleGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleGrantPermission == null) {
        break missingId;
      }

      id = R.id.txtTitleGrantPermission;
      TextView txtTitleGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGrantPermission == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityPermissionFirstOpenBinding((ConstraintLayout) rootView, btnGo,
          grantPermissionLayout, layoutAdNative, mainContainer, mainTitle, permissionImg,
          rlPermission, storagePermissionSwitch, txtLanguage, txtSubTitleGrantPermission,
          txtTitleGrantPermission);
    }
    // Reached only through a break, so id always names one of the eleven required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
