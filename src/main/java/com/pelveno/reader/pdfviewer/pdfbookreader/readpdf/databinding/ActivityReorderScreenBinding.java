/*
 * Binds the reorder screen's layout: one included header, wrapped in its own
 * LayoutIndexHeaderBinding, plus an image, a button, a progress bar and a RecyclerView, all held
 * as typed final fields beside the ConstraintLayout root. inflate builds the view tree and hands
 * it to bind. bind looks each view up by id in order and throws on the first one that is absent.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityReorderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the found header view by LayoutIndexHeaderBinding.bind, not the
   * view itself.
   */
  @NonNull
  public final LayoutIndexHeaderBinding header;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Button merge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviews;

  private ActivityReorderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIndexHeaderBinding header, @NonNull ImageView imageView4, @NonNull Button merge,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviews) {
    this.rootView = rootView;
    this.header = header;
    this.imageView4 = imageView4;
    this.merge = merge;
    this.progressBar = progressBar;
    this.recyclerviews = recyclerviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned to bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_reorder_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to the absent view's id.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header is found, so any failure inside LayoutIndexHeaderBinding.bind
      // happens before the later views are looked up.
      LayoutIndexHeaderBinding binding_header = LayoutIndexHeaderBinding.bind(header);

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.merge;
      Button merge = rootView.findViewById(id);
      if (merge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviews;
      RecyclerView recyclerviews = rootView.findViewById(id);
      if (recyclerviews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityReorderScreenBinding((ConstraintLayout) rootView, binding_header, imageView4,
          merge, progressBar, recyclerviews);
    }
    // Reports the first absent view in lookup order by its package:type/entry name, for example a
    // name ending in id/merge when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
