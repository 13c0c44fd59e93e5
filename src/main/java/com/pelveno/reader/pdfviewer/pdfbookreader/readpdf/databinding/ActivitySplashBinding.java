/*
 * Binds the splash layout to typed fields: a nested small ad binding, a get-started button built
 * as a ConstraintLayout, an image, a Lottie loading animation and a text label. The inflate
 * overloads inflate activity_splash and delegate to bind, which can also wrap an already inflated
 * root. bind resolves the five required views in order and throws a NullPointerException naming
 * the first missing ID. The result holds only final references set in the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallAdBinding adFrameLayout;

  @NonNull
  public final ConstraintLayout getStartedBtn;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView text;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallAdBinding adFrameLayout, @NonNull ConstraintLayout getStartedBtn,
      @NonNull ImageView imageView23, @NonNull LottieAnimationView loading,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.getStartedBtn = getStartedBtn;
    this.imageView23 = imageView23;
    this.loading = loading;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below and only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the first missing ID in place for the message.
    missingId: {
      id = R.id.adFrameLayout;
      View adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }
      // This screen wraps its ad container in NativeSmallAdBinding rather than the
      // NativeSmallAd2Binding used by the other screens in this document.
      NativeSmallAdBinding binding_adFrameLayout = NativeSmallAdBinding.bind(adFrameLayout);

      id = R.id.getStartedBtn;
      // The get-started control is a ConstraintLayout, not a Button, so the layout must keep that
      // view type for this ID.
      ConstraintLayout getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast accepts only a ConstraintLayout root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adFrameLayout,
          getStartedBtn, imageView23, loading, text);
    }
    // For example, if the loading animation is absent, the lookup of text is skipped and the
    // message names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
