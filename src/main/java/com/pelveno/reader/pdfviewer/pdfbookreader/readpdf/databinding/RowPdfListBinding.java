/*
 * Maps the row_pdf_list layout onto typed fields: a MaterialCardView, an inner ConstraintLayout,
 * the name text and four icons. inflate creates the row, optionally attaches it, and calls bind on
 * its root. bind looks up the seven child IDs in a fixed order and stops at the first missing one,
 * throwing with its resource name. If none is missing, it builds the holder.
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

import com.google.android.material.card.MaterialCardView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for RowPdfList */
public final class RowPdfListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is a separate field from main, which bind finds by its ID instead
   * of taking it from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView lockicon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final ImageView pdficon;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final ImageView tickicon;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null.
   */
  private RowPdfListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView,
      @NonNull ImageView lockicon,
      @NonNull ConstraintLayout main,
      @NonNull TextView pdfName,
      @NonNull ImageView pdficon,
      @NonNull ImageView popupMenu,
      @NonNull ImageView tickicon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lockicon = lockicon;
    this.main = main;
    this.pdfName = pdfName;
    this.pdficon = pdficon;
    this.popupMenu = popupMenu;
    this.tickicon = tickicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater never attaches, which keeps
    // the returned view the row root even when attachToParent is true; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPdfListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each findViewById lets the shared error path below know which of the
      // seven lookups failed.
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lockicon;
      ImageView lockicon = rootView.findViewById(id);
      if (lockicon == null) {
        break missingId;
      }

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

      id = R.id.popup_menu;
      ImageView popupMenu = rootView.findViewById(id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.tickicon;
      ImageView tickicon = rootView.findViewById(id);
      if (tickicon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only now, so a root of another type throws
      // ClassCastException only after all seven IDs were found.
      return new RowPdfListBinding((ConstraintLayout) rootView, cardView, lockicon, main, pdfName,
          pdficon, popupMenu, tickicon);
    }
    // Example: with cardView, lockicon and main present but pdf_name absent, the walk stops there,
    // id equals R.id.pdf_name, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
