/*
 * Binds the pdfreaderitem layout, a ConstraintLayout holding one TextView named sentence. Both
 * inflate overloads pass the new view to bind, which returns the binding or throws if the TextView
 * is missing.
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

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class PdfreaderitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sentence;

  private PdfreaderitemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sentence) {
    this.rootView = rootView;
    this.sentence = sentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfreaderitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfreaderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent. Attaching happens only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pdfreaderitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfreaderitemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means the sentence ID was not found under the
    // root.
    missingId: {
      id = R.id.sentence;
      TextView sentence = rootView.findViewById(id);
      if (sentence == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PdfreaderitemBinding((ConstraintLayout) rootView, sentence);
    }
    // The thrown message names the missing sentence view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
