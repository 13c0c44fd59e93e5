/*
 * Binds the pdf_page_item layout to a card, a page number TextView and a preview ImageView under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind. bind looks up the three
 * children in turn and returns a binding only when every one exists. The public final fields then
 * stay fixed for the binding's life.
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

public final class PdfPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView pageNoTv;

  @NonNull
  public final ImageView previewIv;

  private PdfPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView mainCard, @NonNull TextView pageNoTv,
      @NonNull ImageView previewIv) {
    this.rootView = rootView;
    this.mainCard = mainCard;
    this.pageNoTv = pageNoTv;
    this.previewIv = previewIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, while parent still guides
    // layout params. attachToParent true calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched: main_card, then pageNoTv, then preview_iv. A
    // break carries the absent one to the throw.
    missingId: {
      id = R.id.main_card;
      MaterialCardView mainCard = rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.pageNoTv;
      TextView pageNoTv = rootView.findViewById(id);
      if (pageNoTv == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ImageView previewIv = rootView.findViewById(id);
      if (previewIv == null) {
        break missingId;
      }

      // Every child was found. The root cast throws ClassCastException unless the layout's top
      // view is a ConstraintLayout.
      return new PdfPageItemBinding((ConstraintLayout) rootView, mainCard, pageNoTv, previewIv);
    }
    // Only the first missing ID in search order reaches the message. A missing pageNoTv is
    // reported even if preview_iv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
