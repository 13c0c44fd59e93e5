/*
 * Binds activity_merge to typed fields. These cover two ad includes of different binding classes,
 * a toolbar include, the recycler list, the merge and add-more containers, and a file selection
 * button inside a scroll view. inflate inflates the layout and passes its root to bind, which
 * checks each required ID in order and constructs the binding only if all are present. The first
 * missing ID is named in a NullPointerException.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/**
 * @noinspection DataFlowIssue
 */
public final class ActivityMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Small ad binding built from the view under adFrameLayoutLoad; the second ad slot,
   * adFrameLayoutLoadLarge, is bound with NativeAdForMediumBinding instead.
   */
  @NonNull
  public final NativeSmallAdBinding adFrameLayoutLoad;

  @NonNull
  public final NativeAdForMediumBinding adFrameLayoutLoadLarge;

  @NonNull
  public final ConstraintLayout addMore;

  @NonNull
  public final ConstraintLayout addMoreLayout;

  /**
   * A Guideline is a View subclass, so it is resolved by findViewById like the visible views, and
   * bind fails if its ID is absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView19;

  /**
   * Toolbar include bound through ToolbarNewSimpleBinding, the same class used for includeToolbar
   * on the magnifying screen.
   */
  @NonNull
  public final ToolbarNewSimpleBinding include7;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ConstraintLayout mergePdf;

  @NonNull
  public final TextView mergeText;

  /**
   * On the index screen selectFiles is a ScrollView, but here it is a Button, so the same ID name
   * does not fix the view type across layouts.
   */
  @NonNull
  public final Button selectFiles;

  @NonNull
  public final ScrollView selectPdfFilesLayout;

  private ActivityMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAdBinding adFrameLayoutLoad,
      @NonNull NativeAdForMediumBinding adFrameLayoutLoadLarge,
      @NonNull ConstraintLayout addMore, @NonNull ConstraintLayout addMoreLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageView19,
      @NonNull ToolbarNewSimpleBinding include7, @NonNull RecyclerView mainRecyclerView,
      @NonNull ConstraintLayout mergePdf, @NonNull TextView mergeText, @NonNull Button selectFiles,
      @NonNull ScrollView selectPdfFilesLayout) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.adFrameLayoutLoadLarge = adFrameLayoutLoadLarge;
    this.addMore = addMore;
    this.addMoreLayout = addMoreLayout;
    this.guideline = guideline;
    this.imageView19 = imageView19;
    this.include7 = include7;
    this.mainRecyclerView = mainRecyclerView;
    this.mergePdf = mergePdf;
    this.mergeText = mergeText;
    this.selectFiles = selectFiles;
    this.selectPdfFilesLayout = selectPdfFilesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards to the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies which ID failed.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_adFrameLayoutLoad = NativeSmallAdBinding.bind(adFrameLayoutLoad);

      // The two ad includes are bound one after the other; if adFrameLayoutLoad is absent,
      // adFrameLayoutLoadLarge is never looked up.
      id = R.id.adFrameLayoutLoadLarge;
      View adFrameLayoutLoadLarge = rootView.findViewById(id);
      if (adFrameLayoutLoadLarge == null) {
        break missingId;
      }
      NativeAdForMediumBinding binding_adFrameLayoutLoadLarge = NativeAdForMediumBinding.bind(adFrameLayoutLoadLarge);

      id = R.id.addMore;
      ConstraintLayout addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.addMoreLayout;
      ConstraintLayout addMoreLayout = rootView.findViewById(id);
      if (addMoreLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      ToolbarNewSimpleBinding binding_include7 = ToolbarNewSimpleBinding.bind(include7);

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = rootView.findViewById(id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.mergePdf;
      ConstraintLayout mergePdf = rootView.findViewById(id);
      if (mergePdf == null) {
        break missingId;
      }

      id = R.id.mergeText;
      TextView mergeText = rootView.findViewById(id);
      if (mergeText == null) {
        break missingId;
      }

      id = R.id.selectFiles;
      Button selectFiles = rootView.findViewById(id);
      if (selectFiles == null) {
        break missingId;
      }

      id = R.id.selectPdfFilesLayout;
      ScrollView selectPdfFilesLayout = rootView.findViewById(id);
      if (selectPdfFilesLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups passed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new ActivityMergeBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          binding_adFrameLayoutLoadLarge, addMore, addMoreLayout, guideline, imageView19,
          binding_include7, mainRecyclerView, mergePdf, mergeText, selectFiles,
          selectPdfFilesLayout);
    }
    // Converts the failing ID to its package:type/entry name for the message; for example, a
    // missing mergePdf gives a name ending in id/mergePdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
