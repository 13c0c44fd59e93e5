/*
 * Binds the native_small_ad_bottom layout to typed fields for its ad frame, card, root constraint
 * layout and shimmer container, mirroring the non-bottom variant with a different set of IDs.
 * Callers inflate a fresh view or bind an existing one. Either path runs the same lookup, which
 * returns a complete binding or throws for the first missing child. The fields are final and set
 * once in the private constructor, so a binding never changes after bind succeeds.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class NativeSmallAdBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameBottomSheet;

  @NonNull
  public final MaterialCardView adFrameLayoutBottom;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSettingBottom;

  private NativeSmallAdBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameBottomSheet, @NonNull MaterialCardView adFrameLayoutBottom,
      @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSettingBottom) {
    this.rootView = rootView;
    this.adFrameBottomSheet = adFrameBottomSheet;
    this.adFrameLayoutBottom = adFrameLayoutBottom;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerContainerSettingBottom = shimmerContainerSettingBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallAdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallAdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. Attaching is
    // done below only when requested, which makes a null parent with attachToParent true fail at
    // addView.
    View root = inflater.inflate(R.layout.native_small_ad_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallAdBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks straight to the
    // throw, and the recorded ID names the culprit. Later views are not checked once one is
    // missing.
    missingId: {
      id = R.id.ad_frame_bottom_sheet;
      FrameLayout adFrameBottomSheet = rootView.findViewById(id);
      if (adFrameBottomSheet == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutBottom;
      MaterialCardView adFrameLayoutBottom = rootView.findViewById(id);
      if (adFrameLayoutBottom == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID. A root of another type throws
      // ClassCastException here, before the shimmer lookup runs.
      ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_container_setting_bottom;
      ShimmerFrameLayout shimmerContainerSettingBottom = rootView.findViewById(id);
      if (shimmerContainerSettingBottom == null) {
        break missingId;
      }

      return new NativeSmallAdBottomBinding((ConstraintLayout) rootView, adFrameBottomSheet,
          adFrameLayoutBottom, nativeAdLayout, shimmerContainerSettingBottom);
    }
    // Only the first absent ID in lookup order is reported. If both adFrameLayoutBottom and the
    // shimmer view are missing, the message names adFrameLayoutBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
