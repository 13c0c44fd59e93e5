/*
 * Binds the word file list screen. A toolbar, a header and a search bar come from included
 * layouts, and each is wrapped in its own binding. Alongside them sit a progress bar, an
 * empty-state image and text, a RecyclerView and a SwipeRefreshLayout. bind walks the ids in field
 * order and hands each include to its binding's bind. A failure inside an include therefore
 * surfaces as that binding's exception before any later id here is checked.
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

public final class WordFileListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fetchingFilesText;

  /**
   * Holds the nested binding, not the raw view. Its getRoot() is the included view found under
   * R.id.include8.
   */
  @NonNull
  public final ToolbarNewSimpleBinding include8;

  @NonNull
  public final LayoutIndexHeaderBinding include9;

  @NonNull
  public final ImageView noFilesImage;

  @NonNull
  public final TextView noFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPdfList;

  @NonNull
  public final SearchLayoutOnlyBinding searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private WordFileListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fetchingFilesText, @NonNull ToolbarNewSimpleBinding include8,
      @NonNull LayoutIndexHeaderBinding include9, @NonNull ImageView noFilesImage,
      @NonNull TextView noFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPdfList, @NonNull SearchLayoutOnlyBinding searchLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.fetchingFilesText = fetchingFilesText;
    this.include8 = include8;
    this.include9 = include9;
    this.noFilesImage = noFilesImage;
    this.noFound = noFound;
    this.progressBar = progressBar;
    this.rvPdfList = rvPdfList;
    this.searchLayout = searchLayout;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordFileListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_file_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordFileListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fetchingFilesText;
      TextView fetchingFilesText = rootView.findViewById(id);
      if (fetchingFilesText == null) {
        break missingId;
      }

      id = R.id.include8;
      // Found as a plain View because only ToolbarNewSimpleBinding.bind needs its type. That call
      // casts it to ConstraintLayout and looks up backBtn and headerText within it.
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      // A NullPointerException or ClassCastException from the nested bind is not caught. It leaves
      // this method directly, bypassing the missingId path, with the inner id in its message.
      ToolbarNewSimpleBinding binding_include8 = ToolbarNewSimpleBinding.bind(include8);

      id = R.id.include9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      // Same pattern for the header include: whatever LayoutIndexHeaderBinding.bind throws passes
      // straight through.
      LayoutIndexHeaderBinding binding_include9 = LayoutIndexHeaderBinding.bind(include9);

      id = R.id.noFilesImage;
      ImageView noFilesImage = rootView.findViewById(id);
      if (noFilesImage == null) {
        break missingId;
      }

      id = R.id.noFound;
      TextView noFound = rootView.findViewById(id);
      if (noFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPdfList;
      // Typed as RecyclerView. A different view class under this id throws ClassCastException on
      // assignment.
      RecyclerView rvPdfList = rootView.findViewById(id);
      if (rvPdfList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The third include is bound the same way. By this point include8 and include9 have already
      // been fully bound.
      SearchLayoutOnlyBinding binding_searchLayout = SearchLayoutOnlyBinding.bind(searchLayout);

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ConstraintLayout fails only after every
      // lookup and nested bind succeeded.
      return new WordFileListActivityBinding((ConstraintLayout) rootView, fetchingFilesText,
          binding_include8, binding_include9, noFilesImage, noFound, progressBar, rvPdfList,
          binding_searchLayout, swipeToRefresh);
    }
    // Reports only ids checked directly in this method. Failures within the three includes were
    // already thrown by their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
