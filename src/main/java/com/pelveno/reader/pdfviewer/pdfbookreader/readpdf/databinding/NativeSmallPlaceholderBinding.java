/*
 * Binds the native_small_placeholder layout, giving typed access to four child views standing in
 * for an app icon, call to action, headline and media area. inflate creates the view tree and
 * hands it to bind. bind checks that each child exists under the root, then builds the binding.
 * getRoot exposes the ConstraintLayout top view for the caller to place.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class NativeSmallPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children are held as plain View, so bind accepts any widget type at these IDs. Only
   * the root is cast to a specific class.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adMedia;

  private NativeSmallPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View adAppIcon,
      @NonNull View adCallToActionDummy, @NonNull View adHeadline, @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.native_small_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that a break leaves the absent view's ID for the error
    // path. The order is icon, call to action, headline, media.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = rootView.findViewById(id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new NativeSmallPlaceholderBinding((ConstraintLayout) rootView, adAppIcon,
          adCallToActionDummy, adHeadline, adMedia);
    }
    // Converts the numeric ID to its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
