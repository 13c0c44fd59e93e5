/*
 * Binds the lock dialog layout: cancel and lock buttons, an image, a progress bar, a password
 * EditText and the root itself. bind looks up five child ids and throws a NullPointerException
 * naming the first one missing. The main field is not looked up; it is the root view cast to
 * ConstraintLayout. inflate creates the layout and always finishes in bind.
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

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class LockdialoglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button lock;

  @NonNull
  public final ProgressBar lockPg;

  /**
   * Refers to the same object as rootView, so main and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText password;

  private LockdialoglayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ImageView imageView7, @NonNull Button lock, @NonNull ProgressBar lockPg,
      @NonNull ConstraintLayout main, @NonNull EditText password) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageView7 = imageView7;
    this.lock = lock;
    this.lockPg = lockPg;
    this.main = main;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockdialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockdialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lockdialoglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockdialoglayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is cancel, imageView7, lock, lock_pg, password; the id assigned last before a break is
    // the one reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lock;
      Button lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lock_pg;
      ProgressBar lockPg = rootView.findViewById(id);
      if (lockPg == null) {
        break missingId;
      }

      // Taken straight from rootView, so no findViewById call or null check is made, and id is not
      // updated for this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main.
      return new LockdialoglayoutBinding((ConstraintLayout) rootView, cancel, imageView7, lock,
          lockPg, main, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
