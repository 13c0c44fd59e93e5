/*
 * Binds the native_ad_for_medium layout to typed references for its card and shimmer views.
 * inflate creates the tree and passes it to bind, which looks up two ids in order and throws on
 * the first one not found.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

@SuppressWarnings("all")
public final class NativeAdForMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adFrameLayout;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeAdForMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adFrameLayout, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdForMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdForMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.native_ad_for_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdForMediumBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.ad_frame_layout;
      MaterialCardView adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // nativeAdLayout is the root cast to ConstraintLayout, so it needs no null check and leaves
      // id at R.id.ad_frame_layout; a root of another type throws ClassCastException.
      ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      return new NativeAdForMediumBinding((ConstraintLayout) rootView, adFrameLayout, nativeAdLayout,
          shimmerContainerSetting);
    }
    // Reached only through a break; for example, a found card with no shimmer view leaves id at
    // R.id.shimmerContainerSetting, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
