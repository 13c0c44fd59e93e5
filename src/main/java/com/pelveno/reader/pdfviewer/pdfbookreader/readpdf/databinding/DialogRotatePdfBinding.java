/*
 * Binds the dialog_rotate_pdf layout: a LinearLayout root containing a RadioGroup rotation_angle
 * and three RadioButtons deg90, deg180 and deg270. inflate creates the tree and passes its root to
 * bind. bind resolves the four views by id in a fixed order and throws NullPointerException naming
 * the first id not found.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class DialogRotatePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton deg180;

  @NonNull
  public final RadioButton deg270;

  @NonNull
  public final RadioButton deg90;

  /**
   * Held separately from the buttons; the binding itself sets no checked state and adds no
   * listeners.
   */
  @NonNull
  public final RadioGroup rotationAngle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogRotatePdfBinding(@NonNull LinearLayout rootView, @NonNull RadioButton deg180,
      @NonNull RadioButton deg270, @NonNull RadioButton deg90, @NonNull RadioGroup rotationAngle) {
    this.rootView = rootView;
    this.deg180 = deg180;
    this.deg270 = deg270;
    this.deg90 = deg90;
    this.rotationAngle = rotationAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRotatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRotatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root;
    // attaching is a separate addView that needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_rotate_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRotatePdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is deg180, deg270, deg90, then rotation_angle, so a missing deg180 is
      // reported even if later views are also missing.
      id = R.id.deg180;
      RadioButton deg180 = rootView.findViewById(id);
      if (deg180 == null) {
        break missingId;
      }

      id = R.id.deg270;
      RadioButton deg270 = rootView.findViewById(id);
      if (deg270 == null) {
        break missingId;
      }

      id = R.id.deg90;
      RadioButton deg90 = rootView.findViewById(id);
      if (deg90 == null) {
        break missingId;
      }

      id = R.id.rotation_angle;
      RadioGroup rotationAngle = rootView.findViewById(id);
      if (rotationAngle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogRotatePdfBinding((LinearLayout) rootView, deg180, deg270, deg90,
          rotationAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
