/*
 * Binds the bottom-sheet menu layout to typed fields: delete, details, remove-favourite and share
 * containers, a card, a thumbnail image, and name and details labels, plus a RelativeLayout field
 * CNP. The inflate overloads inflate bs_menu_layout and pass the root to bind, which is also
 * usable on an existing root. bind performs nine lookups in field order and throws a
 * NullPointerException at the first missing ID. No nested bindings are built, so each field is a
 * direct view reference.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class BsMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout CNP;

  @NonNull
  public final LinearLayout bsDelete;

  @NonNull
  public final LinearLayout bsDetails;

  @NonNull
  public final LinearLayout bsRemoveFav;

  @NonNull
  public final LinearLayout bsShare;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private BsMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout CNP,
      @NonNull LinearLayout bsDelete, @NonNull LinearLayout bsDetails,
      @NonNull LinearLayout bsRemoveFav, @NonNull LinearLayout bsShare, @NonNull CardView cv,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.CNP = CNP;
    this.bsDelete = bsDelete;
    this.bsDetails = bsDetails;
    this.bsRemoveFav = bsRemoveFav;
    this.bsShare = bsShare;
    this.cv = cv;
    this.ivThumbnail = ivThumbnail;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned view is always the LinearLayout root.
    // addView then attaches it only on request, with a non-null parent required in that case.
    View root = inflater.inflate(R.layout.bs_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the first view that was not found, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.CNP;
      RelativeLayout CNP = rootView.findViewById(id);
      if (CNP == null) {
        break missingId;
      }

      id = R.id.bsDelete;
      LinearLayout bsDelete = rootView.findViewById(id);
      if (bsDelete == null) {
        break missingId;
      }

      id = R.id.bsDetails;
      LinearLayout bsDetails = rootView.findViewById(id);
      if (bsDetails == null) {
        break missingId;
      }

      id = R.id.bsRemoveFav;
      LinearLayout bsRemoveFav = rootView.findViewById(id);
      if (bsRemoveFav == null) {
        break missingId;
      }

      id = R.id.bsShare;
      LinearLayout bsShare = rootView.findViewById(id);
      if (bsShare == null) {
        break missingId;
      }

      id = R.id.cv;
      // cv uses the androidx CardView, so the layout must use that class for this ID or the
      // assignment throws ClassCastException.
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BsMenuLayoutBinding((LinearLayout) rootView, CNP, bsDelete, bsDetails, bsRemoveFav,
          bsShare, cv, ivThumbnail, tvDetails, tvName);
    }
    // For example, if tvDetails is missing, the message names tvDetails, and tvName is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
