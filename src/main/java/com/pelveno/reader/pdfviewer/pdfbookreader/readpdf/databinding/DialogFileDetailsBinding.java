/*
 * Binds the dialog_file_details layout: four TextViews, for name, path, last-modified time and
 * size, under a ConstraintLayout root. inflate creates the tree and optionally adds it to a
 * parent, then bind looks up the four views in a fixed order. The first one not found stops the
 * lookups, and its id's resource name goes into a NullPointerException. A binding is therefore
 * returned only when all four fields can be set.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class DialogFileDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailFileName;

  @NonNull
  public final TextView detailFilePath;

  @NonNull
  public final TextView detailLastModified;

  @NonNull
  public final TextView detailSize;

  private DialogFileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailFileName, @NonNull TextView detailFilePath,
      @NonNull TextView detailLastModified, @NonNull TextView detailSize) {
    this.rootView = rootView;
    this.detailFileName = detailFileName;
    this.detailFilePath = detailFilePath;
    this.detailLastModified = detailLastModified;
    this.detailSize = detailSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind; addView then attaches
    // it when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its null check. For example, if detail_fileName and
    // detail_filePath are found but detail_lastModified is not, the break leaves id at
    // detail_lastModified and detail_size is never searched.
    int id;
    missingId: {
      id = R.id.detail_fileName;
      TextView detailFileName = rootView.findViewById(id);
      if (detailFileName == null) {
        break missingId;
      }

      id = R.id.detail_filePath;
      TextView detailFilePath = rootView.findViewById(id);
      if (detailFilePath == null) {
        break missingId;
      }

      id = R.id.detail_lastModified;
      TextView detailLastModified = rootView.findViewById(id);
      if (detailLastModified == null) {
        break missingId;
      }

      id = R.id.detail_size;
      TextView detailSize = rootView.findViewById(id);
      if (detailSize == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogFileDetailsBinding((ConstraintLayout) rootView, detailFileName,
          detailFilePath, detailLastModified, detailSize);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
