/*
 * Holds typed references to the layout_index_header layout: a header TextView, four ImageViews
 * (drawerIcon, hSubscribe, indexRateus, indexSearch) and two ConstraintLayouts. Callers get it
 * through inflate, which creates the tree and calls bind, or through bind on a view that already
 * contains these ids. bind resolves all seven ids under the given root and creates the binding
 * only if each one is found. The root must also be a ConstraintLayout.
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

public final class LayoutIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Resolved from R.id.h_subscribe, so the id in the layout has an underscore that the field name
   * does not.
   */
  @NonNull
  public final ImageView hSubscribe;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView indexRateus;

  @NonNull
  public final ImageView indexSearch;

  /**
   * Found by id under the root and stored apart from rootView; bind treats it as a required child
   * like the others.
   */
  @NonNull
  public final ConstraintLayout layoutIndexHeader;

  /**
   * Private, so every instance passes through bind's null checks. Four adjacent ImageView
   * parameters mean the argument order must match bind's call exactly.
   */
  private LayoutIndexHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView drawerIcon,
      @NonNull ImageView hSubscribe, @NonNull TextView headerText, @NonNull ImageView indexRateus,
      @NonNull ImageView indexSearch, @NonNull ConstraintLayout layoutIndexHeader) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.drawerIcon = drawerIcon;
    this.hSubscribe = hSubscribe;
    this.headerText = headerText;
    this.indexRateus = indexRateus;
    this.indexSearch = indexSearch;
    this.layoutIndexHeader = layoutIndexHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order constraintLayout2, drawerIcon, h_subscribe, headerText,
    // indexRateus, indexSearch, layoutIndexHeader. id is set before each lookup so the error names
    // the first absent view.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.drawerIcon;
      ImageView drawerIcon = rootView.findViewById(id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.h_subscribe;
      ImageView hSubscribe = rootView.findViewById(id);
      if (hSubscribe == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.indexRateus;
      ImageView indexRateus = rootView.findViewById(id);
      if (indexRateus == null) {
        break missingId;
      }

      id = R.id.indexSearch;
      ImageView indexSearch = rootView.findViewById(id);
      if (indexSearch == null) {
        break missingId;
      }

      id = R.id.layoutIndexHeader;
      ConstraintLayout layoutIndexHeader = rootView.findViewById(id);
      if (layoutIndexHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root cast to ConstraintLayout can
      // still throw ClassCastException.
      return new LayoutIndexHeaderBinding((ConstraintLayout) rootView, constraintLayout2,
          drawerIcon, hSubscribe, headerText, indexRateus, indexSearch, layoutIndexHeader);
    }
    // Example: if only indexSearch is absent, five checks pass, id holds R.id.indexSearch here,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
