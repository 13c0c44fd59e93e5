/*
 * Wraps the scanned-files layout by its root alone. bind looks up no child views, so it succeeds
 * for any non-null ConstraintLayout.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

import java.util.Objects;

public final class ActivityScannedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityScannedFilesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanned_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannedFilesBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView". Without this check,
    // the cast below would let null through and produce a binding with a null root.
    Objects.requireNonNull(rootView, "rootView");

    // Any non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityScannedFilesBinding((ConstraintLayout) rootView);
  }
}
