/*
 * Binds a small toolbar with a back icon and a header text. bind requires both children and reuses
 * the root as toolLay. WordFileListActivityBinding calls bind on an included view, so that view
 * must itself be a ConstraintLayout containing both ids.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ToolbarNewSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerText;

  /**
   * Same instance as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout toolLay;

  private ToolbarNewSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView headerText, @NonNull ConstraintLayout toolLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerText = headerText;
    this.toolLay = toolLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_new_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewSimpleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout. This applies
      // equally when bind receives an included view from another binding.
      ConstraintLayout toolLay = (ConstraintLayout) rootView;

      return new ToolbarNewSimpleBinding((ConstraintLayout) rootView, backBtn, headerText, toolLay);
    }
    // When a parent binding calls bind, this exception leaves that binding's bind unchanged and
    // names this layout's missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
