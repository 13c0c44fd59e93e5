/*
 * Binds the activity_index_fav layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads inflate the layout and delegate to bind. bind checks each required ID in turn,
 * wraps the ad and header includes in their own bindings, and then calls the private constructor.
 * A missing ID ends in a NullPointerException that names it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/**
 * @noinspection DataFlowIssue
 */
public final class ActivityIndexFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included ad layout rather than a view, built from the view under
   * R.id.adFrameLayout.
   */
  @NonNull
  public final NativeSmallAdBinding adFrameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fetchingFilesText;

  /**
   * Typed as LayoutIndexHeaderBinding, a different class from the LayoutIndexHeaderMainBinding
   * used by the index screen, so the two screens' header fields are not interchangeable.
   */
  @NonNull
  public final LayoutIndexHeaderBinding header;

  @NonNull
  public final TextView noFavFound;

  @NonNull
  public final TextView noFavoriteText;

  @NonNull
  public final ImageView noFilesImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPdfList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private ActivityIndexFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAdBinding adFrameLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView fetchingFilesText, @NonNull LayoutIndexHeaderBinding header,
      @NonNull TextView noFavFound, @NonNull TextView noFavoriteText,
      @NonNull ImageView noFilesImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPdfList, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.constraintLayout = constraintLayout;
    this.fetchingFilesText = fetchingFilesText;
    this.header = header;
    this.noFavFound = noFavFound;
    this.noFavoriteText = noFavoriteText;
    this.noFilesImage = noFilesImage;
    this.progressBar = progressBar;
    this.rvPdfList = rvPdfList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other overload pairs: the parent only supplies layout params during
   * inflation. It is added to only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityIndexFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexFavBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findViewById, its
    // value after a break names the first missing view.
    int id;
    missingId: {
      // The ad include is looked up first, so if both it and a later view are missing, the message
      // names adFrameLayout.
      id = R.id.adFrameLayout;
      View adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_adFrameLayout = NativeSmallAdBinding.bind(adFrameLayout);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fetchingFilesText;
      TextView fetchingFilesText = rootView.findViewById(id);
      if (fetchingFilesText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutIndexHeaderBinding binding_header = LayoutIndexHeaderBinding.bind(header);

      id = R.id.noFavFound;
      TextView noFavFound = rootView.findViewById(id);
      if (noFavFound == null) {
        break missingId;
      }

      id = R.id.noFavoriteText;
      TextView noFavoriteText = rootView.findViewById(id);
      if (noFavoriteText == null) {
        break missingId;
      }

      id = R.id.noFilesImage;
      ImageView noFilesImage = rootView.findViewById(id);
      if (noFilesImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPdfList;
      RecyclerView rvPdfList = rootView.findViewById(id);
      if (rvPdfList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityIndexFavBinding((ConstraintLayout) rootView, binding_adFrameLayout,
          constraintLayout, fetchingFilesText, binding_header, noFavFound, noFavoriteText,
          noFilesImage, progressBar, rvPdfList, swipeToRefresh);
    }
    // Turns the failing ID into its resource name; for example, a missing noFilesImage yields a
    // name ending in id/noFilesImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
