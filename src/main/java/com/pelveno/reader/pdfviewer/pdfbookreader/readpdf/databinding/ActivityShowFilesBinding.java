/*
 * Holds direct references to the views of the activity_show_files layout, including a nested
 * binding for the included header, so callers avoid repeated lookups. A caller gets an instance
 * through either inflate overload, which inflates the layout and passes its root to bind, or calls
 * bind directly on a root it already has. bind finds each required child by ID and throws as soon
 * as one is absent. All fields are final and set once in the private constructor, so an instance
 * keeps exactly the views found at bind time.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityShowFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutIndexHeaderBinding header;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviews;

  @NonNull
  public final TextView text;

  private ActivityShowFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIndexHeaderBinding header, @NonNull ImageView imageView9,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviews,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.header = header;
    this.imageView9 = imageView9;
    this.progressBar = progressBar;
    this.recyclerviews = recyclerviews;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, and the inflater then
    // returns the layout root itself rather than the parent. The addView below does the attaching
    // only when asked, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the first missing
    // view's ID. For example, a layout without progress_bar stops at that check, the recyclerviews
    // and text lookups never run, and the message names progress_bar.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding as soon as it is found, before any of the
      // later lookups run.
      LayoutIndexHeaderBinding binding_header = LayoutIndexHeaderBinding.bind(header);

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviews;
      RecyclerView recyclerviews = rootView.findViewById(id);
      if (recyclerviews == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityShowFilesBinding((ConstraintLayout) rootView, binding_header, imageView9,
          progressBar, recyclerviews, text);
    }
    // getResourceName turns the numeric ID into a readable full resource name, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
