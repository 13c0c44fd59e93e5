/*
 * Gives typed access to the views of the subscribe dialog layout. inflate builds the tree from
 * R.layout.subscribedialog and passes its root to bind. bind looks up twelve child views by id,
 * checks each one for null, and stores them with the root in final fields. A caller either
 * inflates a new tree or calls bind on a tree it already has. In both cases the returned object
 * never changes afterwards.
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

public final class SubscribedialogBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout, so the layout must have a
   * ConstraintLayout at its top or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView8;

  /**
   * Looked up from the root like every other field. findViewById searches the whole subtree, so it
   * does not matter that pricetxt may sit inside this layout.
   */
  @NonNull
  public final ConstraintLayout priceTxtLayout;

  @NonNull
  public final TextView pricetxt;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private SubscribedialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView imageView17, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout priceTxtLayout, @NonNull TextView pricetxt,
      @NonNull Button subscribe, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView24, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageView17 = imageView17;
    this.imageView8 = imageView8;
    this.priceTxtLayout = priceTxtLayout;
    this.pricetxt = pricetxt;
    this.subscribe = subscribe;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView24 = textView24;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root instead of the parent. The
    // parent, when present, only supplies layout params. Attaching is done by hand below, so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.subscribedialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    // inflate(inflater) avoids this by always passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one is
      // reported. Each assignment also casts the result. A view with the right id but a different
      // class therefore throws ClassCastException here instead of reaching the null check.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.priceTxtLayout;
      ConstraintLayout priceTxtLayout = rootView.findViewById(id);
      if (priceTxtLayout == null) {
        break missingId;
      }

      id = R.id.pricetxt;
      TextView pricetxt = rootView.findViewById(id);
      if (pricetxt == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups succeed, so a missing id is reported before a
      // wrong root type would be.
      return new SubscribedialogBinding((ConstraintLayout) rootView, cancel, imageView17, imageView8,
          priceTxtLayout, pricetxt, subscribe, textView10, textView11, textView12, textView24,
          textView7, textView8);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message ends
    // with, for example, id/textView8 when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
