/*
 * Binds the sorting_filter layout, a LinearLayout root with an apply button and two RadioGroups of
 * RadioButtons. bind checks seven views in a fixed order and builds the instance only when all are
 * found. Callers reach the groups and buttons directly through the public fields.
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

import com.google.android.material.button.MaterialButton;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class SortingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final RadioButton rdAsscSort;

  @NonNull
  public final RadioButton rdDescSort;

  @NonNull
  public final RadioButton rdNameSort;

  @NonNull
  public final RadioGroup rdOrderGroup;

  @NonNull
  public final RadioButton rdSizeSort;

  @NonNull
  public final RadioGroup rdSortGroup;

  private SortingFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull RadioButton rdAsscSort, @NonNull RadioButton rdDescSort,
      @NonNull RadioButton rdNameSort, @NonNull RadioGroup rdOrderGroup,
      @NonNull RadioButton rdSizeSort, @NonNull RadioGroup rdSortGroup) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rdAsscSort = rdAsscSort;
    this.rdDescSort = rdDescSort;
    this.rdNameSort = rdNameSort;
    this.rdOrderGroup = rdOrderGroup;
    this.rdSizeSort = rdSizeSort;
    this.rdSortGroup = rdSortGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching to it is done separately below.
    View root = inflater.inflate(R.layout.sorting_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rdAsscSort;
      // Each RadioButton is found by searching the whole tree, not through a group. The lookup
      // succeeds wherever the button sits, and which group owns it is set by the layout, not here.
      RadioButton rdAsscSort = rootView.findViewById(id);
      if (rdAsscSort == null) {
        break missingId;
      }

      id = R.id.rdDescSort;
      RadioButton rdDescSort = rootView.findViewById(id);
      if (rdDescSort == null) {
        break missingId;
      }

      id = R.id.rdNameSort;
      RadioButton rdNameSort = rootView.findViewById(id);
      if (rdNameSort == null) {
        break missingId;
      }

      id = R.id.rdOrderGroup;
      // The groups are looked up between the buttons, in the order the fields are declared. That
      // order decides which id a failed bind reports.
      RadioGroup rdOrderGroup = rootView.findViewById(id);
      if (rdOrderGroup == null) {
        break missingId;
      }

      id = R.id.rdSizeSort;
      RadioButton rdSizeSort = rootView.findViewById(id);
      if (rdSizeSort == null) {
        break missingId;
      }

      id = R.id.rdSortGroup;
      // A view with this id that is not a RadioGroup causes a ClassCastException at this
      // assignment.
      RadioGroup rdSortGroup = rootView.findViewById(id);
      if (rdSortGroup == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven views are found.
      return new SortingFilterBinding((LinearLayout) rootView, btnApply, rdAsscSort, rdDescSort,
          rdNameSort, rdOrderGroup, rdSizeSort, rdSortGroup);
    }
    // For example, if rdNameSort and rdSizeSort are both missing, the lookup stops at rdNameSort.
    // The message names package:id/rdNameSort and rdSizeSort is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
