/*
 * Binds the filter_row layout: a ConstraintLayout root with an ImageView filteredimg, a TextView
 * filternametxt and a CardView filterselectimgcard. Both inflate overloads create the views and go
 * through bind, which also accepts an already inflated root. bind checks the three ids in that
 * order and throws NullPointerException with the first missing one's resource name, so a returned
 * binding always has all three views.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filteredimg;

  @NonNull
  public final TextView filternametxt;

  @NonNull
  public final CardView filterselectimgcard;

  private FilterRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filteredimg,
      @NonNull TextView filternametxt, @NonNull CardView filterselectimgcard) {
    this.rootView = rootView;
    this.filteredimg = filteredimg;
    this.filternametxt = filternametxt;
    this.filterselectimgcard = filterselectimgcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root for bind; addView attaches
    // it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filteredimg;
      ImageView filteredimg = rootView.findViewById(id);
      if (filteredimg == null) {
        break missingId;
      }

      id = R.id.filternametxt;
      TextView filternametxt = rootView.findViewById(id);
      if (filternametxt == null) {
        break missingId;
      }

      // findViewById searches descendants too, so filterselectimgcard need not be a direct child
      // of the root.
      id = R.id.filterselectimgcard;
      CardView filterselectimgcard = rootView.findViewById(id);
      if (filterselectimgcard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // views were found.
      return new FilterRowBinding((ConstraintLayout) rootView, filteredimg, filternametxt,
          filterselectimgcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
