/*
 * Wraps the layout_adview_bannerad layout, exposing a FrameLayout (adView) and a ConstraintLayout
 * (constraintAd) found under its ConstraintLayout root. inflate builds the view tree, and bind
 * resolves both ids, throwing a NullPointerException that names the missing one. This class places
 * nothing into adView.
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

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class LayoutAdviewBanneradBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout constraintAd;

  private LayoutAdviewBanneradBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ConstraintLayout constraintAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.constraintAd = constraintAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviewBanneradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviewBanneradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_adview_bannerad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviewBanneradBinding bind(@NonNull View rootView) {
    int id;
    // adView is checked before constraintAd, so if both are absent only R.id.adView is reported.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.constraintAd;
      ConstraintLayout constraintAd = rootView.findViewById(id);
      if (constraintAd == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails only after both children have
      // been found.
      return new LayoutAdviewBanneradBinding((ConstraintLayout) rootView, adView, constraintAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
