/*
 * Holds typed references to the views of the activity_index layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required ID in a fixed order, wraps the three included
 * sub-layouts in their own binding classes, and builds the instance through the private
 * constructor. All fields are final and set once there, so a binding exists only when every lookup
 * succeeded; otherwise bind throws and returns nothing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/**
 * @noinspection DataFlowIssue
 */
public final class ActivityIndexBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot. bind casts the passed
   * view to CoordinatorLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionLayout;

  /**
   * Not a view but the binding of the included layout found under adFrameLayoutLoadIndex, built by
   * NativeSmallAdBinding.bind; the include's own views are reached through it.
   */
  @NonNull
  public final NativeSmallAdBinding adFrameLayoutLoadIndex;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView convertMsg;

  @NonNull
  public final LottieAnimationView dots;

  @NonNull
  public final TextView fetchingFilesText;

  @NonNull
  public final LayoutIndexHeaderMainBinding header;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView moretxt;

  @NonNull
  public final LottieAnimationView newButton;

  @NonNull
  public final TextView noFavoriteText;

  @NonNull
  public final ConstraintLayout openScanBtn;

  @NonNull
  public final ImageView pdfListIcon;

  @NonNull
  public final TextView pdftxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPdfList;

  @NonNull
  public final TextView scantxt;

  /**
   * Binding for the included search layout. Like header and adFrameLayoutLoadIndex, its view must
   * be present or bind fails before getting here.
   */
  @NonNull
  public final SearchLayoutOnlyBinding searchLayout;

  @NonNull
  public final ScrollView selectFiles;

  @NonNull
  public final Button selectPdf;

  @NonNull
  public final ImageView selectericon;

  @NonNull
  public final ImageView selectericonfirst;

  @NonNull
  public final ConstraintLayout signature;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, which pass each
   * argument only after its lookup returned non-null.
   */
  private ActivityIndexBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView actionLayout,
      @NonNull NativeSmallAdBinding adFrameLayoutLoadIndex,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView convertMsg,
      @NonNull LottieAnimationView dots, @NonNull TextView fetchingFilesText,
      @NonNull LayoutIndexHeaderMainBinding header, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull TextView moretxt, @NonNull LottieAnimationView newButton,
      @NonNull TextView noFavoriteText, @NonNull ConstraintLayout openScanBtn,
      @NonNull ImageView pdfListIcon, @NonNull TextView pdftxt, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPdfList, @NonNull TextView scantxt,
      @NonNull SearchLayoutOnlyBinding searchLayout, @NonNull ScrollView selectFiles,
      @NonNull Button selectPdf, @NonNull ImageView selectericon,
      @NonNull ImageView selectericonfirst, @NonNull ConstraintLayout signature,
      @NonNull ImageView signatureImage, @NonNull TextView signatureText, @NonNull ImageView sort,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.constraintLayout = constraintLayout;
    this.convertMsg = convertMsg;
    this.dots = dots;
    this.fetchingFilesText = fetchingFilesText;
    this.header = header;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.moretxt = moretxt;
    this.newButton = newButton;
    this.noFavoriteText = noFavoriteText;
    this.openScanBtn = openScanBtn;
    this.pdfListIcon = pdfListIcon;
    this.pdftxt = pdftxt;
    this.progressBar = progressBar;
    this.rvPdfList = rvPdfList;
    this.scantxt = scantxt;
    this.searchLayout = searchLayout;
    this.selectFiles = selectFiles;
    this.selectPdf = selectPdf;
    this.selectericon = selectericon;
    this.selectericonfirst = selectericonfirst;
    this.signature = signature;
    this.signatureImage = signatureImage;
    this.signatureText = signatureText;
    this.sort = sort;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: forwards null and false, so the result gets no layout
   * params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_index and binds it. The parent is given to the inflater with attachToRoot
   * false, so it only supplies layout params, and attaching is done here by addView when
   * attachToParent is true. That path dereferences parent, so attachToParent true with a null
   * parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required view on the given root in declaration order and stops at the first
   * null. id is declared outside the labeled block so that, after a break, it still holds the ID
   * that failed and can be turned into a name for the exception.
   */
  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block. The only way through it without breaking is
    // the return at its end, so reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.actionLayout;
      // findViewById searches rootView and its descendants. The declared local type fixes the
      // cast, so a view of an incompatible class under this ID throws ClassCastException instead
      // of breaking out.
      ImageView actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutLoadIndex;
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // The included layout is found as a plain View and passed to its own binding's bind before
      // the next lookup; anything thrown from there propagates out of this method unchanged.
      NativeSmallAdBinding binding_adFrameLayoutLoadIndex = NativeSmallAdBinding.bind(adFrameLayoutLoadIndex);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.convertMsg;
      TextView convertMsg = rootView.findViewById(id);
      if (convertMsg == null) {
        break missingId;
      }

      id = R.id.dots;
      LottieAnimationView dots = rootView.findViewById(id);
      if (dots == null) {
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
      LayoutIndexHeaderMainBinding binding_header = LayoutIndexHeaderMainBinding.bind(header);

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.moretxt;
      TextView moretxt = rootView.findViewById(id);
      if (moretxt == null) {
        break missingId;
      }

      id = R.id.newButton;
      LottieAnimationView newButton = rootView.findViewById(id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.noFavoriteText;
      TextView noFavoriteText = rootView.findViewById(id);
      if (noFavoriteText == null) {
        break missingId;
      }

      id = R.id.openScanBtn;
      ConstraintLayout openScanBtn = rootView.findViewById(id);
      if (openScanBtn == null) {
        break missingId;
      }

      id = R.id.pdfListIcon;
      ImageView pdfListIcon = rootView.findViewById(id);
      if (pdfListIcon == null) {
        break missingId;
      }

      id = R.id.pdftxt;
      TextView pdftxt = rootView.findViewById(id);
      if (pdftxt == null) {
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

      id = R.id.scantxt;
      TextView scantxt = rootView.findViewById(id);
      if (scantxt == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutOnlyBinding binding_searchLayout = SearchLayoutOnlyBinding.bind(searchLayout);

      id = R.id.selectFiles;
      ScrollView selectFiles = rootView.findViewById(id);
      if (selectFiles == null) {
        break missingId;
      }

      id = R.id.selectPdf;
      Button selectPdf = rootView.findViewById(id);
      if (selectPdf == null) {
        break missingId;
      }

      id = R.id.selectericon;
      ImageView selectericon = rootView.findViewById(id);
      if (selectericon == null) {
        break missingId;
      }

      id = R.id.selectericonfirst;
      ImageView selectericonfirst = rootView.findViewById(id);
      if (selectericonfirst == null) {
        break missingId;
      }

      id = R.id.signature;
      ConstraintLayout signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signatureImage;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.signatureText;
      TextView signatureText = rootView.findViewById(id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      // Last lookup. For example, if only swipeToRefresh is absent, all earlier steps pass, id is
      // left at R.id.swipeToRefresh, and the break sends control to the error path below.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      return new ActivityIndexBinding((CoordinatorLayout) rootView, actionLayout,
          binding_adFrameLayoutLoadIndex, constraintLayout, convertMsg, dots, fetchingFilesText,
          binding_header, imageView18, imageView19, moretxt, newButton, noFavoriteText,
          openScanBtn, pdfListIcon, pdftxt, progressBar, rvPdfList, scantxt,
          binding_searchLayout, selectFiles, selectPdf, selectericon, selectericonfirst,
          signature, signatureImage, signatureText, sort, swipeToRefresh);
    }
    // getResourceName gives the full package:type/entry form. With the example above, the message
    // reads "Missing required view with ID: " followed by the app package and id/swipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so this is the type callers of inflate or bind see when a
    // required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
