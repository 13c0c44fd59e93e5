/*
 * Binds the saved-files tab screen's layout: an included sub-layout held as a
 * NativeSmallAd2Binding, a FrameLayout, a back image, a Material TabLayout and an AppCompat
 * Toolbar, beside the ConstraintLayout root. Both inflate overloads funnel into bind. bind finds
 * each view by id in a fixed order and either returns a complete binding or throws, naming the
 * first id not found.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivitySavedFilesTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding returned by NativeSmallAd2Binding.bind for the found view, so callers reach
   * the included layout through that object.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  /**
   * Held only as a FrameLayout; nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout convertedFilesFragmentContainer;

  @NonNull
  public final ImageView imgViewBackBtn;

  /**
   * Typed as the Material TabLayout; a view with this id of another class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar3;

  private ActivitySavedFilesTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex,
      @NonNull FrameLayout convertedFilesFragmentContainer, @NonNull ImageView imgViewBackBtn,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar3) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.convertedFilesFragmentContainer = convertedFilesFragmentContainer;
    this.imgViewBackBtn = imgViewBackBtn;
    this.tabLayout = tabLayout;
    this.toolbar3 = toolbar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedFilesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedFilesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the layout's root is what bind receives. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_saved_files_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedFilesTabsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this block leaves id naming the absent
    // view.
    missingId: {
      id = R.id.adFrameLayoutLoadIndex;
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // Wraps the included view before the other lookups run, so a failure inside
      // NativeSmallAd2Binding.bind is raised ahead of any later missing view.
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.convertedFilesFragmentContainer;
      FrameLayout convertedFilesFragmentContainer = rootView.findViewById(id);
      if (convertedFilesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgViewBackBtn;
      ImageView imgViewBackBtn = rootView.findViewById(id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = rootView.findViewById(id);
      if (toolbar3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySavedFilesTabsBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoadIndex,
          convertedFilesFragmentContainer, imgViewBackBtn, tabLayout, toolbar3);
    }
    // Turns the saved id into its package:type/entry name. For example, a missing toolbar3 yields
    // a message ending in id/toolbar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
