/*
 * Binds the native_ad_new layout, rooted at a NativeAdView, to typed references for the ad's icon,
 * headline, body, button, media and rating views. inflate builds the tree and hands it to bind,
 * which checks eight ids in a fixed sequence. The root is taken directly as nativeLayout. The
 * result is a complete binding, or a NullPointerException naming the first id that is absent from
 * the tree.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

@SuppressWarnings("all")
public final class NativeAdNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView nativeLayout;

  @NonNull
  public final ConstraintLayout nativeLayoutConstraint;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textView5;

  private NativeAdNewBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView nativeLayout, @NonNull ConstraintLayout nativeLayoutConstraint,
      @NonNull RatingBar ratingbar, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeLayout = nativeLayout;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.ratingbar = ratingbar;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the branch below adds the view instead, which lets parent
    // supply layout params even when it is not attached.
    View root = inflater.inflate(R.layout.native_ad_new, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdNewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // Each findViewById searches rootView and its whole subtree; the first null result ends the
      // block via the labelled break.
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // The root serves as nativeLayout through a cast rather than a lookup, so no id is assigned;
      // a root of another type throws ClassCastException, not the missing-view error.
      NativeAdView nativeLayout = (NativeAdView) rootView;

      id = R.id.nativeLayoutConstraint;
      ConstraintLayout nativeLayoutConstraint = rootView.findViewById(id);
      if (nativeLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups succeeded, so no field of the binding is
      // null.
      return new NativeAdNewBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, nativeLayout, nativeLayoutConstraint, ratingbar, textView5);
    }
    // For example, if every view but textView5 is found, id equals R.id.textView5 and the message
    // ends with its id/textView5 entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
