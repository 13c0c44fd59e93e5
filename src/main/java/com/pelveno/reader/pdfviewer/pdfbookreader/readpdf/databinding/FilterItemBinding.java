/*
 * Binds the filter_item layout: a CardView root holding an ImageView ivThumbnail, an ImageView
 * ivTick and a ProgressBar progress. inflate builds the tree and passes its root to bind. bind
 * first casts the root, then finds the three children in order, and throws NullPointerException
 * naming the first missing id.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, taken from the root rather than by id.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ProgressBar progress;

  private FilterItemBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivTick, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivThumbnail = ivThumbnail;
    this.ivTick = ivTick;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when all child views exist.
    CardView cvRoot = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      // Last lookup. If progress is missing, the message names it, since ivThumbnail and ivTick
      // were already found.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FilterItemBinding((CardView) rootView, cvRoot, ivThumbnail, ivTick, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
