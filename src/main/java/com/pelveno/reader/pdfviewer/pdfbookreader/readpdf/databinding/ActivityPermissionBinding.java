/*
 * Wraps the permission screen's layout so that its root and fourteen child views are reachable as
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind directly on a view tree they
 * already hold. bind looks up every child by id in a fixed order and builds the object only once
 * all of them are found. The first absent view makes bind throw rather than return a partly filled
 * binding.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final Button buttonDeny;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView detailCamera;

  @NonNull
  public final TextView detailPhone;

  @NonNull
  public final TextView detailStorage;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageStorage;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView storageText;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull Button buttonAllow, @NonNull Button buttonDeny, @NonNull TextView cameraText,
      @NonNull TextView detailCamera, @NonNull TextView detailPhone, @NonNull TextView detailStorage,
      @NonNull ImageView imageCamera, @NonNull ImageView imagePhone, @NonNull ImageView imageStorage,
      @NonNull TextView permission, @NonNull TextView permissionText, @NonNull TextView phoneText,
      @NonNull TextView storageText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.buttonAllow = buttonAllow;
    this.buttonDeny = buttonDeny;
    this.cameraText = cameraText;
    this.detailCamera = detailCamera;
    this.detailPhone = detailPhone;
    this.detailStorage = detailStorage;
    this.imageCamera = imageCamera;
    this.imagePhone = imagePhone;
    this.imageStorage = imageStorage;
    this.permission = permission;
    this.permissionText = permissionText;
    this.phoneText = phoneText;
    this.storageText = storageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent and the caller must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // it returns the inflated root itself rather than the parent, which is the view bind needs.
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the absent
    // view, which the error message after the block reports.
    int id;
    // Each successful lookup falls through to the next one, and any null breaks out of this
    // labeled block, which skips the constructor call.
    missingId: {
      id = R.id.app_logo;
      // findViewById searches the whole tree under rootView, including rootView itself, so these
      // views may sit at any depth.
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.buttonAllow;
      Button buttonAllow = rootView.findViewById(id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.buttonDeny;
      Button buttonDeny = rootView.findViewById(id);
      if (buttonDeny == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.detailCamera;
      TextView detailCamera = rootView.findViewById(id);
      if (detailCamera == null) {
        break missingId;
      }

      id = R.id.detailPhone;
      TextView detailPhone = rootView.findViewById(id);
      if (detailPhone == null) {
        break missingId;
      }

      id = R.id.detailStorage;
      TextView detailStorage = rootView.findViewById(id);
      if (detailStorage == null) {
        break missingId;
      }

      id = R.id.imageCamera;
      ImageView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageStorage;
      ImageView imageStorage = rootView.findViewById(id);
      if (imageStorage == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.storageText;
      TextView storageText = rootView.findViewById(id);
      if (storageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every child is present.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, appLogo, buttonAllow,
          buttonDeny, cameraText, detailCamera, detailPhone, detailStorage, imageCamera, imagePhone,
          imageStorage, permission, permissionText, phoneText, storageText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, a tree lacking buttonDeny fails with "Missing required
    // view with ID: " followed by a name ending in id/buttonDeny. Lookups run in order, so only
    // the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
