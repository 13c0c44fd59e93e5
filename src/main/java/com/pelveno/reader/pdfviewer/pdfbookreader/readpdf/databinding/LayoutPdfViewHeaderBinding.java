/*
 * Wraps the PDF viewer header layout, giving typed access to a back image, the file name text, and
 * the favourite and search icons. inflate creates the layout and delegates to bind. bind looks up
 * the four ids in order and throws a NullPointerException naming the first one not found.
 * Instances exist only through bind, so each field is non-null.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class LayoutPdfViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView pdfFileName;

  @NonNull
  public final ImageView pdfViewFav;

  @NonNull
  public final ImageView pdfViewSearch;

  private LayoutPdfViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView pdfFileName, @NonNull ImageView pdfViewFav, @NonNull ImageView pdfViewSearch) {
    this.rootView = rootView;
    this.back = back;
    this.pdfFileName = pdfFileName;
    this.pdfViewFav = pdfViewFav;
    this.pdfViewSearch = pdfViewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdf_view_header, parent, false);
    // As in the other bindings, a true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfViewHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as back, pdf_file_name, pdf_view_fav, pdfViewSearch; the id assigned last before
    // a break is the one reported.
    missingId: {
      // This id comes from the androidx.camera.view R class rather than the app's own R, so the
      // back view in the layout must carry that same id value for the lookup to succeed.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pdf_file_name;
      TextView pdfFileName = rootView.findViewById(id);
      if (pdfFileName == null) {
        break missingId;
      }

      id = R.id.pdf_view_fav;
      ImageView pdfViewFav = rootView.findViewById(id);
      if (pdfViewFav == null) {
        break missingId;
      }

      id = R.id.pdfViewSearch;
      ImageView pdfViewSearch = rootView.findViewById(id);
      if (pdfViewSearch == null) {
        break missingId;
      }

      // All four views were found; the root itself is not looked up but cast to ConstraintLayout.
      return new LayoutPdfViewHeaderBinding((ConstraintLayout) rootView, back, pdfFileName,
          pdfViewFav, pdfViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
