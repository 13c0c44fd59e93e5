/*
 * Binds the scanned-preview layout, whose root is a RelativeLayout, so getRoot returns that type.
 * The binding holds an included sub-layout wrapped by NativeSmallAd2Binding.bind, two image views,
 * a RecyclerView and a nested RelativeLayout. inflate creates the tree and hands it to bind. bind
 * finds each view by id in order and throws, naming the first absent id, instead of returning a
 * partial binding.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityScannedPreviewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout's binding rather than the raw view found by id.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvScannedItems;

  @NonNull
  public final RelativeLayout toolLay;

  private ActivityScannedPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull RecyclerView rvScannedItems,
      @NonNull RelativeLayout toolLay) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rvScannedItems = rvScannedItems;
    this.toolLay = toolLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scanned_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannedPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.adFrameLayoutLoadIndex;
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // Built before ivBack and the later views are looked up, so a failure inside
      // NativeSmallAd2Binding.bind surfaces first.
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rvScannedItems;
      RecyclerView rvScannedItems = rootView.findViewById(id);
      if (rvScannedItems == null) {
        break missingId;
      }

      id = R.id.toolLay;
      RelativeLayout toolLay = rootView.findViewById(id);
      if (toolLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a ConstraintLayout or any other root type throws
      // ClassCastException here.
      return new ActivityScannedPreviewBinding((RelativeLayout) rootView, binding_adFrameLayoutLoadIndex,
          ivBack, ivSave, rvScannedItems, toolLay);
    }
    // Names the first absent view as package:type/entry. For example, a tree lacking
    // rvScannedItems yields a message ending in id/rvScannedItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
