/*
 * Binds the pdfviewer layout, a RelativeLayout root with a progress bar, an image view, a
 * LinearLayout and a nested RelativeLayout, to typed fields. inflate creates the view tree and
 * bind resolves each child by ID. bind either returns a binding with every field set or throws
 * naming the first absent view. getRoot exposes the RelativeLayout for the caller to place.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class PdfviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar Progress;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linlaProgress;

  @NonNull
  public final RelativeLayout pageview;

  /**
   * Not a child view: bind assigns the root RelativeLayout here, so scrollview and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout scrollview;

  private PdfviewerBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar Progress,
      @NonNull ImageView imageview, @NonNull LinearLayout linlaProgress,
      @NonNull RelativeLayout pageview, @NonNull RelativeLayout scrollview) {
    this.rootView = rootView;
    this.Progress = Progress;
    this.imageview = imageview;
    this.linlaProgress = linlaProgress;
    this.pageview = pageview;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is deferred. attachToParent true
    // calls addView on parent and so requires a non-null parent.
    View root = inflater.inflate(R.layout.pdfviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfviewerBinding bind(@NonNull View rootView) {
    int id;
    // Checks Progress, imageview, linlaProgress and pageview in that order. id records each before
    // its search so a break reports the missing one.
    missingId: {
      id = R.id.Progress;
      ProgressBar Progress = rootView.findViewById(id);
      if (Progress == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linlaProgress;
      LinearLayout linlaProgress = rootView.findViewById(id);
      if (linlaProgress == null) {
        break missingId;
      }

      id = R.id.pageview;
      RelativeLayout pageview = rootView.findViewById(id);
      if (pageview == null) {
        break missingId;
      }

      // Taken from the root, not looked up by ID, so it cannot trigger the missing-view path. A
      // non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      return new PdfviewerBinding((RelativeLayout) rootView, Progress, imageview, linlaProgress,
          pageview, scrollview);
    }
    // Only the first missing child in lookup order is named. Missing both imageview and pageview
    // reports imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
