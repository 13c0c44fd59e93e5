/*
 * Binds the element_prop_menu_layout layout, whose root is a CardView holding an ImageView
 * delButton. inflate creates the tree and hands its root to bind. bind requires delButton and
 * exposes the root CardView both through getRoot and through the menuLayout field.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delButton;

  @NonNull
  public final CardView menuLayout;

  private ElementPropMenuLayoutBinding(@NonNull CardView rootView, @NonNull ImageView delButton,
      @NonNull CardView menuLayout) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so bind gets it directly; addView attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.element_prop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delButton;
      ImageView delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      // menuLayout is the root cast, not a lookup, so it and rootView are the same object; a root
      // that is not a CardView throws ClassCastException here.
      CardView menuLayout = (CardView) rootView;

      return new ElementPropMenuLayoutBinding((CardView) rootView, delButton, menuLayout);
    }
    // Only the delButton check can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
