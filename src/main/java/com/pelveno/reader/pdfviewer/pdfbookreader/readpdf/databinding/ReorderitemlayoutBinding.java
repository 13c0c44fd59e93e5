/*
 * Binds the reorderitemlayout layout, whose root is a CardView, to typed fields for its inner
 * ConstraintLayout, name text, file icon and two action icons. inflate creates the layout and
 * forwards its root to bind. bind checks each required child by ID in a fixed order, then either
 * returns a holder or throws with the name of the first missing child. The root is exposed twice:
 * through getRoot and through the cardView field.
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

/** Helper class to handle ViewBinding for Reorderitemlayout */
public final class ReorderitemlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from an ID
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final ImageView pdficon;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView reorder;

  private ReorderitemlayoutBinding(
      @NonNull CardView rootView,
      @NonNull CardView cardView,
      @NonNull ConstraintLayout main,
      @NonNull TextView pdfName,
      @NonNull ImageView pdficon,
      @NonNull ImageView remove,
      @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.main = main;
    this.pdfName = pdfName;
    this.pdficon = pdficon;
    this.remove = remove;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while the inflater
    // still does not attach. Attaching, when asked for, happens below, so bind sees the item root
    // and not the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.reorderitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderitemlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before the missing-ID check can report anything.
      CardView cardView = (CardView) rootView;

      // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
      // found.
      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      TextView pdfName = rootView.findViewById(id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdficon;
      ImageView pdficon = rootView.findViewById(id);
      if (pdficon == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = rootView.findViewById(id);
      if (reorder == null) {
        break missingId;
      }

      return new ReorderitemlayoutBinding((CardView) rootView, cardView, main, pdfName, pdficon,
          remove, reorder);
    }
    // Only a break reaches here. Example: with main present but pdf_name absent, id holds
    // R.id.pdf_name, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
