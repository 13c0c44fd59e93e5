/*
 * Binds the activity_free_hand layout, rooted at a ConstraintLayout. The layout holds a
 * SignatureView drawing overlay, a stroke slider, a color list, a save button, back and clear
 * icons, and an included small ad layout. The included ad view is wrapped through
 * NativeSmallAd2Binding.bind into a nested binding, and the other fields are views found by id and
 * cast to their declared types. The inflate overloads inflate unattached, optionally add the root
 * to a parent, and delegate to bind. bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.utils.SignatureView;

public final class ActivityFreeHandBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView actionClear;

   @NonNull
   public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

   @NonNull
   public final MaterialButton btnSave;

   @NonNull
   public final FrameLayout drawingView;

   @NonNull
   public final TextView drawtxt;

   /**
    * A custom view type from the sign.utils package; bind casts the view under
    * R.id.inkSignatureOverlayView to it.
    */
   @NonNull
   public final SignatureView inkSignatureOverlayView;

   @NonNull
   public final ImageView ivBack;

   /**
    * Found by id under rootView. findViewById also checks rootView itself, so this is the same
    * object as the root only if the root carries this id.
    */
   @NonNull
   public final ConstraintLayout parentLayout;

   @NonNull
   public final RecyclerView rvColors;

   /**
    * Stored as found; its scroll position and child are not touched here.
    */
   @NonNull
   public final ScrollView scrollView2;

   @NonNull
   public final LinearLayout signaturePanelLayout;

   @NonNull
   public final Slider strokeSlider;

   @NonNull
   public final TextView titleTxt;

   /**
    * Another ConstraintLayout found by id, separate from the root reference.
    */
   @NonNull
   public final ConstraintLayout toolLay;

   /**
    * Private; bind calls it only once all fifteen references are non-null.
    */
   private ActivityFreeHandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionClear,
         @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull MaterialButton btnSave,
         @NonNull FrameLayout drawingView, @NonNull TextView drawtxt,
         @NonNull SignatureView inkSignatureOverlayView, @NonNull ImageView ivBack,
         @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvColors,
         @NonNull ScrollView scrollView2, @NonNull LinearLayout signaturePanelLayout,
         @NonNull Slider strokeSlider, @NonNull TextView titleTxt, @NonNull ConstraintLayout toolLay) {
      this.rootView = rootView;
      this.actionClear = actionClear;
      this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
      this.btnSave = btnSave;
      this.drawingView = drawingView;
      this.drawtxt = drawtxt;
      this.inkSignatureOverlayView = inkSignatureOverlayView;
      this.ivBack = ivBack;
      this.parentLayout = parentLayout;
      this.rvColors = rvColors;
      this.scrollView2 = scrollView2;
      this.signaturePanelLayout = signaturePanelLayout;
      this.strokeSlider = strokeSlider;
      this.titleTxt = titleTxt;
      this.toolLay = toolLay;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is false, so the returned view is the layout root that bind expects.
      View root = inflater.inflate(R.layout.activity_free_hand, parent, false);
      if (attachToParent) {
         // parent must be non-null here; with attachToParent true and a null parent this call
         // throws NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityFreeHandBinding bind(@NonNull View rootView) {
      // Assigned before each lookup so that a break leaves the failing id in it.
      int id;
      missingId: {
        // The first lookup, so a missing clear icon is reported ahead of any other missing view.
        id = R.id.action_clear;
         ImageView actionClear = (ImageView) rootView.findViewById(id);
         if (actionClear == null) {
            break missingId;
         }

        // The include's root is fetched as an untyped View, since it is only passed to the nested
        // binding.
        id = R.id.adFrameLayoutLoadIndex;
         View adFrameLayoutLoadIndex = rootView.findViewById(id);
         if (adFrameLayoutLoadIndex == null) {
            break missingId;
         }
        // Runs only after the null check, so NativeSmallAd2Binding.bind always receives a non-null
        // view.
        NativeSmallAd2Binding adFrameLayoutLoadIndexBinding = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

         id = R.id.btnSave;
         MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
         if (btnSave == null) {
            break missingId;
         }

         id = R.id.drawingView;
         FrameLayout drawingView = (FrameLayout) rootView.findViewById(id);
         if (drawingView == null) {
            break missingId;
         }

         id = R.id.drawtxt;
         TextView drawtxt = (TextView) rootView.findViewById(id);
         if (drawtxt == null) {
            break missingId;
         }

         id = R.id.inkSignatureOverlayView;
         // A view of another class under this id throws ClassCastException here rather than the
         // missing-view error.
         SignatureView inkSignatureOverlayView = (SignatureView) rootView.findViewById(id);
         if (inkSignatureOverlayView == null) {
            break missingId;
         }

         id = R.id.iv_back;
         ImageView ivBack = (ImageView) rootView.findViewById(id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.parentLayout;
         ConstraintLayout parentLayout = (ConstraintLayout) rootView.findViewById(id);
         if (parentLayout == null) {
            break missingId;
         }

         id = R.id.rvColors;
         RecyclerView rvColors = (RecyclerView) rootView.findViewById(id);
         if (rvColors == null) {
            break missingId;
         }

         id = R.id.scrollView2;
         ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
         if (scrollView2 == null) {
            break missingId;
         }

         // The field is signaturePanelLayout, but the id it is found under is
         // R.id.signature_panel_layout.
         id = R.id.signature_panel_layout;
         LinearLayout signaturePanelLayout = (LinearLayout) rootView.findViewById(id);
         if (signaturePanelLayout == null) {
            break missingId;
         }

         id = R.id.strokeSlider;
         Slider strokeSlider = (Slider) rootView.findViewById(id);
         if (strokeSlider == null) {
            break missingId;
         }

         // The field is titleTxt, but the id it is found under is R.id.title_txt.
         id = R.id.title_txt;
         TextView titleTxt = (TextView) rootView.findViewById(id);
         if (titleTxt == null) {
            break missingId;
         }

         id = R.id.toolLay;
         ConstraintLayout toolLay = (ConstraintLayout) rootView.findViewById(id);
         if (toolLay == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
         return new ActivityFreeHandBinding((ConstraintLayout) rootView, actionClear, adFrameLayoutLoadIndexBinding,
                                            btnSave, drawingView, drawtxt, inkSignatureOverlayView, ivBack,
                                            parentLayout, rvColors, scrollView2, signaturePanelLayout, strokeSlider,
                                            titleTxt, toolLay);
      }
      // Example: without the stroke slider, the break happens with id equal to R.id.strokeSlider,
      // so the message names that id's resource entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
