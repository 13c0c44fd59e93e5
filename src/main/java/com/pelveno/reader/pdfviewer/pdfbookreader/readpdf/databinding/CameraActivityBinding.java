/*
 * Holds typed references to the views of the camera_activity layout: a Button and a TextureView
 * under a ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up each child
 * by id in order, then either builds the binding or throws a NullPointerException naming the first
 * id it failed to find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakepicture;

  @NonNull
  public final TextureView texture;

  private CameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakepicture, @NonNull TextureView texture) {
    this.rootView = rootView;
    this.btnTakepicture = btnTakepicture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; the parent is still passed so the root's layout params are
    // built for it. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view; e.g. if
    // btn_takepicture is found but texture is not, the message names texture.
    int id;
    missingId: {
      id = R.id.btn_takepicture;
      Button btnTakepicture = rootView.findViewById(id);
      if (btnTakepicture == null) {
        break missingId;
      }

      id = R.id.texture;
      TextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CameraActivityBinding((ConstraintLayout) rootView, btnTakepicture, texture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
