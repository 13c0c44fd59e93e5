/*
 * Binds the native_ad_design layout to typed view references. inflate builds the view tree and
 * passes it to bind, or a caller hands an existing tree to bind directly. bind looks up the frame,
 * card and shimmer views by id in that order, stops at the first one that is absent and throws
 * with its name.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

@SuppressWarnings("all")
public final class NativeAdDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout nativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeAdDesignBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView cardView, @NonNull ConstraintLayout nativeAd,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cardView = cardView;
    this.nativeAd = nativeAd;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without adding it;
    // the attach step below does the adding and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.native_ad_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDesignBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // nativeAd is the root itself, taken with no lookup, so it can never be the missing view; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout nativeAd = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      return new NativeAdDesignBinding((ConstraintLayout) rootView, adFrame, cardView, nativeAd,
          shimmerContainerSetting);
    }
    // Reached only by a break: if ad_frame is found but cardView is not, id still holds
    // R.id.cardView and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
