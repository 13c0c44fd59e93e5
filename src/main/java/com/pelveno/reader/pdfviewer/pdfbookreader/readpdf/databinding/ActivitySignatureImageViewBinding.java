/*
 * Binds the signature-image layout to typed fields: an ad container and a toolbar as nested
 * bindings, a card, a progress bar, and buttons to add a sticker signature and to save. A caller
 * gets an instance from an inflate overload, which inflates activity_signature_image_view and
 * forwards the root to bind, or from bind on an existing root. bind resolves the six required
 * views in field order, and the first one absent ends it with a NullPointerException naming that
 * ID. The returned object only holds final references to these views.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivitySignatureImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoad;

  @NonNull
  public final Button addStickerSignatureBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ToolbarNewSimpleBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveSignatureBtn;

  private ActivitySignatureImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoad, @NonNull Button addStickerSignatureBtn,
      @NonNull MaterialCardView cardView, @NonNull ToolbarNewSimpleBinding includeToolbar,
      @NonNull ProgressBar progressBar, @NonNull Button saveSignatureBtn) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.addStickerSignatureBtn = addStickerSignatureBtn;
    this.cardView = cardView;
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
    this.saveSignatureBtn = saveSignatureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attachment, so no layout parameters come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView does so afterwards, only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Every check below assigns id first, so leaving the block by break keeps the ID of the view
    // that was not found.
    missingId: {
      // The ad container ID is read from the com.evtavo.office.officereader R class, so it depends
      // on that module keeping the same ID name.
      id = com.evtavo.office.officereader.R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The nested ad binding is created immediately, before the sticker, card, toolbar, progress
      // and save lookups.
      NativeSmallAd2Binding binding_adFrameLayoutLoad = NativeSmallAd2Binding.bind(adFrameLayoutLoad);

      id = R.id.addStickerSignatureBtn;
      Button addStickerSignatureBtn = rootView.findViewById(id);
      if (addStickerSignatureBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The toolbar is held as a plain View only long enough to build its nested binding.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

      // The resource name progress_bar differs from the field name progressBar, so renaming one
      // does not rename the other.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveSignatureBtn;
      Button saveSignatureBtn = rootView.findViewById(id);
      if (saveSignatureBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the raw ad and toolbar views
      // are replaced by their bindings.
      return new ActivitySignatureImageViewBinding((ConstraintLayout) rootView,
          binding_adFrameLayoutLoad, addStickerSignatureBtn, cardView, binding_includeToolbar,
          progressBar, saveSignatureBtn);
    }
    // For example, if saveSignatureBtn is the first view absent, id still equals that ID here, and
    // the exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
