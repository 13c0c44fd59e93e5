/*
 * Binds the search_layout_only layout, a ConstraintLayout root holding a search field, a back
 * image, a mic image and an inner layout. Inflating and binding follow one path: inflate always
 * detaches, optionally adds the root to the parent, then hands it to bind. bind checks the four
 * views in a fixed order and throws on the first one missing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class SearchLayoutOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ConstraintLayout searchLayout2;

  @NonNull
  public final SearchView searchView;

  private SearchLayoutOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView micBtn,
      @NonNull ImageView searchBack, @NonNull ConstraintLayout searchLayout2,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.micBtn = micBtn;
    this.searchBack = searchBack;
    this.searchLayout2 = searchLayout2;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.search_layout_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutOnlyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.micBtn;
      ImageView micBtn = rootView.findViewById(id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchLayout2;
      ConstraintLayout searchLayout2 = rootView.findViewById(id);
      if (searchLayout2 == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findViewById casts its result to the assigned type. If the view with this id is not an
      // androidx.appcompat SearchView, the assignment throws a ClassCastException here instead of
      // reporting a missing view.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchLayoutOnlyBinding((ConstraintLayout) rootView, micBtn, searchBack,
          searchLayout2, searchView);
    }
    // When several views are absent, only the first in lookup order is named. If both
    // searchLayout2 and searchView are missing, the message names searchLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
