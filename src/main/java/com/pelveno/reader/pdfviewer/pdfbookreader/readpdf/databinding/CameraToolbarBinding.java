/*
 * Binds the camera_toolbar layout, whose root RelativeLayout holds an ImageView with id ivBack.
 * inflate builds the view tree and hands its root to bind, which checks for ivBack and throws
 * NullPointerException naming it when absent.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class CameraToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout toolLay;

  private CameraToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout toolLay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolLay = toolLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root. Attaching, when
    // asked, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is needed for toolLay, so ivBack is the only view that can be reported missing.
      RelativeLayout toolLay = (RelativeLayout) rootView;

      return new CameraToolbarBinding((RelativeLayout) rootView, ivBack, toolLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
