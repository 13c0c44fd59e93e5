package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Holds typed references to the views of the activity_crop layout, rooted at a ConstraintLayout.
 * Two included layouts are wrapped in their own bindings, NativeSmallAd2Binding and
 * LoadingDialogBinding. inflate builds the layout without attaching it and passes its root to
 * bind. bind resolves each id in a fixed order, binding each include as soon as its view is found.
 * It constructs the instance only if nothing is missing. Otherwise it throws NullPointerException
 * with the first missing id's name.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by NativeSmallAd2Binding.bind from the view under
   * ad_frameLayout_LoadIndex, not that view itself.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final LinearLayout bottomL1;

  @NonNull
  public final CropImageView cropview;

  @NonNull
  public final LinearLayout flippic;

  /**
   * Declared as LinearLayout, so the view under ivFit must be one or its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivFit;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextActivity;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout leftRightControls;

  /**
   * A nested binding from LoadingDialogBinding.bind over the view under loading, through which
   * that included layout's views are reached.
   */
  @NonNull
  public final LoadingDialogBinding loading;

  @NonNull
  public final LinearLayout rotatepic;

  @NonNull
  public final TextView tvCount;

  /**
   * Reached only from bind once both includes are bound and every view is found, so no argument is
   * null.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull LinearLayout bottomL1,
      @NonNull CropImageView cropview, @NonNull LinearLayout flippic, @NonNull LinearLayout ivFit,
      @NonNull ImageView ivNext, @NonNull ImageView ivNextActivity, @NonNull ImageView ivPrev,
      @NonNull LinearLayout leftRightControls, @NonNull LoadingDialogBinding loading,
      @NonNull LinearLayout rotatepic, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.bottomL1 = bottomL1;
    this.cropview = cropview;
    this.flippic = flippic;
    this.ivFit = ivFit;
    this.ivNext = ivNext;
    this.ivNextActivity = ivNextActivity;
    this.ivPrev = ivPrev;
    this.leftRightControls = leftRightControls;
    this.loading = loading;
    this.rotatepic = rotatepic;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no generated layout params, so its layout_ attributes wait
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind always receives the layout
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, so control falls to the throw with id
    // holding the first missing view's id.
    missingId: {
      View adFrameLayoutLoadIndex;
      id = R.id.ad_frameLayout_LoadIndex;
      adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.bottomL1;
      LinearLayout bottomL1 = rootView.findViewById(id);
      if (bottomL1 == null) {
        break missingId;
      }

      id = R.id.cropview;
      CropImageView cropview = rootView.findViewById(id);
      if (cropview == null) {
        break missingId;
      }

      id = R.id.flippic;
      LinearLayout flippic = rootView.findViewById(id);
      if (flippic == null) {
        break missingId;
      }

      id = R.id.ivFit;
      LinearLayout ivFit = rootView.findViewById(id);
      if (ivFit == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNextActivity;
      ImageView ivNextActivity = rootView.findViewById(id);
      if (ivNextActivity == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.leftRightControls;
      LinearLayout leftRightControls = rootView.findViewById(id);
      if (leftRightControls == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // LoadingDialogBinding.bind runs before rotatepic and tvCount are looked up, so anything it
      // throws comes first.
      LoadingDialogBinding binding_loading = LoadingDialogBinding.bind(loading);

      id = R.id.rotatepic;
      LinearLayout rotatepic = rootView.findViewById(id);
      if (rotatepic == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityCropBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoadIndex,
          bottomL1, cropview, flippic, ivFit, ivNext, ivNextActivity, ivPrev, leftRightControls,
          binding_loading, rotatepic, tvCount);
    }
    // Example: with rotatepic missing, id is still R.id.rotatepic, getResourceName returns
    // package:id/rotatepic, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
