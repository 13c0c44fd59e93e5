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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/**
 * Holds typed references to the ten views of the activity_compress_layout layout, rooted at a
 * ConstraintLayout. inflate builds the layout without attaching it and passes the root to bind.
 * bind can also be called on an existing root. bind finds each view by id in a fixed order and
 * hands them all to the private constructor only after every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id it could not find. No nested bindings are involved, and
 * the fields never change after construction.
 */
public final class ActivityCompressLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewConverting;

  @NonNull
  public final ConstraintLayout cardViewProgressConverting;

  /**
   * Declared as ConstraintLayout, so the view under lottieAnimation_done must be a
   * ConstraintLayout or its lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lottieAnimationDone;

  @NonNull
  public final LottieAnimationView processingAnimationToWord;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ImageView removeFile;

  @NonNull
  public final TextView textViewFileTitle;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewProgressTitle;

  @NonNull
  public final TextView txtViewConvertingFileTitle;

  /**
   * Called only from bind, once all ten lookups have returned views, so no argument is null.
   */
  private ActivityCompressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewConverting,
      @NonNull ConstraintLayout cardViewProgressConverting,
      @NonNull ConstraintLayout lottieAnimationDone,
      @NonNull LottieAnimationView processingAnimationToWord,
      @NonNull ProgressBar progressBarHorizontal, @NonNull ImageView removeFile,
      @NonNull TextView textViewFileTitle, @NonNull TextView textViewProgress,
      @NonNull TextView textViewProgressTitle, @NonNull TextView txtViewConvertingFileTitle) {
    this.rootView = rootView;
    this.cardViewConverting = cardViewConverting;
    this.cardViewProgressConverting = cardViewProgressConverting;
    this.lottieAnimationDone = lottieAnimationDone;
    this.processingAnimationToWord = processingAnimationToWord;
    this.progressBarHorizontal = progressBarHorizontal;
    this.removeFile = removeFile;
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
  public static ActivityCompressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its layout_ attributes
    // wait until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately, so bind always gets the layout's
    // root. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_compress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block, bypassing the return, so the throw below
    // runs with id set to the first missing view's id.
    missingId: {
      id = R.id.cardView_converting;
      // The generic findViewById result is cast to ConstraintLayout on assignment; a view of
      // another type under this id throws ClassCastException.
      ConstraintLayout cardViewConverting = rootView.findViewById(id);
      if (cardViewConverting == null) {
        break missingId;
      }

      id = R.id.cardView_progress_converting;
      ConstraintLayout cardViewProgressConverting = rootView.findViewById(id);
      if (cardViewProgressConverting == null) {
        break missingId;
      }

      id = R.id.lottieAnimation_done;
      ConstraintLayout lottieAnimationDone = rootView.findViewById(id);
      if (lottieAnimationDone == null) {
        break missingId;
      }

      id = R.id.processingAnimationToWord;
      LottieAnimationView processingAnimationToWord = rootView.findViewById(id);
      if (processingAnimationToWord == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = rootView.findViewById(id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.removeFile;
      ImageView removeFile = rootView.findViewById(id);
      if (removeFile == null) {
        break missingId;
      }

      id = R.id.textView_file_title;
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

      id = R.id.txt_view_converting_fileTitle;
      TextView txtViewConvertingFileTitle = rootView.findViewById(id);
      if (txtViewConvertingFileTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another root type holding every
      // id still fails here.
      return new ActivityCompressLayoutBinding((ConstraintLayout) rootView, cardViewConverting,
          cardViewProgressConverting, lottieAnimationDone, processingAnimationToWord,
          progressBarHorizontal, removeFile, textViewFileTitle, textViewProgress,
          textViewProgressTitle, txtViewConvertingFileTitle);
    }
    // Example: with textViewProgress missing, id stays R.id.textViewProgress, the resource name
    // comes back as package:id/textViewProgress, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
