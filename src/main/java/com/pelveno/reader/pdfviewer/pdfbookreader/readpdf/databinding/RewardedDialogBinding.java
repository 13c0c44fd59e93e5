/*
 * Exposes the rewarded_dialog layout's close icon, image, two buttons and text view as typed
 * non-null fields. inflate produces the view tree and hands its root to bind. bind looks up five
 * IDs in turn, then either builds the holder or throws, naming the first missing ID; getRoot
 * returns that same root.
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

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

/** Helper class to handle ViewBinding for RewardedDialog */
public final class RewardedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout only after all five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final Button reward;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so every instance comes from bind, with each argument already found.
   */
  private RewardedDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose,
      @NonNull ImageView imageView16,
      @NonNull Button reward,
      @NonNull Button subscribe,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.imageView16 = imageView16;
    this.reward = reward;
    this.subscribe = subscribe;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and its layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater returns this layout's root.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID of the lookup in progress, so a break carries that ID to the error below.
      id = R.id.dialogClose;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.reward;
      Button reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new RewardedDialogBinding((ConstraintLayout) rootView, dialogClose, imageView16,
          reward, subscribe, textView2);
    }
    // Example: a layout lacking subscribe breaks with id equal to R.id.subscribe, and the thrown
    // NullPointerException names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
