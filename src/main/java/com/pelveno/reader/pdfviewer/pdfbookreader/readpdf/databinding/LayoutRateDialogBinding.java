/*
 * Binds the rating dialog layout and exposes each view as a final field: two buttons, an emoji
 * image, three text views, a ScaleRatingBar and a LottieAnimationView. Callers get an instance
 * from inflate or bind. bind resolves the eight ids in declaration order and either returns a
 * fully populated object or throws a NullPointerException naming the first missing id. The root is
 * reachable through getRoot.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the same views for its lifetime.
 */
public final class LayoutRateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCross;

  @NonNull
  public final Button dialogRateBtn;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView happyText;

  @NonNull
  public final TextView likeOurAppText;

  @NonNull
  public final TextView rateUSText;

  /**
   * Typed as the third-party ScaleRatingBar, so the layout must declare that class for this view;
   * otherwise the generic findViewById result fails with ClassCastException when assigned.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Same rule as ratingBar: the view with rating_Lottie must be a LottieAnimationView or the
   * assignment in bind throws.
   */
  @NonNull
  public final LottieAnimationView ratingLottie;

  private LayoutRateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogCross,
      @NonNull Button dialogRateBtn, @NonNull ImageView emoji, @NonNull TextView happyText,
      @NonNull TextView likeOurAppText, @NonNull TextView rateUSText,
      @NonNull ScaleRatingBar ratingBar, @NonNull LottieAnimationView ratingLottie) {
    this.rootView = rootView;
    this.dialogCross = dialogCross;
    this.dialogRateBtn = dialogRateBtn;
    this.emoji = emoji;
    this.happyText = happyText;
    this.likeOurAppText = likeOurAppText;
    this.rateUSText = rateUSText;
    this.ratingBar = ratingBar;
    this.ratingLottie = ratingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rate_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as dialog_cross, dialog_rate_btn, emoji, happy_text, like_our_app_text,
    // rateUS_TEXT, rating_bar, rating_Lottie. For example, with both emoji and rating_bar absent,
    // the error names emoji.
    missingId: {
      id = R.id.dialog_cross;
      Button dialogCross = rootView.findViewById(id);
      if (dialogCross == null) {
        break missingId;
      }

      id = R.id.dialog_rate_btn;
      Button dialogRateBtn = rootView.findViewById(id);
      if (dialogRateBtn == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = rootView.findViewById(id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.happy_text;
      TextView happyText = rootView.findViewById(id);
      if (happyText == null) {
        break missingId;
      }

      id = R.id.like_our_app_text;
      TextView likeOurAppText = rootView.findViewById(id);
      if (likeOurAppText == null) {
        break missingId;
      }

      id = R.id.rateUS_TEXT;
      TextView rateUSText = rootView.findViewById(id);
      if (rateUSText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_Lottie;
      LottieAnimationView ratingLottie = rootView.findViewById(id);
      if (ratingLottie == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new LayoutRateDialogBinding((ConstraintLayout) rootView, dialogCross, dialogRateBtn,
          emoji, happyText, likeOurAppText, rateUSText, ratingBar, ratingLottie);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
