/*
 * Binds activity_magnifying to fields for its two sliders, its control row, the LoupeView preview
 * and two included layouts, the toolbar and the ad. Both inflate overloads end in bind. bind
 * resolves the IDs in order and wraps the includes in NativeSmallAd2Binding and
 * ToolbarNewSimpleBinding. It either returns a complete binding or throws, naming the first
 * missing ID.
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

import com.google.android.material.slider.Slider;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.LoupeView;

/**
 * @noinspection DataFlowIssue
 */
public final class ActivityMagnifyingBinding implements ViewBinding {
  /**
   * Binds activity_magnifying with a ConstraintLayout root. ivPreview is the project's own
   * LoupeView type, so the layout must declare that exact class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses NativeSmallAd2Binding, not the NativeSmallAdBinding of the index and merge screens, so
   * the view under this ID is bound with that class.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final LinearLayout controlLay;

  /**
   * factorSlider and radiusSlider are both Material Slider instances and differ only by ID; bind
   * looks up factorSlider first.
   */
  @NonNull
  public final Slider factorSlider;

  @NonNull
  public final ToolbarNewSimpleBinding includeToolbar;

  @NonNull
  public final LoupeView ivPreview;

  @NonNull
  public final Slider radiusSlider;

  private ActivityMagnifyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull LinearLayout controlLay,
      @NonNull Slider factorSlider, @NonNull ToolbarNewSimpleBinding includeToolbar,
      @NonNull LoupeView ivPreview, @NonNull Slider radiusSlider) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.controlLay = controlLay;
    this.factorSlider = factorSlider;
    this.includeToolbar = includeToolbar;
    this.ivPreview = ivPreview;
    this.radiusSlider = radiusSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. With attachToParent
   * true, parent must not be null or addView throws.
   */
  @NonNull
  public static ActivityMagnifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magnifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifyingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad include comes first in lookup order, so its absence is reported before any other
      // missing view.
      id = R.id.adFrameLayoutLoadIndex;
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.controlLay;
      LinearLayout controlLay = rootView.findViewById(id);
      if (controlLay == null) {
        break missingId;
      }

      id = R.id.factorSlider;
      Slider factorSlider = rootView.findViewById(id);
      if (factorSlider == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

      id = R.id.ivPreview;
      // findViewById's generic return is inferred to LoupeView. If the layout declares another
      // class under this ID, this throws a ClassCastException rather than being reported as
      // missing.
      LoupeView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.radiusSlider;
      Slider radiusSlider = rootView.findViewById(id);
      if (radiusSlider == null) {
        break missingId;
      }

      // Every argument here has passed a null check; the only remaining failure is the cast of a
      // root that is not a ConstraintLayout.
      return new ActivityMagnifyingBinding((ConstraintLayout) rootView,
          binding_adFrameLayoutLoadIndex, controlLay, factorSlider, binding_includeToolbar,
          ivPreview, radiusSlider);
    }
    // Reached only by a break, with id still set to the failing lookup, for example
    // R.id.radiusSlider if that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
