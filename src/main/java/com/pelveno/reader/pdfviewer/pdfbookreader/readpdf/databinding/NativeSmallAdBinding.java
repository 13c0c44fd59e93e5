/*
 * Wraps the native_small_ad layout so callers reach its ad frame, card, root layout and shimmer
 * view through typed fields instead of looking each up by ID. Both inflate overloads end in bind.
 * bind resolves every required child once and either returns a binding holding them all or throws
 * with the first ID it could not find. getRoot returns the top view, which a caller adds to a
 * screen or container.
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

public final class NativeSmallAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialCardView adFrameLayout;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeSmallAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull MaterialCardView adFrameLayout, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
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
  public static NativeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than the parent,
    // while parent still supplies layout params. The view is then added by hand only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so breaking out of this block leaves the missing one
    // for the message below. Lookups stop at the first absent view.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_frame_layout;
      MaterialCardView adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // The root itself serves as nativeAdLayout, so this field and getRoot return the same
      // object. Both casts throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_container_setting;
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      return new NativeSmallAdBinding((ConstraintLayout) rootView, adFrame, adFrameLayout,
          nativeAdLayout, shimmerContainerSetting);
    }
    // getResourceName yields the package:id/entry form. For example, an absent ad_frame_layout
    // gives "Missing required view with ID: <package>:id/ad_frame_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
