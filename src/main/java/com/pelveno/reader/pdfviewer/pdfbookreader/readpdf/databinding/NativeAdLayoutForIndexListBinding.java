/*
 * Binds the native_ad_layout_for_index_list layout, rooted at a NativeAdView, to typed references
 * for the ad's icon, texts, button, media and rating views. Either inflate creates the tree and
 * calls bind, or bind is given an existing tree. bind checks eight ids one after another, takes
 * the root itself as nativeLayout, and returns a binding only when every lookup succeeded.
 * Otherwise it throws, naming the first id that was missing.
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
public final class NativeAdLayoutForIndexListBinding implements ViewBinding {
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
  public final TextView textView13;

  private NativeAdLayoutForIndexListBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView nativeLayout,
      @NonNull ConstraintLayout nativeLayoutConstraint, @NonNull RatingBar ratingbar,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeLayout = nativeLayout;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.ratingbar = ratingbar;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutForIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attach; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutForIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the attach decision below is the only one; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.native_ad_layout_for_index_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutForIndexListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // Order matters: the first absent id in this sequence is the one reported even if later ones
      // are also missing, so with both ad_body and textView13 absent the message names ad_body.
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

      // The root doubles as nativeLayout through a cast rather than a lookup, so id is unchanged
      // here, and a non-NativeAdView root fails with ClassCastException.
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

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Each reference passed here was either null-checked above or is the root, which keeps the
      // @NonNull fields true.
      return new NativeAdLayoutForIndexListBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, nativeLayout, nativeLayoutConstraint, ratingbar,
          textView13);
    }
    // The message carries the full package:type/entry resource name of the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
