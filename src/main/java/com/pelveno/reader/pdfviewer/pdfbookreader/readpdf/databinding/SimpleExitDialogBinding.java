/*
 * Binds the simple_exit_dialog layout: two Buttons, an ImageView and a TextView under a
 * ConstraintLayout root. A dialog or activity inflates it through inflate, or binds an existing
 * tree through bind. Either way bind verifies all four views before creating the instance and
 * reads getRoot for the content view.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class SimpleExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button yesBtn;

  private SimpleExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested, so its layout parameters
    // still come from the parent. addView below then attaches it.
    View root = inflater.inflate(R.layout.simple_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // The assignment casts the found view to Button. A view with this id of an unrelated class
      // makes it throw a ClassCastException rather than the missing-view error.
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. A root that is not a
      // ConstraintLayout fails at this cast.
      return new SimpleExitDialogBinding((ConstraintLayout) rootView, closeBtn, imageView, textView2,
          yesBtn);
    }
    // If several views are missing, the first in the order closeBtn, imageView, textView2, yesBtn
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
