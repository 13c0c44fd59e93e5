/*
 * Binds the "more" screen layout and exposes each part as a final field: a toolbar include, a
 * native ad include, twelve LinearLayout entries, an image and a text view. bind resolves these
 * sixteen ids in a fixed order. Each include is first found as a plain View and then handed to its
 * own binding class, and the resulting nested binding is stored instead of the raw view. Any
 * missing id stops the lookups and throws a NullPointerException naming it. inflate always routes
 * through bind, so the constructor only ever receives found views.
 */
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

public final class MoreActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; the include's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final NativeSmallAdBinding adFrameLayoutLoad;

  @NonNull
  public final LinearLayout compressor;

  @NonNull
  public final LinearLayout converter;

  @NonNull
  public final LinearLayout excelFileViewer;

  @NonNull
  public final ImageView imageView20;

  /**
   * Same pattern as adFrameLayoutLoad: the toolbar include is wrapped in ToolbarNewSimpleBinding.
   */
  @NonNull
  public final ToolbarNewSimpleBinding includeToolbar;

  @NonNull
  public final LinearLayout magnifyingPDF;

  @NonNull
  public final LinearLayout mergeCard;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout pdfViewFav;

  @NonNull
  public final LinearLayout pdflouder;

  @NonNull
  public final LinearLayout pptFileViewer;

  @NonNull
  public final LinearLayout rotateCard;

  @NonNull
  public final LinearLayout savedFiles;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout wordFileViewer;

  /**
   * Takes seventeen arguments, the root plus sixteen views or nested bindings, in the order bind
   * resolves them.
   */
  private MoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAdBinding adFrameLayoutLoad, @NonNull LinearLayout compressor,
      @NonNull LinearLayout converter, @NonNull LinearLayout excelFileViewer,
      @NonNull ImageView imageView20, @NonNull ToolbarNewSimpleBinding includeToolbar,
      @NonNull LinearLayout magnifyingPDF, @NonNull LinearLayout mergeCard,
      @NonNull LinearLayout notification, @NonNull LinearLayout pdfViewFav,
      @NonNull LinearLayout pdflouder, @NonNull LinearLayout pptFileViewer,
      @NonNull LinearLayout rotateCard, @NonNull LinearLayout savedFiles,
      @NonNull TextView textView18, @NonNull LinearLayout wordFileViewer) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.compressor = compressor;
    this.converter = converter;
    this.excelFileViewer = excelFileViewer;
    this.imageView20 = imageView20;
    this.includeToolbar = includeToolbar;
    this.magnifyingPDF = magnifyingPDF;
    this.mergeCard = mergeCard;
    this.notification = notification;
    this.pdfViewFav = pdfViewFav;
    this.pdflouder = pdflouder;
    this.pptFileViewer = pptFileViewer;
    this.rotateCard = rotateCard;
    this.savedFiles = savedFiles;
    this.textView18 = textView18;
    this.wordFileViewer = wordFileViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout holds the two includes, so inflating it also creates their content before bind
    // wraps them.
    View root = inflater.inflate(R.layout.more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This id is taken from the com.evtavo.office.officereader resources, so the include in the
      // layout must use that library's id.
      id = com.evtavo.office.officereader.R.id.adFrameLayoutLoad;
      // Looked up as a plain View, because the include's root type comes from the included layout
      // and is handled by NativeSmallAdBinding.bind.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before any later id here is checked.
      NativeSmallAdBinding binding_adFrameLayoutLoad = NativeSmallAdBinding.bind(adFrameLayoutLoad);

      id = R.id.compressor;
      LinearLayout compressor = rootView.findViewById(id);
      if (compressor == null) {
        break missingId;
      }

      id = R.id.converter;
      LinearLayout converter = rootView.findViewById(id);
      if (converter == null) {
        break missingId;
      }

      id = R.id.excelFileViewer;
      LinearLayout excelFileViewer = rootView.findViewById(id);
      if (excelFileViewer == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is found by the id given on the include element in this layout.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same nesting; the toolbar's inner views are checked by ToolbarNewSimpleBinding.bind, not
      // here.
      ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

      id = R.id.magnifyingPDF;
      LinearLayout magnifyingPDF = rootView.findViewById(id);
      if (magnifyingPDF == null) {
        break missingId;
      }

      id = R.id.mergeCard;
      LinearLayout mergeCard = rootView.findViewById(id);
      if (mergeCard == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      // pdf_view_fav is the same id name the PDF header binding uses for an ImageView; here it
      // must be a LinearLayout. findViewById only searches this tree, so the two uses do not
      // clash.
      id = R.id.pdf_view_fav;
      LinearLayout pdfViewFav = rootView.findViewById(id);
      if (pdfViewFav == null) {
        break missingId;
      }

      id = R.id.pdflouder;
      LinearLayout pdflouder = rootView.findViewById(id);
      if (pdflouder == null) {
        break missingId;
      }

      id = R.id.pptFileViewer;
      LinearLayout pptFileViewer = rootView.findViewById(id);
      if (pptFileViewer == null) {
        break missingId;
      }

      id = R.id.rotateCard;
      LinearLayout rotateCard = rootView.findViewById(id);
      if (rotateCard == null) {
        break missingId;
      }

      id = R.id.savedFiles;
      LinearLayout savedFiles = rootView.findViewById(id);
      if (savedFiles == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.wordFileViewer;
      LinearLayout wordFileViewer = rootView.findViewById(id);
      if (wordFileViewer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups and both nested binds succeeded.
      return new MoreActivityBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          compressor, converter, excelFileViewer, imageView20, binding_includeToolbar,
          magnifyingPDF, mergeCard, notification, pdfViewFav, pdflouder, pptFileViewer, rotateCard,
          savedFiles, textView18, wordFileViewer);
    }
    // id holds the last value assigned before the break, which may be an include's id such as
    // includeToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
