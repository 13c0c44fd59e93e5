/*
 * Holds typed references to every required view of the result_file_activity layout: cards, a
 * progress bar, a button, text and image views, a Lottie animation view, and two included
 * sub-layouts wrapped in their own binding objects. inflate creates the layout, optionally
 * attaches it, and passes the root to bind. bind walks fifteen IDs in a fixed order; for each
 * included layout it finds the container view and then delegates to that layout binding's own
 * bind. The first missing ID stops the walk and is reported by name; otherwise every reference is
 * stored once in a final field.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for ResultFileActivity */
public final class ResultFileActivityBinding implements ViewBinding {
  /**
   * The root that bind searched. bind casts it to ConstraintLayout only when building the holder,
   * after all fifteen lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the NativeAdForMediumBinding built from the view found at adFrameLayoutLoad, not that
   * view itself.
   */
  @NonNull
  public final NativeAdForMediumBinding adFrameLayoutLoad;

  @NonNull
  public final CardView cardViewConverting;

  @NonNull
  public final CardView cardViewProgressConverting;

  @NonNull
  public final Button convertFileBtn;

  @NonNull
  public final ImageView imageView21;

  /**
   * Likewise holds the ToolbarNewSimpleBinding built from the view at include5, not the raw view.
   */
  @NonNull
  public final ToolbarNewSimpleBinding include5;

  @NonNull
  public final CardView lottieAnimationDone;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ImageView removeFile;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewFileTitle;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewProgressTitle;

  @NonNull
  public final TextView txtViewConvertingFileTitle;

  /**
   * Private, so instances come only from bind, and every argument has already been found and
   * checked for null.
   */
  private ResultFileActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull NativeAdForMediumBinding adFrameLayoutLoad,
      @NonNull CardView cardViewConverting,
      @NonNull CardView cardViewProgressConverting,
      @NonNull Button convertFileBtn,
      @NonNull ImageView imageView21,
      @NonNull ToolbarNewSimpleBinding include5,
      @NonNull CardView lottieAnimationDone,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar progressBarHorizontal,
      @NonNull ImageView removeFile,
      @NonNull TextView textView9,
      @NonNull TextView textViewFileTitle,
      @NonNull TextView textViewProgress,
      @NonNull TextView textViewProgressTitle,
      @NonNull TextView txtViewConvertingFileTitle) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.cardViewConverting = cardViewConverting;
    this.cardViewProgressConverting = cardViewProgressConverting;
    this.convertFileBtn = convertFileBtn;
    this.imageView21 = imageView21;
    this.include5 = include5;
    this.lottieAnimationDone = lottieAnimationDone;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBarHorizontal = progressBarHorizontal;
    this.removeFile = removeFile;
    this.textView9 = textView9;
    this.textViewFileTitle = textViewFileTitle;
    this.textViewProgress = textViewProgress;
    this.textViewProgressTitle = textViewProgressTitle;
    this.txtViewConvertingFileTitle = txtViewConvertingFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root; any attaching is
    // done here by hand. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.result_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view that was
      // missing.
      id = R.id.adFrameLayoutLoad;
      // Looked up as a plain View because it is handed to another binding's bind rather than
      // stored directly.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // This delegation happens in the middle of the walk: if NativeAdForMediumBinding.bind
      // throws, the exception propagates at once and the remaining lookups never run.
      NativeAdForMediumBinding binding_adFrameLayoutLoad = NativeAdForMediumBinding.bind(adFrameLayoutLoad);

      id = R.id.card_view_converting;
      CardView cardViewConverting = rootView.findViewById(id);
      if (cardViewConverting == null) {
        break missingId;
      }

      id = R.id.card_view_progress_converting;
      CardView cardViewProgressConverting = rootView.findViewById(id);
      if (cardViewProgressConverting == null) {
        break missingId;
      }

      id = R.id.convert_file_btn;
      Button convertFileBtn = rootView.findViewById(id);
      if (convertFileBtn == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.include5;
      // Only the presence of this container is checked here, before it is handed to
      // ToolbarNewSimpleBinding.bind.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      ToolbarNewSimpleBinding binding_include5 = ToolbarNewSimpleBinding.bind(include5);

      id = R.id.lottieAnimationDone;
      CardView lottieAnimationDone = rootView.findViewById(id);
      if (lottieAnimationDone == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = rootView.findViewById(id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.remove_file;
      ImageView removeFile = rootView.findViewById(id);
      if (removeFile == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewFileTitle;
      TextView textViewFileTitle = rootView.findViewById(id);
      if (textViewFileTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      TextView textViewProgress = rootView.findViewById(id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewProgressTitle;
      TextView textViewProgressTitle = rootView.findViewById(id);
      if (textViewProgressTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_converting_file_title;
      TextView txtViewConvertingFileTitle = rootView.findViewById(id);
      if (txtViewConvertingFileTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and both nested binds succeeded. The
      // ConstraintLayout cast happens here, after them.
      return new ResultFileActivityBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          cardViewConverting, cardViewProgressConverting, convertFileBtn, imageView21,
          binding_include5, lottieAnimationDone, lottieAnimationView, progressBarHorizontal,
          removeFile, textView9, textViewFileTitle, textViewProgress, textViewProgressTitle,
          txtViewConvertingFileTitle);
    }
    // Example: if the layout has every view up to remove_file but lacks textView9, id is
    // R.id.textView9, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
