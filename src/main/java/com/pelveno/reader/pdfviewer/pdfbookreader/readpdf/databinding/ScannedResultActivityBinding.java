/*
 * Holds typed references to the views of the scanned_result_activity layout: a toolbar, a back
 * image, a camera-crop image and three image-and-layout pairs under a ConstraintLayout root. Both
 * inflate methods end in bind, which also accepts a tree inflated elsewhere. bind looks up all
 * nine child views and only then builds the instance, so a returned binding never holds a null
 * field.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ScannedResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnOPenCropCam;

  @NonNull
  public final Toolbar captureImagesToolbar;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout resultImage1Layout;

  @NonNull
  public final ImageView resultImage2;

  @NonNull
  public final ConstraintLayout resultImage2Layout;

  @NonNull
  public final ImageView resultImageDocument;

  @NonNull
  public final ConstraintLayout resultImageLayoutDocument;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ScannedResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView btnOPenCropCam,
      @NonNull Toolbar captureImagesToolbar, @NonNull ImageView resultImage,
      @NonNull ConstraintLayout resultImage1Layout, @NonNull ImageView resultImage2,
      @NonNull ConstraintLayout resultImage2Layout, @NonNull ImageView resultImageDocument,
      @NonNull ConstraintLayout resultImageLayoutDocument) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnOPenCropCam = btnOPenCropCam;
    this.captureImagesToolbar = captureImagesToolbar;
    this.resultImage = resultImage;
    this.resultImage1Layout = resultImage1Layout;
    this.resultImage2 = resultImage2;
    this.resultImage2Layout = resultImage2Layout;
    this.resultImageDocument = resultImageDocument;
    this.resultImageLayoutDocument = resultImageLayoutDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, so a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the layout parameters, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.scanned_result_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findViewById searches the root and every descendant depth first. A view with this id
      // nested anywhere in the tree passes the check, and the first match wins if the id occurs
      // twice.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnOPenCropCam;
      ImageView btnOPenCropCam = rootView.findViewById(id);
      if (btnOPenCropCam == null) {
        break missingId;
      }

      id = R.id.captureImagesToolbar;
      Toolbar captureImagesToolbar = rootView.findViewById(id);
      if (captureImagesToolbar == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.resultImage1Layout;
      ConstraintLayout resultImage1Layout = rootView.findViewById(id);
      if (resultImage1Layout == null) {
        break missingId;
      }

      id = R.id.resultImage2;
      ImageView resultImage2 = rootView.findViewById(id);
      if (resultImage2 == null) {
        break missingId;
      }

      id = R.id.resultImage2Layout;
      ConstraintLayout resultImage2Layout = rootView.findViewById(id);
      if (resultImage2Layout == null) {
        break missingId;
      }

      id = R.id.resultImageDocument;
      ImageView resultImageDocument = rootView.findViewById(id);
      if (resultImageDocument == null) {
        break missingId;
      }

      id = R.id.resultImageLayoutDocument;
      ConstraintLayout resultImageLayoutDocument = rootView.findViewById(id);
      if (resultImageLayoutDocument == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. If the root is not a ConstraintLayout,
      // the failure is a ClassCastException rather than the missing-view error.
      return new ScannedResultActivityBinding((ConstraintLayout) rootView, backBtn, btnOPenCropCam,
          captureImagesToolbar, resultImage, resultImage1Layout, resultImage2, resultImage2Layout,
          resultImageDocument, resultImageLayoutDocument);
    }
    // For example, if backBtn is found but btnOPenCropCam is not, id still holds
    // R.id.btnOPenCropCam, and getResourceName turns it into a name of the form
    // package:id/btnOPenCropCam for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
