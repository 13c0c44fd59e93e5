/*
 * Wraps the progress_dialog layout so callers reach its Lottie animation view and text view as
 * non-null fields. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child by ID, then either builds the holder or throws, naming the first ID it could
 * not find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for ProgressDialog */
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts it to ConstraintLayout after both lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvProgressDialogBox;

  private ProgressDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView tvProgressDialogBox) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvProgressDialogBox = tvProgressDialogBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps bind working on the inflated root; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was missing.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_progress_dialog_box;
      TextView tvProgressDialogBox = rootView.findViewById(id);
      if (tvProgressDialogBox == null) {
        break missingId;
      }

      return new ProgressDialogBinding((ConstraintLayout) rootView, animationView,
          tvProgressDialogBox);
    }
    // Reached only through a break. Example: if tv_progress_dialog_box is absent, id holds that
    // constant, and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
