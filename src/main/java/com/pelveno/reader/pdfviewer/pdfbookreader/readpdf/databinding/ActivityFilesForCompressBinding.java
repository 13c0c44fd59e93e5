/*
 * Binds the activity_files_for_compress layout, rooted at a ConstraintLayout, which holds a
 * message text, an image, a select button and two included sub-layouts. The included layouts are
 * found by id and wrapped by calling their own binding class's bind, so two fields expose nested
 * bindings rather than raw views. Inflation goes through the same steps as the other bindings:
 * inflate unattached, optionally add to a parent, then bind. The first missing view stops binding
 * with a NullPointerException naming its id.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityFilesForCompressBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A nested binding built from the include's root view; the ad layout's inner views are reached
    * through this object.
    */
   @NonNull
   public final NativeAdForMediumBinding adFrameLayoutLoad;

   @NonNull
   public final TextView convertMsg;

   @NonNull
   public final ImageView imageView19;

   /**
    * Also a nested binding, built from the view found under R.id.include6.
    */
   @NonNull
   public final ToolbarNewSimpleBinding include6;

   @NonNull
   public final Button selectPdf;

   private ActivityFilesForCompressBinding(@NonNull ConstraintLayout rootView,
         @NonNull NativeAdForMediumBinding adFrameLayoutLoad, @NonNull TextView convertMsg,
         @NonNull ImageView imageView19, @NonNull ToolbarNewSimpleBinding include6, @NonNull Button selectPdf) {
      this.rootView = rootView;
      this.adFrameLayoutLoad = adFrameLayoutLoad;
      this.convertMsg = convertMsg;
      this.imageView19 = imageView19;
      this.include6 = include6;
      this.selectPdf = selectPdf;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityFilesForCompressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityFilesForCompressBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that bind always gets the layout root; attachToParent then requires
      // a non-null parent.
      View root = inflater.inflate(R.layout.activity_files_for_compress, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityFilesForCompressBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // This id is taken from com.evtavo.office.officereader.R, so the layout must use that same
        // id on the include for the lookup to succeed.
        id = com.evtavo.office.officereader.R.id.adFrameLayoutLoad;
         // Kept as a plain View with no cast, since it is only handed to the nested binding's
         // bind.
         View adFrameLayoutLoad = rootView.findViewById(id);
         if (adFrameLayoutLoad == null) {
            break missingId;
         }
        // Runs right after the null check, so the nested bind never gets null, and it runs before
        // the remaining lookups.
        NativeAdForMediumBinding adFrameLayoutLoadBinding = NativeAdForMediumBinding.bind(adFrameLayoutLoad);

         id = R.id.convertMsg;
         TextView convertMsg = (TextView) rootView.findViewById(id);
         if (convertMsg == null) {
            break missingId;
         }

         id = R.id.imageView19;
         ImageView imageView19 = (ImageView) rootView.findViewById(id);
         if (imageView19 == null) {
            break missingId;
         }

         id = R.id.include6;
         View include6 = rootView.findViewById(id);
         if (include6 == null) {
            break missingId;
         }
         // Same pattern as the ad include: look up, check for null, then wrap with
         // ToolbarNewSimpleBinding.bind.
         ToolbarNewSimpleBinding binding_include6 = ToolbarNewSimpleBinding.bind(include6);

         id = R.id.selectPdf;
         Button selectPdf = (Button) rootView.findViewById(id);
         if (selectPdf == null) {
            break missingId;
         }

         // A root that is not a ConstraintLayout throws ClassCastException here, after all child
         // lookups have succeeded.
         return new ActivityFilesForCompressBinding((ConstraintLayout) rootView, adFrameLayoutLoadBinding, convertMsg,
                                                    imageView19, binding_include6, selectPdf);
      }
      // id still holds the last id assigned before the break. For the ad include, that is the
      // evtavo resource id, so its name comes from that package.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
