/*
 * Binds the sorting_layout layout: five images, six text views and a close image under a
 * ConstraintLayout root. inflate and bind share one path, with bind checking all twelve views in a
 * fixed order before building the instance. Snake-case resource ids such as sort_by_name surface
 * as camel-case fields such as sortByName.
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

public final class SortingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView sortByAccending;

  @NonNull
  public final TextView sortByDecending;

  @NonNull
  public final TextView sortByName;

  @NonNull
  public final TextView sortBySize;

  @NonNull
  public final TextView sortModified;

  @NonNull
  public final ImageView sortingClose;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only way to obtain an instance is through bind, after all twelve lookups have
   * passed.
   */
  private SortingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull TextView sortByAccending,
      @NonNull TextView sortByDecending, @NonNull TextView sortByName,
      @NonNull TextView sortBySize, @NonNull TextView sortModified,
      @NonNull ImageView sortingClose, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.sortByAccending = sortByAccending;
    this.sortByDecending = sortByDecending;
    this.sortByName = sortByName;
    this.sortBySize = sortBySize;
    this.sortModified = sortModified;
    this.sortingClose = sortingClose;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sorting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The five images are checked first, in numeric id order, before any text view.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      // The field name is derived from the resource id: sort_by_accending becomes sortByAccending.
      // Renaming the id in the layout changes both the R constant and the field.
      id = R.id.sort_by_accending;
      TextView sortByAccending = rootView.findViewById(id);
      if (sortByAccending == null) {
        break missingId;
      }

      id = R.id.sort_by_decending;
      TextView sortByDecending = rootView.findViewById(id);
      if (sortByDecending == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      TextView sortByName = rootView.findViewById(id);
      if (sortByName == null) {
        break missingId;
      }

      id = R.id.sort_by_size;
      TextView sortBySize = rootView.findViewById(id);
      if (sortBySize == null) {
        break missingId;
      }

      id = R.id.sort_modified;
      TextView sortModified = rootView.findViewById(id);
      if (sortModified == null) {
        break missingId;
      }

      // sorting_close is an ImageView, not a TextView. A view of another type under this id throws
      // a ClassCastException at the assignment.
      id = R.id.sorting_close;
      ImageView sortingClose = rootView.findViewById(id);
      if (sortingClose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // All twelve references are non-null here. If the root is not a ConstraintLayout, the cast
      // throws a ClassCastException.
      return new SortingLayoutBinding((ConstraintLayout) rootView, imageView10, imageView11,
          imageView12, imageView13, imageView14, sortByAccending, sortByDecending, sortByName,
          sortBySize, sortModified, sortingClose, textView4);
    }
    // For example, if only textView4 is missing, the eleven earlier lookups succeed and the
    // message names package:id/textView4. If imageView10 is also missing, only imageView10 is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
