/*
 * Holds typed references to the views of the activity_drawer layout, whose root is a DrawerLayout
 * containing a NavigationView and pairs of icon and text entries. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * looks up each child by id in a fixed order. It either builds the binding from all of them or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points to.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityDrawerBinding implements ViewBinding {
   /**
    * Same object as drawerLayout, because bind passes the root cast to DrawerLayout for both
    * constructor arguments.
    */
   @NonNull
   private final DrawerLayout rootView;

   @NonNull
   public final TextView browseFolder;

   @NonNull
   public final ImageView drawerClose;

   /**
    * Not found by id: this is the root view itself, cast in bind.
    */
   @NonNull
   public final DrawerLayout drawerLayout;

   /**
    * Its id comes from org.koin.android.R rather than the app's own R class, so the layout must
    * declare that same resource id for the lookup in bind to succeed.
    */
   @NonNull
   public final TextView home;

   @NonNull
   public final ImageView icCompress;

   @NonNull
   public final TextView icCompressText;

   @NonNull
   public final ImageView icConverter;

   @NonNull
   public final TextView icConverterText;

   @NonNull
   public final ImageView icMerge;

   @NonNull
   public final TextView icMergeText;

   @NonNull
   public final ImageView icScanner;

   @NonNull
   public final TextView icScannerText;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final ImageView ivBrowseFolder;

   @NonNull
   public final ImageView ivHome;

   @NonNull
   public final ImageView ivRateApp;

   @NonNull
   public final ImageView ivShareApp;

   @NonNull
   public final NavigationView navView;

   @NonNull
   public final TextView rateApp;

   @NonNull
   public final TextView shareApp;

   @NonNull
   public final TextView textView23;

   /**
    * Private, so only bind creates instances, and bind calls it only after every lookup has
    * returned a non-null view.
    */
   private ActivityDrawerBinding(@NonNull DrawerLayout rootView, @NonNull TextView browseFolder,
         @NonNull ImageView drawerClose, @NonNull DrawerLayout drawerLayout, @NonNull TextView home,
         @NonNull ImageView icCompress, @NonNull TextView icCompressText, @NonNull ImageView icConverter,
         @NonNull TextView icConverterText, @NonNull ImageView icMerge, @NonNull TextView icMergeText,
         @NonNull ImageView icScanner, @NonNull TextView icScannerText, @NonNull ImageView imageView2,
         @NonNull ImageView ivBrowseFolder, @NonNull ImageView ivHome, @NonNull ImageView ivRateApp,
         @NonNull ImageView ivShareApp, @NonNull NavigationView navView, @NonNull TextView rateApp,
         @NonNull TextView shareApp, @NonNull TextView textView23) {
      this.rootView = rootView;
      this.browseFolder = browseFolder;
      this.drawerClose = drawerClose;
      this.drawerLayout = drawerLayout;
      this.home = home;
      this.icCompress = icCompress;
      this.icCompressText = icCompressText;
      this.icConverter = icConverter;
      this.icConverterText = icConverterText;
      this.icMerge = icMerge;
      this.icMergeText = icMergeText;
      this.icScanner = icScanner;
      this.icScannerText = icScannerText;
      this.imageView2 = imageView2;
      this.ivBrowseFolder = ivBrowseFolder;
      this.ivHome = ivHome;
      this.ivRateApp = ivRateApp;
      this.ivShareApp = ivShareApp;
      this.navView = navView;
      this.rateApp = rateApp;
      this.shareApp = shareApp;
      this.textView23 = textView23;
   }

   @NonNull
   @Override
   public DrawerLayout getRoot() {
      // Returns the DrawerLayout that bind received, the same one exposed as drawerLayout.
      return rootView;
   }

   @NonNull
   public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater has nothing to build layout params from, so the root's
      // layout_ attributes are not applied until the caller adds it to a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
      // Attaching is done separately below so that bind always receives the layout root.
      View root = inflater.inflate(R.layout.activity_drawer, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null, or this call throws
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityDrawerBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after any break it still holds the id of the
      // lookup that failed, which the code after the block turns into a name.
      int id;
      // Each failed lookup breaks out of this labeled block; the return inside it is reached only
      // when every view was found.
      missingId: {
         id = R.id.browseFolder;
         // findViewById searches rootView and its descendants. The cast assumes the layout
         // declares this view as a TextView, and a view of another type throws ClassCastException
         // rather than the missing-view error.
         TextView browseFolder = (TextView) rootView.findViewById(id);
         if (browseFolder == null) {
            break missingId;
         }

         id = R.id.drawerClose;
         ImageView drawerClose = (ImageView) rootView.findViewById(id);
         if (drawerClose == null) {
            break missingId;
         }

         // No lookup here. If the root passed in is not a DrawerLayout, this cast throws
         // ClassCastException before any later view is checked.
         DrawerLayout drawerLayout = (DrawerLayout) rootView;

         id = org.koin.android.R.id.home;
         TextView home = (TextView) rootView.findViewById(id);
         if (home == null) {
            break missingId;
         }

         id = R.id.icCompress;
         ImageView icCompress = (ImageView) rootView.findViewById(id);
         if (icCompress == null) {
            break missingId;
         }

         id = R.id.ic_compress_text;
         TextView icCompressText = (TextView) rootView.findViewById(id);
         if (icCompressText == null) {
            break missingId;
         }

         id = R.id.icConverter;
         ImageView icConverter = (ImageView) rootView.findViewById(id);
         if (icConverter == null) {
            break missingId;
         }

         id = R.id.ic_converter_text;
         TextView icConverterText = (TextView) rootView.findViewById(id);
         if (icConverterText == null) {
            break missingId;
         }

         id = R.id.icMerge;
         ImageView icMerge = (ImageView) rootView.findViewById(id);
         if (icMerge == null) {
            break missingId;
         }

         id = R.id.ic_merge_text;
         TextView icMergeText = (TextView) rootView.findViewById(id);
         if (icMergeText == null) {
            break missingId;
         }

         id = R.id.icScanner;
         ImageView icScanner = (ImageView) rootView.findViewById(id);
         if (icScanner == null) {
            break missingId;
         }

         id = R.id.ic_scanner_text;
         TextView icScannerText = (TextView) rootView.findViewById(id);
         if (icScannerText == null) {
            break missingId;
         }

         id = R.id.imageView2;
         ImageView imageView2 = (ImageView) rootView.findViewById(id);
         if (imageView2 == null) {
            break missingId;
         }

         id = R.id.ivBrowseFolder;
         ImageView ivBrowseFolder = (ImageView) rootView.findViewById(id);
         if (ivBrowseFolder == null) {
            break missingId;
         }

         id = R.id.ivHome;
         ImageView ivHome = (ImageView) rootView.findViewById(id);
         if (ivHome == null) {
            break missingId;
         }

         id = R.id.ivRateApp;
         ImageView ivRateApp = (ImageView) rootView.findViewById(id);
         if (ivRateApp == null) {
            break missingId;
         }

         id = R.id.ivShareApp;
         ImageView ivShareApp = (ImageView) rootView.findViewById(id);
         if (ivShareApp == null) {
            break missingId;
         }

         id = R.id.nav_view;
         // A missing NavigationView is reported like any other child, through the break.
         NavigationView navView = (NavigationView) rootView.findViewById(id);
         if (navView == null) {
            break missingId;
         }

         id = R.id.rateApp;
         TextView rateApp = (TextView) rootView.findViewById(id);
         if (rateApp == null) {
            break missingId;
         }

         id = R.id.shareApp;
         TextView shareApp = (TextView) rootView.findViewById(id);
         if (shareApp == null) {
            break missingId;
         }

         id = R.id.textView23;
         TextView textView23 = (TextView) rootView.findViewById(id);
         if (textView23 == null) {
            break missingId;
         }

         // rootView is passed twice, once as the root and once as the drawerLayout field.
         return new ActivityDrawerBinding((DrawerLayout) rootView, browseFolder, drawerClose, drawerLayout, home,
                                          icCompress, icCompressText, icConverter, icConverterText, icMerge,
                                          icMergeText, icScanner, icScannerText, imageView2, ivBrowseFolder, ivHome,
                                          ivRateApp, ivShareApp, navView, rateApp, shareApp, textView23);
      }
      // Example: if drawerClose is absent, the break happens with id equal to R.id.drawerClose.
      // getResourceName then yields a package:id/drawerClose style name for the message. Only the
      // first missing view is reported, because lookups stop at the first null.
      String missingId = rootView.getResources().getResourceName(id);
      // The unchecked NullPointerException propagates to whoever called bind or inflate.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
