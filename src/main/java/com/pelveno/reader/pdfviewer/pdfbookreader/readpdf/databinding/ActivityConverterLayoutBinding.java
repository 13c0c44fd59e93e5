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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/**
 * Holds typed references to the views of the activity_converter_layout layout, rooted at a
 * ConstraintLayout. Among them is a toolbar include wrapped in its own ToolbarNewSimpleBinding.
 * inflate builds the layout without attaching it and delegates to bind. bind looks up each view by
 * id in a fixed order and binds the include as soon as it is found. bind builds the instance only
 * when all lookups succeed. Otherwise it throws NullPointerException naming the first missing id,
 * and the fields are final once set.
 */
public final class ActivityConverterLayoutBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewConverting;

  @NonNull
  public final ConstraintLayout cardViewProgressConverting;

  @NonNull
  public final Button convertFileBtn;

  @NonNull
  public final ImageView imageIllustration;

  /**
   * A nested binding, not a view: bind stores ToolbarNewSimpleBinding.bind applied to the view
   * under include5, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarNewSimpleBinding include5;

  @NonNull
  public final ConstraintLayout lottieAnimationDone;

  @NonNull
  public final LottieAnimationView processingAnimationToWord;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  /**
   * Looked up under the id shimmer_container; unlike most fields here, its name differs from that
   * id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  @NonNull
  public final TextView textViewFileTitle;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewProgressTitle;

  @NonNull
  public final TextView txtViewConvertingFileTitle;

  /**
   * Only bind calls this, after every lookup including the include has produced a value, so all
   * arguments are non-null.
   */
  private ActivityConverterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewConverting,
      @NonNull ConstraintLayout cardViewProgressConverting, @NonNull Button convertFileBtn,
      @NonNull ImageView imageIllustration, @NonNull ToolbarNewSimpleBinding include5,
      @NonNull ConstraintLayout lottieAnimationDone,
      @NonNull LottieAnimationView processingAnimationToWord,
      @NonNull ProgressBar progressBarHorizontal,
      @NonNull ShimmerFrameLayout shimmerContainerSetting, @NonNull TextView textViewFileTitle,
      @NonNull TextView textViewProgress, @NonNull TextView textViewProgressTitle,
      @NonNull TextView txtViewConvertingFileTitle) {
    this.rootView = rootView;
    this.cardViewConverting = cardViewConverting;
    this.cardViewProgressConverting = cardViewProgressConverting;
    this.convertFileBtn = convertFileBtn;
    this.imageIllustration = imageIllustration;
    this.include5 = include5;
    this.lottieAnimationDone = lottieAnimationDone;
    this.processingAnimationToWord = processingAnimationToWord;
    this.progressBarHorizontal = progressBarHorizontal;
    this.shimmerContainerSetting = shimmerContainerSetting;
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
  public static ActivityConverterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its layout_ attributes apply
    // only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards, so bind always sees the layout root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_converter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConverterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return, so the throw runs
    // with id still set to the first missing view.
    missingId: {
      id = R.id.cardView_converting;
      ConstraintLayout cardViewConverting = rootView.findViewById(id);
      if (cardViewConverting == null) {
        break missingId;
      }

      id = R.id.cardView_progress_converting;
      ConstraintLayout cardViewProgressConverting = rootView.findViewById(id);
      if (cardViewProgressConverting == null) {
        break missingId;
      }

      id = R.id.convertFileBtn;
      Button convertFileBtn = rootView.findViewById(id);
      if (convertFileBtn == null) {
        break missingId;
      }

      id = R.id.imageIllustration;
      ImageView imageIllustration = rootView.findViewById(id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.include5;
      // Found as a plain View because only its id matters here; its typed access comes from the
      // binding built on the next line.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // ToolbarNewSimpleBinding.bind runs before the lookups that follow, so anything it throws
      // surfaces ahead of a later missing id.
      ToolbarNewSimpleBinding binding_include5 = ToolbarNewSimpleBinding.bind(include5);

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

      id = R.id.shimmer_container;
      // Assigning the generic findViewById result casts it to ShimmerFrameLayout; a different view
      // type under shimmer_container fails with ClassCastException.
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
      if (shimmerContainerSetting == null) {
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

      // The root cast requires a ConstraintLayout; binding some other root type fails here even if
      // every id was found.
      return new ActivityConverterLayoutBinding((ConstraintLayout) rootView, cardViewConverting,
          cardViewProgressConverting, convertFileBtn, imageIllustration, binding_include5,
          lottieAnimationDone, processingAnimationToWord, progressBarHorizontal,
          shimmerContainerSetting, textViewFileTitle, textViewProgress, textViewProgressTitle,
          txtViewConvertingFileTitle);
    }
    // Example: if convertFileBtn is absent, id stays R.id.convertFileBtn, getResourceName returns
    // package:id/convertFileBtn, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
