/*
 * Holds typed references to the views of the image_viewer layout: a back button, a file name text,
 * an image, a frame container and an inner ConstraintLayout. inflate produces the root view and
 * passes it to bind, which looks up each child by id under that root. bind builds the binding only
 * when all five are found; otherwise it throws with the first missing id. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * container is looked up by id like the other views, and this class does not touch its contents.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView image;

  private ImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout10, @NonNull FrameLayout container,
      @NonNull TextView fileName, @NonNull ImageView image) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout10 = constraintLayout10;
    this.container = container;
    this.fileName = fileName;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backBtn, constraintLayout10, container, fileName, image. id is
    // updated before each search, so the failure path reports the first view that is missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ImageViewerBinding((ConstraintLayout) rootView, backBtn, constraintLayout10,
          container, fileName, image);
    }
    // Example: with backBtn and constraintLayout10 present but container absent, id is
    // R.id.container when control reaches here, and the NullPointerException message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
