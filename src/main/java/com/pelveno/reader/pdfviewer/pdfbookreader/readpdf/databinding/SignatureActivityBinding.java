/*
 * Binds the signature_activity layout: a RecyclerView, a ProgressBar and two included layouts
 * under a ConstraintLayout root. The included layouts are exposed as their own bindings,
 * NativeSmallAd2Binding and ToolbarNewSimpleBinding, rather than as raw views. bind finds each
 * include's root by id and passes it to that binding's bind. A failure inside a nested bind
 * therefore aborts this one too.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class SignatureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallAd2Binding adFrameLayoutLoad;

  @NonNull
  public final ToolbarNewSimpleBinding includeToolbar;

  @NonNull
  public final RecyclerView pdfImagesRev;

  @NonNull
  public final ProgressBar progressBar;

  private SignatureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAd2Binding adFrameLayoutLoad,
      @NonNull ToolbarNewSimpleBinding includeToolbar, @NonNull RecyclerView pdfImagesRev,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.includeToolbar = includeToolbar;
    this.pdfImagesRev = pdfImagesRev;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      // The include is looked up as a plain View because only its root carries this id. Its
      // children are checked by the nested bind below.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, NativeSmallAd2Binding.bind throws its
      // own exception naming that child. includeToolbar and the later views are then never looked
      // up.
      NativeSmallAd2Binding binding_adFrameLayoutLoad = NativeSmallAd2Binding.bind(adFrameLayoutLoad);

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern as the ad include: the toolbar include's children must all exist, or the
      // nested bind throws before pdfImagesRev is checked.
      ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

      id = R.id.pdfImagesRev;
      RecyclerView pdfImagesRev = rootView.findViewById(id);
      if (pdfImagesRev == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The stored fields are the nested bindings, not the include roots, so callers reach
      // included views through includeToolbar and adFrameLayoutLoad.
      return new SignatureActivityBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          binding_includeToolbar, pdfImagesRev, progressBar);
    }
    // Only a missing include root or a missing direct view reaches this message. Missing children
    // of an include are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
