/*
 * Binds the sign_choose layout, whose root is a CardView holding two MaterialButtons, btnDraw and
 * btnPick. The inflate methods and bind share one path, and bind returns an instance only when
 * both buttons are present.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class SignChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDraw;

  @NonNull
  public final MaterialButton btnPick;

  private SignChooseBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDraw,
      @NonNull MaterialButton btnPick) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnPick = btnPick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDraw;
      MaterialButton btnDraw = rootView.findViewById(id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnPick;
      MaterialButton btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      // The root is cast to CardView here, so binding a tree whose root is another view type fails
      // with a ClassCastException even when both buttons exist.
      return new SignChooseBinding((CardView) rootView, btnDraw, btnPick);
    }
    // For example, with btnDraw present and btnPick absent, id is R.id.btnPick and the message
    // ends in a name of the form package:id/btnPick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
