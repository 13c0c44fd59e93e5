/*
 * Provides typed access to the scan_new_activity layout's captured image, done icon and two
 * buttons. inflate creates the layout and passes the root to bind. bind finds four IDs in order,
 * then either builds the holder or throws, naming the first missing ID.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for ScanNewActivity */
public final class ScanNewActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to ConstraintLayout once all four lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView capturedImage;

  @NonNull
  public final Button document;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final Button idCard;

  private ScanNewActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView capturedImage,
      @NonNull Button document,
      @NonNull ImageView doneBtn,
      @NonNull Button idCard) {
    this.rootView = rootView;
    this.capturedImage = capturedImage;
    this.document = document;
    this.doneBtn = doneBtn;
    this.idCard = idCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller gets a detached root whose layout
    // attributes were not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than parent. Attaching
    // is done next and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.scan_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanNewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so its value at a break is the ID that was missing.
      id = R.id.capturedImage;
      ImageView capturedImage = rootView.findViewById(id);
      if (capturedImage == null) {
        break missingId;
      }

      id = R.id.document;
      Button document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.idCard;
      Button idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      return new ScanNewActivityBinding((ConstraintLayout) rootView, capturedImage, document,
          doneBtn, idCard);
    }
    // Example: if doneBtn is missing, id is R.id.doneBtn, and the message is the fixed prefix
    // followed by that ID's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
