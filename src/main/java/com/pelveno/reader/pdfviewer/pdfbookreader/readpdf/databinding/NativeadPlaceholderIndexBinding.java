/*
 * Binds the nativead_placeholder_index layout to typed fields for advertiser, app icon, body,
 * call-to-action, media and a LinearLayout, under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass it to bind. bind searches the tree for each ID in a fixed order
 * and builds the binding only if every one is present. Otherwise it throws with the first missing
 * ID's resource name. Callers keep the binding and use getRoot to place the layout.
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

public final class NativeadPlaceholderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so whatever widget the layout places at ad_advertiser is accepted without
   * a cast.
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
   * Unlike the other children this one is typed; findViewById's generic result is cast on
   * assignment, so a different widget class at this ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private NativeadPlaceholderIndexBinding(@NonNull ConstraintLayout rootView,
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
  public static NativeadPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, so the returned view is the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nativead_placeholder_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadPlaceholderIndexBinding bind(@NonNull View rootView) {
    int id;
    // The search order is advertiser, icon, body, call to action, media, then linearLayout. id
    // always records the ID being checked, so a break reports that one.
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

      // Every lookup succeeded by this point. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new NativeadPlaceholderIndexBinding((ConstraintLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToActionDummy, adMedia, linearLayout);
    }
    // With several views missing, only the earliest in search order is named. Missing ad_body and
    // ad_media, for example, reports ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
