/*
 * Inflates or wraps the index-header layout and exposes its nine child views as typed final
 * fields, with the root available through getRoot. Both inflate overloads end in bind. bind
 * resolves each id with findViewById in a fixed order and builds the object through the private
 * constructor only when every view was found. A missing view aborts with a NullPointerException
 * naming the first absent id, so callers never receive a partly filled binding. The root must be a
 * ConstraintLayout, because bind casts it without checking.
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

/**
 * Holds direct references to the header's views so callers can skip repeated findViewById lookups;
 * each field is set once in the constructor and never reassigned.
 */
public final class LayoutIndexHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final ImageView hSubscribe;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView indexRateus;

  @NonNull
  public final ImageView indexSearch;

  @NonNull
  public final ConstraintLayout layoutIndexHeader;

  @NonNull
  public final ImageView themeToggleDay;

  @NonNull
  public final ImageView themeToggleNight;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * non-null first.
   */
  private LayoutIndexHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView drawerIcon,
      @NonNull ImageView hSubscribe, @NonNull TextView headerText, @NonNull ImageView indexRateus,
      @NonNull ImageView indexSearch, @NonNull ConstraintLayout layoutIndexHeader,
      @NonNull ImageView themeToggleDay, @NonNull ImageView themeToggleNight) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.drawerIcon = drawerIcon;
    this.hSubscribe = hSubscribe;
    this.headerText = headerText;
    this.indexRateus = indexRateus;
    this.indexSearch = indexSearch;
    this.layoutIndexHeader = layoutIndexHeader;
    this.themeToggleDay = themeToggleDay;
    this.themeToggleNight = themeToggleNight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against; the caller must add the view and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the root's layout
    // attributes be resolved against that parent. Attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_index_header_main, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing view tree, such as one already inflated elsewhere, as well as on the
   * result of inflate.
   */
  @NonNull
  public static LayoutIndexHeaderMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block is left by break on the first null lookup, and id still holds the failing
    // id, which the code after the block turns into a resource name. For example, if drawer_icon
    // is absent, the seven later lookups are skipped and the message names drawer_icon.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = rootView.findViewById(id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.h_subscribe;
      ImageView hSubscribe = rootView.findViewById(id);
      if (hSubscribe == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.index_rateus;
      ImageView indexRateus = rootView.findViewById(id);
      if (indexRateus == null) {
        break missingId;
      }

      id = R.id.index_search;
      ImageView indexSearch = rootView.findViewById(id);
      if (indexSearch == null) {
        break missingId;
      }

      id = R.id.layoutIndexHeader;
      ConstraintLayout layoutIndexHeader = rootView.findViewById(id);
      if (layoutIndexHeader == null) {
        break missingId;
      }

      id = R.id.theme_toggle_day;
      ImageView themeToggleDay = rootView.findViewById(id);
      if (themeToggleDay == null) {
        break missingId;
      }

      id = R.id.theme_toggle_night;
      ImageView themeToggleNight = rootView.findViewById(id);
      if (themeToggleNight == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutIndexHeaderMainBinding((ConstraintLayout) rootView, constraintLayout2,
          drawerIcon, hSubscribe, headerText, indexRateus, indexSearch, layoutIndexHeader,
          themeToggleDay, themeToggleNight);
    }
    // Only reached through a break, so id always holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
