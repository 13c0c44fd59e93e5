/*
 * Binds the saved_files_fragment layout: an image view, an empty-state RelativeLayout, a
 * RecyclerView, and an included layout wrapped in its own NativeSmallAd2Binding. inflate builds
 * the tree and passes its root to bind. bind checks the four IDs in order, delegating the included
 * one to NativeSmallAd2Binding.bind, and throws naming the first ID it cannot find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for SavedFilesFragment */
public final class SavedFilesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view at adFrameLayoutLoadIndex, not that view itself.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlEmptyPlaceHolder;

  @NonNull
  public final RecyclerView scannedFilesRecycler;

  private SavedFilesFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex,
      @NonNull ImageView iv,
      @NonNull RelativeLayout rlEmptyPlaceHolder,
      @NonNull RecyclerView scannedFilesRecycler) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.iv = iv;
    this.rlEmptyPlaceHolder = rlEmptyPlaceHolder;
    this.scannedFilesRecycler = scannedFilesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives the fragment root. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_files_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFilesFragmentBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup, so a break can report which one failed.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoadIndex;
      // Fetched as a plain View since only NativeSmallAd2Binding.bind uses it. Any exception from
      // that call propagates before the remaining three lookups run.
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_empty_place_holder;
      RelativeLayout rlEmptyPlaceHolder = rootView.findViewById(id);
      if (rlEmptyPlaceHolder == null) {
        break missingId;
      }

      id = R.id.scanned_files_recycler;
      RecyclerView scannedFilesRecycler = rootView.findViewById(id);
      if (scannedFilesRecycler == null) {
        break missingId;
      }

      // Reached only if all four lookups and the nested bind succeeded; the root is cast to
      // ConstraintLayout here.
      return new SavedFilesFragmentBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoadIndex,
          iv, rlEmptyPlaceHolder, scannedFilesRecycler);
    }
    // Example: if scanned_files_recycler is missing, id equals R.id.scanned_files_recycler, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
