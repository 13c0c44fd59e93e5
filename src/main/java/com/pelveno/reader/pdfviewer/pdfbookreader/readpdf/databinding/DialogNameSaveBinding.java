/*
 * Binds the dialog_name_save layout: an ImageView btn_done and an EditText et_saveFileName under a
 * LinearLayout root. Both inflate overloads create the views and delegate to bind, which can also
 * be called on an existing view. bind finds both children by id or throws NullPointerException
 * naming the first one absent.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class DialogNameSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final EditText etSaveFileName;

  private DialogNameSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDone,
      @NonNull EditText etSaveFileName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSaveFileName = etSaveFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when attachToParent is
    // true the root is added to parent afterwards, which fails with NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_name_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_done is checked first, so when both views are missing the message names btn_done.
      id = R.id.btn_done;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_saveFileName;
      EditText etSaveFileName = rootView.findViewById(id);
      if (etSaveFileName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new DialogNameSaveBinding((LinearLayout) rootView, btnDone, etSaveFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
