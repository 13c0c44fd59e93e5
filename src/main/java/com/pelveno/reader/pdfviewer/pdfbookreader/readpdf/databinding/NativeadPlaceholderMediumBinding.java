/*
 * Binds the nativead_placeholder_medium layout, exposing the same six children as the index
 * placeholder binding: advertiser, app icon, body, call to action, media and a LinearLayout.
 * inflate builds the tree from this layout and calls bind. bind confirms each ID exists before
 * creating the immutable binding, so a successful binding never holds a null child. getRoot
 * returns the ConstraintLayout root for callers to add to their hierarchy.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class NativeadPlaceholderMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a generic View. Code needing a specific widget must cast it and rely on the layout's
   * choice of type.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final View adMedia;

  /**
   * findViewById infers LinearLayout from this declaration, so a view of another class with ID
   * linearLayout fails with ClassCastException rather than being skipped.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private NativeadPlaceholderMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adBody,
      @NonNull View adCallToActionDummy, @NonNull View adMedia,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adMedia = adMedia;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadPlaceholderMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadPlaceholderMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. The manual addView below is
    // skipped unless requested, and it needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.nativead_placeholder_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadPlaceholderMediumBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID, searches, and breaks on null. After a break, id names the missing
    // view for the throw below.
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = rootView.findViewById(id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new NativeadPlaceholderMediumBinding((ConstraintLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToActionDummy, adMedia, linearLayout);
    }
    // getResourceName turns the missing ID into its package:id/entry name, which is concatenated
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
