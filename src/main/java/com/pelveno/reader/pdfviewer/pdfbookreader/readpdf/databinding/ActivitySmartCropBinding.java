/*
 * Binds the smart-crop layout, whose root is a RelativeLayout, to typed fields: a nested ad
 * binding, the smart cropper library's CropImageView, previous, next and next-activity images, fit
 * and rotate containers, control rows and a count label. The inflate overloads inflate
 * activity_smart_crop and pass the root to bind, which callers may also use on a root they already
 * hold. bind performs ten lookups in fixed order and throws NullPointerException at the first
 * missing ID, so later views are never resolved on failure. The instance exposes only the final
 * references it was built with.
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
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivitySmartCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final LinearLayout controlLay;

  @NonNull
  public final LinearLayout ivFit;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextActivity;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final CropImageView ivPreviewCrop;

  @NonNull
  public final LinearLayout ivRotate;

  @NonNull
  public final LinearLayout leftRightControls;

  @NonNull
  public final TextView tvCount;

  private ActivitySmartCropBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull LinearLayout controlLay,
      @NonNull LinearLayout ivFit, @NonNull ImageView ivNext, @NonNull ImageView ivNextActivity,
      @NonNull ImageView ivPrev, @NonNull CropImageView ivPreviewCrop,
      @NonNull LinearLayout ivRotate, @NonNull LinearLayout leftRightControls,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.controlLay = controlLay;
    this.ivFit = ivFit;
    this.ivNext = ivNext;
    this.ivNextActivity = ivNextActivity;
    this.ivPrev = ivPrev;
    this.ivPreviewCrop = ivPreviewCrop;
    this.ivRotate = ivRotate;
    this.leftRightControls = leftRightControls;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCropBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, so bind always sees the
    // RelativeLayout. Attachment happens below, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCropBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.adFrameLayoutLoadIndex;
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // The ad container is wrapped in its nested binding right away, before the other nine
      // lookups run.
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.controlLay;
      LinearLayout controlLay = rootView.findViewById(id);
      if (controlLay == null) {
        break missingId;
      }

      id = R.id.ivFit;
      // ivFit is typed as LinearLayout despite its prefix. If the layout gave this ID to another
      // view type, the assignment would throw ClassCastException rather than the missing-view
      // error.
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

      // The resource ID uses the snake_case name iv_preview_crop, while the field is
      // ivPreviewCrop, so a missing crop view is reported as iv_preview_crop.
      id = R.id.iv_preview_crop;
      CropImageView ivPreviewCrop = rootView.findViewById(id);
      if (ivPreviewCrop == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      // ivRotate is also a LinearLayout, like ivFit, so the layout must keep that view type for
      // this ID.
      LinearLayout ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.leftRightControls;
      LinearLayout leftRightControls = rootView.findViewById(id);
      if (leftRightControls == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, unlike the ConstraintLayout roots of the other
      // screens.
      return new ActivitySmartCropBinding((RelativeLayout) rootView, binding_adFrameLayoutLoadIndex,
          controlLay, ivFit, ivNext, ivNextActivity, ivPrev, ivPreviewCrop, ivRotate,
          leftRightControls, tvCount);
    }
    // Because lookups stop at the first gap, a layout missing both ivNext and tvCount reports only
    // ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
