/*
 * Binds the fragment_layout resource, whose LinearLayout root is also the only view it exposes.
 * inflate inflates the layout and passes the root to bind, which looks up no ids.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragment;

  private FragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not through the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so this explicit check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragment and rootView refer to the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout fragment = (LinearLayout) rootView;

    return new FragmentLayoutBinding((LinearLayout) rootView, fragment);
  }
}
