/*
 * Binds the theme dialog layout, whose only tracked child is a ProgressBar. inflate builds the
 * tree, and bind checks that the progress bar exists before storing it with the root.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ThemeLayoutDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar themeProgress;

  private ThemeLayoutDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar themeProgress) {
    this.rootView = rootView;
    this.themeProgress = themeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLayoutDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLayoutDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.theme_layout_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLayoutDialogeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.themeProgress;
      ProgressBar themeProgress = rootView.findViewById(id);
      if (themeProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This check comes only
      // after the progress bar was found.
      return new ThemeLayoutDialogeBinding((ConstraintLayout) rootView, themeProgress);
    }
    // Reached only when themeProgress is missing, since it is the one id checked, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
