/*
 * Binds the smart_crop_item layout, a LinearLayout root holding one CropImageView from the
 * smartcropper library. bind is the single place the view is checked, so a returned binding always
 * carries a non-null ivPreviewCrop.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class SmartCropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView ivPreviewCrop;

  private SmartCropItemBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView ivPreviewCrop) {
    this.rootView = rootView;
    this.ivPreviewCrop = ivPreviewCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout parameters. Attaching happens below and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.smart_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCropItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_preview_crop;
      // The view must be the library's CropImageView or a subclass. Any other view type under this
      // id makes the assignment throw a ClassCastException.
      CropImageView ivPreviewCrop = rootView.findViewById(id);
      if (ivPreviewCrop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the tree's top view must be one.
      return new SmartCropItemBinding((LinearLayout) rootView, ivPreviewCrop);
    }
    // With one lookup, id can only be R.id.iv_preview_crop here. The message carries a name of the
    // form package:id/iv_preview_crop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
