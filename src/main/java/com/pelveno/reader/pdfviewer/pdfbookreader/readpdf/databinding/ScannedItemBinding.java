/*
 * Gives typed access to the scanned_item layout, whose root is a CardView holding a delete icon, a
 * picture and a page-number text. inflate produces that card, and bind checks its three child IDs
 * in order. bind then either returns a holder or throws with the name of the first missing child.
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
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for ScannedItem */
public final class ScannedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the root by a cast instead of by an ID lookup.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvPageNo;

  private ScannedItemBinding(
      @NonNull CardView rootView,
      @NonNull CardView cvRoot,
      @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic,
      @NonNull TextView tvPageNo) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the card root. An attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.scanned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException before any
      // child is looked up.
      CardView cvRoot = (CardView) rootView;

      // id is set before each lookup, so after a break it holds the ID that was not found.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvPageNo;
      TextView tvPageNo = rootView.findViewById(id);
      if (tvPageNo == null) {
        break missingId;
      }

      return new ScannedItemBinding((CardView) rootView, cvRoot, ivDelete, ivPic, tvPageNo);
    }
    // Example: with ivDelete present but ivPic missing, id is R.id.ivPic, and the message names
    // that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
