/*
 * Binds the activity_filter_edit layout, rooted at a RelativeLayout. The layout holds a preview
 * image, previous and next controls, a count text, a brightness slider, a filter list and an
 * included ad layout. The included ad view is found by id and wrapped through
 * NativeSmallAd2Binding.bind, so that field is a nested binding. All other fields are the found
 * views, cast to the types the layout declares. bind checks every id in a fixed order and throws
 * on the first one absent, so a constructed instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityFilterEditBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   /**
    * A nested binding; the small ad layout's own views are reached through it, not through this
    * class.
    */
   @NonNull
   public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

   @NonNull
   public final LinearLayout brightnessLayout;

   @NonNull
   public final Slider brightnessSlider;

   @NonNull
   public final LinearLayout controlLay;

   @NonNull
   public final LinearLayout filterLay;

   /**
    * Declared as a LinearLayout, so bind casts the view under R.id.ivBrightness to LinearLayout
    * and not to ImageView.
    */
   @NonNull
   public final LinearLayout ivBrightness;

   /**
    * Same as ivBrightness: this id is bound as a LinearLayout.
    */
   @NonNull
   public final LinearLayout ivFilters;

   @NonNull
   public final ImageView ivNext;

   @NonNull
   public final ImageView ivNextActivity;

   @NonNull
   public final ImageView ivPrev;

   /**
    * The field is named ivPreview, but the id it is found under is R.id.iv_Preview.
    */
   @NonNull
   public final ImageView ivPreview;

   @NonNull
   public final LinearLayout leftRightControls;

   /**
    * Only found and stored here; its adapter and layout manager are not set in this class.
    */
   @NonNull
   public final RecyclerView rvFilters;

   @NonNull
   public final TextView tvCount;

   /**
    * Private, and called only by bind, after every lookup is non-null.
    */
   private ActivityFilterEditBinding(@NonNull RelativeLayout rootView,
         @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull LinearLayout brightnessLayout,
         @NonNull Slider brightnessSlider, @NonNull LinearLayout controlLay, @NonNull LinearLayout filterLay,
         @NonNull LinearLayout ivBrightness, @NonNull LinearLayout ivFilters, @NonNull ImageView ivNext,
         @NonNull ImageView ivNextActivity, @NonNull ImageView ivPrev, @NonNull ImageView ivPreview,
         @NonNull LinearLayout leftRightControls, @NonNull RecyclerView rvFilters, @NonNull TextView tvCount) {
      this.rootView = rootView;
      this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
      this.brightnessLayout = brightnessLayout;
      this.brightnessSlider = brightnessSlider;
      this.controlLay = controlLay;
      this.filterLay = filterLay;
      this.ivBrightness = ivBrightness;
      this.ivFilters = ivFilters;
      this.ivNext = ivNext;
      this.ivNextActivity = ivNextActivity;
      this.ivPrev = ivPrev;
      this.ivPreview = ivPreview;
      this.leftRightControls = leftRightControls;
      this.rvFilters = rvFilters;
      this.tvCount = tvCount;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityFilterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflated with attachToRoot false, so the returned view is the RelativeLayout root itself.
      View root = inflater.inflate(R.layout.activity_filter_edit, parent, false);
      if (attachToParent) {
         // Needs a non-null parent whenever attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityFilterEditBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup so that the code after the block can name the one that
      // failed.
      int id;
      missingId: {
        id = R.id.adFrameLayoutLoadIndex;
         // Fetched as a plain View because it is only passed to the nested binding.
         View adFrameLayoutLoadIndex = rootView.findViewById(id);
         if (adFrameLayoutLoadIndex == null) {
            break missingId;
         }
        // Built before any other view is looked up, so a missing include is reported before any
        // other missing child.
        NativeSmallAd2Binding adFrameLayoutLoadIndexBinding = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

         id = R.id.brightnessLayout;
         LinearLayout brightnessLayout = (LinearLayout) rootView.findViewById(id);
         if (brightnessLayout == null) {
            break missingId;
         }

         id = R.id.brightnessSlider;
         Slider brightnessSlider = (Slider) rootView.findViewById(id);
         if (brightnessSlider == null) {
            break missingId;
         }

         id = R.id.controlLay;
         LinearLayout controlLay = (LinearLayout) rootView.findViewById(id);
         if (controlLay == null) {
            break missingId;
         }

         id = R.id.filterLay;
         LinearLayout filterLay = (LinearLayout) rootView.findViewById(id);
         if (filterLay == null) {
            break missingId;
         }

         id = R.id.ivBrightness;
         // The cast must match the layout's declared type; a view of another type throws
         // ClassCastException rather than the missing-view error.
         LinearLayout ivBrightness = (LinearLayout) rootView.findViewById(id);
         if (ivBrightness == null) {
            break missingId;
         }

         id = R.id.ivFilters;
         LinearLayout ivFilters = (LinearLayout) rootView.findViewById(id);
         if (ivFilters == null) {
            break missingId;
         }

         id = R.id.ivNext;
         ImageView ivNext = (ImageView) rootView.findViewById(id);
         if (ivNext == null) {
            break missingId;
         }

         id = R.id.ivNextActivity;
         ImageView ivNextActivity = (ImageView) rootView.findViewById(id);
         if (ivNextActivity == null) {
            break missingId;
         }

         id = R.id.ivPrev;
         ImageView ivPrev = (ImageView) rootView.findViewById(id);
         if (ivPrev == null) {
            break missingId;
         }

         // This is the one lookup here whose id has an underscore and mixed case; renaming the id
         // in the layout needs this line changed too.
         id = R.id.iv_Preview;
         ImageView ivPreview = (ImageView) rootView.findViewById(id);
         if (ivPreview == null) {
            break missingId;
         }

         id = R.id.leftRightControls;
         LinearLayout leftRightControls = (LinearLayout) rootView.findViewById(id);
         if (leftRightControls == null) {
            break missingId;
         }

         id = R.id.rvFilters;
         // Found by id like the plain views; nothing about its contents is checked.
         RecyclerView rvFilters = (RecyclerView) rootView.findViewById(id);
         if (rvFilters == null) {
            break missingId;
         }

         id = R.id.tvCount;
         TextView tvCount = (TextView) rootView.findViewById(id);
         if (tvCount == null) {
            break missingId;
         }

         // The root cast to RelativeLayout happens last, so a wrong root type is only detected
         // after every child was found.
         return new ActivityFilterEditBinding((RelativeLayout) rootView, adFrameLayoutLoadIndexBinding,
                                              brightnessLayout, brightnessSlider, controlLay, filterLay, ivBrightness,
                                              ivFilters, ivNext, ivNextActivity, ivPrev, ivPreview,
                                              leftRightControls, rvFilters, tvCount);
      }
      // Example: if tvCount is absent, id equals R.id.tvCount at the break, and the message ends
      // with that id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
