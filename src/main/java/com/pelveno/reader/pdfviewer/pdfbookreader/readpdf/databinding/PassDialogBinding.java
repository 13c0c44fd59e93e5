/*
 * Binds the pass_dialog layout, whose root is a CardView, to typed fields for cancel and unlock
 * buttons, a text field and a PDFView. Callers inflate or bind once and then read the public final
 * fields. Each is guaranteed non-null because bind throws before construction if any ID is absent.
 * getRoot returns the CardView so the layout can be shown as a dialog's content.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class PassDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUnlock;

  @NonNull
  public final EditText etPass;

  /**
   * A PDFView from the barteksc viewer library, found by the ID temp_view like the other children.
   */
  @NonNull
  public final PDFView tempView;

  private PassDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnUnlock, @NonNull EditText etPass, @NonNull PDFView tempView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnlock = btnUnlock;
    this.etPass = etPass;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CardView itself, not the parent. The view is attached by hand only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDialogBinding bind(@NonNull View rootView) {
    int id;
    // Looks up btnCancel, btnUnlock, etPass, then temp_view. The first null breaks out with its ID
    // still in id.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      MaterialButton btnUnlock = rootView.findViewById(id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.temp_view;
      PDFView tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      // The root is cast to CardView. A different root class throws ClassCastException even after
      // all four children were found.
      return new PassDialogBinding((CardView) rootView, btnCancel, btnUnlock, etPass, tempView);
    }
    // Reports the missing view by resource name, for example "Missing required view with ID:
    // <package>:id/etPass" when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
