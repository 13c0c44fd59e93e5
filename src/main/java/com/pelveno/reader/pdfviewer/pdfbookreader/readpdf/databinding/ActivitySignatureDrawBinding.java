/*
 * Binds the signature-drawing layout to typed fields: an ad container and a toolbar, each wrapped
 * in its own nested binding, plus a title, a card, and done and reset buttons. The inflate
 * overloads inflate activity_signature_draw and delegate to bind, which also accepts a root
 * inflated elsewhere. bind checks the six required views in declaration order and stops at the
 * first absent one with a NullPointerException naming it. Once built, the instance only exposes
 * these references and keeps no other state.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivitySignatureDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoad;

  @NonNull
  public final TextView addSignatureTitle;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Button doneSignatureBtn;

  @NonNull
  public final ToolbarNewSimpleBinding includeToolbar;

  @NonNull
  public final Button resetSignatureBtn;

  private ActivitySignatureDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoad, @NonNull TextView addSignatureTitle,
      @NonNull MaterialCardView cardView, @NonNull Button doneSignatureBtn,
      @NonNull ToolbarNewSimpleBinding includeToolbar, @NonNull Button resetSignatureBtn) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.addSignatureTitle = addSignatureTitle;
    this.cardView = cardView;
    this.doneSignatureBtn = doneSignatureBtn;
    this.includeToolbar = includeToolbar;
    this.resetSignatureBtn = resetSignatureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside the inflater, so bind always receives
    // the layout root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_signature_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureDrawBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw,
    // carrying whichever ID was assigned last.
    missingId: {
      // This ID comes from the com.evtavo.office.officereader R class and not from this app's own
      // R. Changing the import or renaming the ID in that module breaks the lookup.
      id = com.evtavo.office.officereader.R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The ad container is wrapped right after it is found, so the nested binding's own lookups
      // run before the title, card and button checks.
      NativeSmallAd2Binding binding_adFrameLayoutLoad = NativeSmallAd2Binding.bind(adFrameLayoutLoad);

      id = R.id.addSignatureTitle;
      TextView addSignatureTitle = rootView.findViewById(id);
      if (addSignatureTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doneSignatureBtn;
      Button doneSignatureBtn = rootView.findViewById(id);
      if (doneSignatureBtn == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The toolbar is fetched as a plain View because only its nested binding is stored, not the
      // view itself.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

      id = R.id.resetSignatureBtn;
      Button resetSignatureBtn = rootView.findViewById(id);
      if (resetSignatureBtn == null) {
        break missingId;
      }

      // The constructor keeps the nested bindings in place of the raw ad and toolbar views, and
      // the cast means only a ConstraintLayout root is accepted.
      return new ActivitySignatureDrawBinding((ConstraintLayout) rootView,
          binding_adFrameLayoutLoad, addSignatureTitle, cardView, doneSignatureBtn,
          binding_includeToolbar, resetSignatureBtn);
    }
    // Because id holds the last ID assigned, a layout missing resetSignatureBtn yields a message
    // whose resource name ends in id/resetSignatureBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
