/*
 * Holds typed references to the views of the activity_camera_scan layout, so callers reach each
 * view through a field. Callers get an instance from inflate, which builds the layout unattached
 * and then binds it, or from bind on a root they already have. bind looks up every field's view in
 * a fixed order and wraps the included ad layout in its own NativeSmallAd2Binding. It throws
 * NullPointerException naming the first id it cannot find. The private constructor only stores
 * what bind found, and every field is final, so a binding never changes after it is built.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityCameraScanBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout there; getRoot hands it back with that
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view: bind passes the view found under ad_frameLayout_LoadIndex to
   * NativeSmallAd2Binding.bind and stores the result, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final LinearLayout controlLay;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView idCardPlaceHolder;

  @NonNull
  public final TabLayout idCardTabs;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivLoadedImage;

  @NonNull
  public final ImageView ivNextActivity;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final ProgressBar progress;

  /**
   * Looked up under the id tab_layout, whereas most other fields here share their id's exact name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Reached only from bind, after every lookup has returned a view, so each stored argument is
   * non-null.
   */
  private ActivityCameraScanBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull RelativeLayout cameraLayout,
      @NonNull LinearLayout controlLay, @NonNull CardView cv,
      @NonNull ImageView idCardPlaceHolder, @NonNull TabLayout idCardTabs,
      @NonNull ImageView ivCamera, @NonNull ImageView ivFlashLight, @NonNull ImageView ivFocus,
      @NonNull ImageView ivLoadedImage, @NonNull ImageView ivNextActivity,
      @NonNull RelativeLayout preview, @NonNull ProgressBar progress, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCount, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.cameraLayout = cameraLayout;
    this.controlLay = controlLay;
    this.cv = cv;
    this.idCardPlaceHolder = idCardPlaceHolder;
    this.idCardTabs = idCardTabs;
    this.ivCamera = ivCamera;
    this.ivFlashLight = ivFlashLight;
    this.ivFocus = ivFocus;
    this.ivLoadedImage = ivLoadedImage;
    this.ivNextActivity = ivNextActivity;
    this.preview = preview;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent that inflating with attach true would return. attachToParent
    // true therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return. Control reaches the
    // throw below only when a view is missing, and id then still holds that view's id.
    missingId: {
      View adFrameLayoutLoadIndex;
      id = R.id.ad_frameLayout_LoadIndex;
      adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // NativeSmallAd2Binding.bind runs before the remaining lookups, so anything it throws
      // surfaces ahead of a missing id later in this block.
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.cameraLayout;
      // findViewById is generic, so assigning its result to RelativeLayout casts it; a view of
      // another type under this id fails with ClassCastException, not the missing-view message.
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.controlLay;
      LinearLayout controlLay = rootView.findViewById(id);
      if (controlLay == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.idCardPlaceHolder;
      ImageView idCardPlaceHolder = rootView.findViewById(id);
      if (idCardPlaceHolder == null) {
        break missingId;
      }

      id = R.id.idCardTabs;
      TabLayout idCardTabs = rootView.findViewById(id);
      if (idCardTabs == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivFlashLight;
      ImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivLoadedImage;
      ImageView ivLoadedImage = rootView.findViewById(id);
      if (ivLoadedImage == null) {
        break missingId;
      }

      id = R.id.ivNextActivity;
      ImageView ivNextActivity = rootView.findViewById(id);
      if (ivNextActivity == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding any other view that holds all these
      // ids fails here with ClassCastException.
      return new ActivityCameraScanBinding((RelativeLayout) rootView, binding_adFrameLayoutLoadIndex,
          cameraLayout, controlLay, cv, idCardPlaceHolder, idCardTabs, ivCamera, ivFlashLight,
          ivFocus, ivLoadedImage, ivNextActivity, preview, progress, tabLayout, tvCount, viewFinder);
    }
    // Example: if tvCount is absent, id still equals R.id.tvCount, getResourceName gives a name in
    // the package:id/tvCount form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
