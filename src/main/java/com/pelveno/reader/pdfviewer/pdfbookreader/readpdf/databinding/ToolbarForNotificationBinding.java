/*
 * Binds a toolbar layout holding back, copy and share icons, a header text and a LinearLayout.
 * bind finds those five children by id and throws on the first one missing. The toolLay field is
 * not looked up; it is the root view itself, so toolLay and getRoot() return the same object. The
 * binding can come from inflate or from bind on an existing tree.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ToolbarForNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView copyNotification;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView shareNotification;

  /**
   * Same instance as rootView. It is set from the cast root in bind, not from a findViewById call.
   */
  @NonNull
  public final ConstraintLayout toolLay;

  private ToolbarForNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView copyNotification,
      @NonNull TextView headerText, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView shareNotification, @NonNull ConstraintLayout toolLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.copyNotification = copyNotification;
    this.headerText = headerText;
    this.linearLayout6 = linearLayout6;
    this.shareNotification = shareNotification;
    this.toolLay = toolLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done manually and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.toolbar_for_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked in the order backBtn, copyNotification, headerText, linearLayout6,
      // shareNotification. A view found under the right id but of another class throws
      // ClassCastException on assignment.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copyNotification;
      ImageView copyNotification = rootView.findViewById(id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.shareNotification;
      ImageView shareNotification = rootView.findViewById(id);
      if (shareNotification == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      ConstraintLayout toolLay = (ConstraintLayout) rootView;

      return new ToolbarForNotificationBinding((ConstraintLayout) rootView, backBtn,
          copyNotification, headerText, linearLayout6, shareNotification, toolLay);
    }
    // id holds the lookup that failed. For example, it is R.id.headerText when backBtn and
    // copyNotification were found but headerText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
