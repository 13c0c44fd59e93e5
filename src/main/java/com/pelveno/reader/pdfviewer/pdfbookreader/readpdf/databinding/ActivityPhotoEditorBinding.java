/*
 * Binds the photo editor layout's root and seventeen named views as typed final fields. One of
 * them, adFrameLayoutLoadIndex, is not kept as a plain view: bind passes the found view to
 * NativeSmallAd2Binding.bind and stores the binding that call returns. inflate produces the view
 * tree and hands it to bind. bind finds each view by id in a fixed order and either constructs the
 * binding with all of them or throws, naming the first id it could not find.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityPhotoEditorBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the included layout's binding rather than as a View, because bind wraps the found
   * view with NativeSmallAd2Binding.bind before storing it.
   */
  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

  @NonNull
  public final LinearLayout bottomL1;

  /**
   * Both seek bars are typed SeekBar, so a view with this id but of another type fails with
   * ClassCastException at the assignment inside bind, not with the missing-view exception.
   */
  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final SeekBar contrastBar;

  @NonNull
  public final LinearLayout filterbtn;

  @NonNull
  public final ImageView filterimg;

  @NonNull
  public final RecyclerView filtersRV;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextActivity;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout leftRightControls;

  @NonNull
  public final LinearLayout levelbtn;

  @NonNull
  public final ImageView levelimg;

  @NonNull
  public final LinearLayout levelsV;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, once every lookup has returned non-null.
   */
  private ActivityPhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull LinearLayout bottomL1,
      @NonNull SeekBar brightnessBar, @NonNull SeekBar contrastBar,
      @NonNull LinearLayout filterbtn, @NonNull ImageView filterimg,
      @NonNull RecyclerView filtersRV, @NonNull ImageView ivNext, @NonNull ImageView ivNextActivity,
      @NonNull ImageView ivPrev, @NonNull ImageView ivPreview,
      @NonNull LinearLayout leftRightControls, @NonNull LinearLayout levelbtn,
      @NonNull ImageView levelimg, @NonNull LinearLayout levelsV, @NonNull TextView tvCount,
      @NonNull View v) {
    this.rootView = rootView;
    this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
    this.bottomL1 = bottomL1;
    this.brightnessBar = brightnessBar;
    this.contrastBar = contrastBar;
    this.filterbtn = filterbtn;
    this.filterimg = filterimg;
    this.filtersRV = filtersRV;
    this.ivNext = ivNext;
    this.ivNextActivity = ivNextActivity;
    this.ivPrev = ivPrev;
    this.ivPreview = ivPreview;
    this.leftRightControls = leftRightControls;
    this.levelbtn = levelbtn;
    this.levelimg = levelimg;
    this.levelsV = levelsV;
    this.tvCount = tvCount;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was absent.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.adFrameLayoutLoadIndex;
      // Looked up as a plain View because only its presence is checked at this step; the typed
      // binding is built from it on the next step.
      View adFrameLayoutLoadIndex = rootView.findViewById(id);
      if (adFrameLayoutLoadIndex == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything NativeSmallAd2Binding.bind throws surfaces
      // before a later missing view in this layout would be reported.
      NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

      id = R.id.bottomL1;
      LinearLayout bottomL1 = rootView.findViewById(id);
      if (bottomL1 == null) {
        break missingId;
      }

      id = R.id.brightnessBar;
      SeekBar brightnessBar = rootView.findViewById(id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.contrastBar;
      SeekBar contrastBar = rootView.findViewById(id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.filterbtn;
      LinearLayout filterbtn = rootView.findViewById(id);
      if (filterbtn == null) {
        break missingId;
      }

      id = R.id.filterimg;
      ImageView filterimg = rootView.findViewById(id);
      if (filterimg == null) {
        break missingId;
      }

      id = R.id.filtersRV;
      RecyclerView filtersRV = rootView.findViewById(id);
      if (filtersRV == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNextActivity;
      ImageView ivNextActivity = rootView.findViewById(id);
      if (ivNextActivity == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.leftRightControls;
      LinearLayout leftRightControls = rootView.findViewById(id);
      if (leftRightControls == null) {
        break missingId;
      }

      id = R.id.levelbtn;
      LinearLayout levelbtn = rootView.findViewById(id);
      if (levelbtn == null) {
        break missingId;
      }

      id = R.id.levelimg;
      ImageView levelimg = rootView.findViewById(id);
      if (levelimg == null) {
        break missingId;
      }

      id = R.id.levelsV;
      LinearLayout levelsV = rootView.findViewById(id);
      if (levelsV == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ActivityPhotoEditorBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoadIndex,
          bottomL1, brightnessBar, contrastBar, filterbtn, filterimg, filtersRV, ivNext,
          ivNextActivity, ivPrev, ivPreview, leftRightControls, levelbtn, levelimg, levelsV,
          tvCount, v);
    }
    // getResourceName renders the saved id as package:type/entry. For example, a tree without
    // brightnessBar fails with a message ending in id/brightnessBar. Only the first absent view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
