/*
 * Holds typed references to the indexbottommenu layout, a ConstraintLayout whose fifteen children
 * form five groups of two ImageViews and a TextView, with names built on favourite, lock, louder,
 * savedFiles and unlock. inflate creates the view tree, and bind resolves all fifteen ids under
 * the root in the order the fields are declared. An instance is created only after every lookup
 * succeeds, so callers can use any field without null checks. The first missing id stops binding
 * with a NullPointerException that names it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class IndexbottommenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * favourite, favouriteicon and favouritetxt are three separate views, two ImageViews and a
   * TextView, each with its own id.
   */
  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView favouriteicon;

  @NonNull
  public final TextView favouritetxt;

  @NonNull
  public final ImageView lockicon;

  /**
   * lockpdf is the ImageView grouped with lockicon and locktxt, but bind checks it second in that
   * group, after lockicon.
   */
  @NonNull
  public final ImageView lockpdf;

  @NonNull
  public final TextView locktxt;

  @NonNull
  public final ImageView loudericon;

  @NonNull
  public final TextView loudertxt;

  /**
   * bind checks pdflouder after loudericon and loudertxt, because the lookups follow name order
   * rather than grouping.
   */
  @NonNull
  public final ImageView pdflouder;

  @NonNull
  public final ImageView savedFiles;

  @NonNull
  public final ImageView savedFilesIcon;

  /**
   * The id constant R.id.savedFilestetxt must exist with exactly this spelling, or this class does
   * not compile.
   */
  @NonNull
  public final TextView savedFilestetxt;

  @NonNull
  public final ImageView unlock;

  @NonNull
  public final ImageView unlockicon;

  @NonNull
  public final TextView unlocktxt;

  /**
   * Private, so instances come only from bind, which passes all fifteen views after checking each
   * one is non-null. Many neighbouring parameters share the ImageView type, so a swapped argument
   * would still compile; the order must match bind's call at its return.
   */
  private IndexbottommenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favourite,
      @NonNull ImageView favouriteicon, @NonNull TextView favouritetxt,
      @NonNull ImageView lockicon, @NonNull ImageView lockpdf, @NonNull TextView locktxt,
      @NonNull ImageView loudericon, @NonNull TextView loudertxt, @NonNull ImageView pdflouder,
      @NonNull ImageView savedFiles, @NonNull ImageView savedFilesIcon,
      @NonNull TextView savedFilestetxt, @NonNull ImageView unlock, @NonNull ImageView unlockicon,
      @NonNull TextView unlocktxt) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.favouriteicon = favouriteicon;
    this.favouritetxt = favouritetxt;
    this.lockicon = lockicon;
    this.lockpdf = lockpdf;
    this.locktxt = locktxt;
    this.loudericon = loudericon;
    this.loudertxt = loudertxt;
    this.pdflouder = pdflouder;
    this.savedFiles = savedFiles;
    this.savedFilesIcon = savedFilesIcon;
    this.savedFilestetxt = savedFilestetxt;
    this.unlock = unlock;
    this.unlockicon = unlockicon;
    this.unlocktxt = unlocktxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexbottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexbottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.indexbottommenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexbottommenuBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order of their names, which is also the field and
    // constructor order, so for example pdflouder comes right after loudertxt. id is set before
    // each search so the failure path names the first absent view.
    missingId: {
      id = R.id.favourite;
      ImageView favourite = rootView.findViewById(id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.favouriteicon;
      ImageView favouriteicon = rootView.findViewById(id);
      if (favouriteicon == null) {
        break missingId;
      }

      id = R.id.favouritetxt;
      TextView favouritetxt = rootView.findViewById(id);
      if (favouritetxt == null) {
        break missingId;
      }

      id = R.id.lockicon;
      ImageView lockicon = rootView.findViewById(id);
      if (lockicon == null) {
        break missingId;
      }

      id = R.id.lockpdf;
      ImageView lockpdf = rootView.findViewById(id);
      if (lockpdf == null) {
        break missingId;
      }

      id = R.id.locktxt;
      TextView locktxt = rootView.findViewById(id);
      if (locktxt == null) {
        break missingId;
      }

      id = R.id.loudericon;
      ImageView loudericon = rootView.findViewById(id);
      if (loudericon == null) {
        break missingId;
      }

      id = R.id.loudertxt;
      TextView loudertxt = rootView.findViewById(id);
      if (loudertxt == null) {
        break missingId;
      }

      id = R.id.pdflouder;
      ImageView pdflouder = rootView.findViewById(id);
      if (pdflouder == null) {
        break missingId;
      }

      id = R.id.savedFiles;
      ImageView savedFiles = rootView.findViewById(id);
      if (savedFiles == null) {
        break missingId;
      }

      id = R.id.savedFilesIcon;
      ImageView savedFilesIcon = rootView.findViewById(id);
      if (savedFilesIcon == null) {
        break missingId;
      }

      id = R.id.savedFilestetxt;
      TextView savedFilestetxt = rootView.findViewById(id);
      if (savedFilestetxt == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageView unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.unlockicon;
      ImageView unlockicon = rootView.findViewById(id);
      if (unlockicon == null) {
        break missingId;
      }

      id = R.id.unlocktxt;
      TextView unlocktxt = rootView.findViewById(id);
      if (unlocktxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is then cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new IndexbottommenuBinding((ConstraintLayout) rootView, favourite, favouriteicon,
          favouritetxt, lockicon, lockpdf, locktxt, loudericon, loudertxt, pdflouder, savedFiles,
          savedFilesIcon, savedFilestetxt, unlock, unlockicon, unlocktxt);
    }
    // Example: if unlockicon is the only absent view, the first thirteen checks pass, id ends as
    // R.id.unlockicon, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
