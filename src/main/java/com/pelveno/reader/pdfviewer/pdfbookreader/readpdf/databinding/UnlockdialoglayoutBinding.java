/*
 * Binds the unlock dialog layout: two buttons, an image, a password EditText, the imported PDFView
 * and a ProgressBar. bind looks up the six children in field order, stops at the first missing one
 * and throws. Otherwise it returns a holder whose fields are all final, together with the root.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class UnlockdialoglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancels;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final EditText passwords;

  /**
   * The view with id pdfView must be this imported class or a subclass of it. Any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Button unlock;

  @NonNull
  public final ProgressBar unlockPg;

  private UnlockdialoglayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancels,
      @NonNull ImageView imageView7, @NonNull EditText passwords, @NonNull PDFView pdfView,
      @NonNull Button unlock, @NonNull ProgressBar unlockPg) {
    this.rootView = rootView;
    this.cancels = cancels;
    this.imageView7 = imageView7;
    this.passwords = passwords;
    this.pdfView = pdfView;
    this.unlock = unlock;
    this.unlockPg = unlockPg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockdialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockdialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.unlockdialoglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockdialoglayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cancels;
      // Every assignment below casts to the declared field type, so a wrong view class fails with
      // ClassCastException instead of the null check.
      Button cancels = rootView.findViewById(id);
      if (cancels == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.passwords;
      EditText passwords = rootView.findViewById(id);
      if (passwords == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      // The resource id is unlock_pg while the field is unlockPg. A missing view is therefore
      // reported as id/unlock_pg.
      id = R.id.unlock_pg;
      ProgressBar unlockPg = rootView.findViewById(id);
      if (unlockPg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after all six children were
      // found.
      return new UnlockdialoglayoutBinding((ConstraintLayout) rootView, cancels, imageView7,
          passwords, pdfView, unlock, unlockPg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
