/*
 * Binds the file_alert_dialog layout: an ImageButton bt_close, a Button bt_save and an EditText
 * editText2 under a LinearLayout root. The inflate overloads create the tree, optionally add it to
 * a parent, and call bind, which looks up the three children in that order. A missing child ends
 * the lookups with a NullPointerException carrying its resource name.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class FileAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText editText2;

  /**
   * Same object as rootView; bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout savePDFLayout;

  private FileAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull EditText editText2, @NonNull LinearLayout savePDFLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.editText2 = editText2;
    this.savePDFLayout = savePDFLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent but returns the layout
    // root itself, which bind needs; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.file_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the exception below names the view that broke out.
      // For example, with bt_close present and bt_save absent, editText2 is never searched and
      // bt_save is reported.
      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      // Cast before construction; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout savePDFLayout = (LinearLayout) rootView;

      return new FileAlertDialogBinding((LinearLayout) rootView, btClose, btSave, editText2,
          savePDFLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
