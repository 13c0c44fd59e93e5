/*
 * Binds the popup menu row layout, an icon and a label, to typed fields. inflate creates the
 * layout without attaching it, optionally adds it to the parent, and calls bind. bind finds
 * iv_popup, then tv_popup, and throws a NullPointerException naming the first one missing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class LayoutPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final TextView tvPopup;

  private LayoutPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopup,
      @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.ivPopup = ivPopup;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins it solely through the addView below.
    View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If iv_popup is absent, the tv_popup lookup never runs, so the error always names the
    // earliest missing id in this order.
    missingId: {
      id = R.id.iv_popup;
      ImageView ivPopup = rootView.findViewById(id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = rootView.findViewById(id);
      if (tvPopup == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutPopupMenuBinding((ConstraintLayout) rootView, ivPopup, tvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
