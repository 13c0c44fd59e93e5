/*
 * Binds the rate-us bottom-sheet layout to its two buttons and to the sheet container, which is
 * the LinearLayout root itself rather than a child found by ID. The inflate overloads inflate
 * bottom_sheet_rate_us and hand the root to bind, which callers may also use directly. bind throws
 * a NullPointerException naming the first button it cannot find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class BottomSheetRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appExitButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button rejectExitButton;

  private BottomSheetRateUsBinding(@NonNull LinearLayout rootView, @NonNull Button appExitButton,
      @NonNull LinearLayout bottomSheet, @NonNull Button rejectExitButton) {
    this.rootView = rootView;
    this.appExitButton = appExitButton;
    this.bottomSheet = bottomSheet;
    this.rejectExitButton = rejectExitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateUsBinding bind(@NonNull View rootView) {
    int id;
    // The sheet container needs no lookup, so only the two button IDs can end this block by break.
    missingId: {
      id = R.id.appExitButton;
      Button appExitButton = rootView.findViewById(id);
      if (appExitButton == null) {
        break missingId;
      }

      // The root layout itself is the bottom sheet
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.rejectExitButton;
      Button rejectExitButton = rootView.findViewById(id);
      if (rejectExitButton == null) {
        break missingId;
      }

      // Both casts require a LinearLayout root; any other root type raises ClassCastException
      // rather than the missing-view error.
      return new BottomSheetRateUsBinding((LinearLayout) rootView, appExitButton, bottomSheet,
          rejectExitButton);
    }
    // For example, a layout without rejectExitButton reports that name, since appExitButton was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
