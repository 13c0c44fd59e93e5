/*
 * Binds the activity_pdf_sign layout to fourteen typed fields. Among them are a nested ad binding,
 * a PDSViewPager, a FrameLayout, a LinearLayout overlay, a ProgressBar, four ConstraintLayouts,
 * and several ImageViews and TextViews. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and then calls bind on the root. bind looks each child up by id in field
 * order, wraps the ad view in its own binding, and throws a NullPointerException naming the first
 * id it cannot find. A binding returned from bind or inflate therefore holds every view.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.Document.PDSViewPager;

public final class ActivityPdfSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ad view is stored through NativeSmallAd2Binding.bind, so its inner views are reached
     * through this field.
     */
    @NonNull
    public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ConstraintLayout docviewer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView ivAddSign;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout pageNumberOverlay;

    @NonNull
    public final TextView pageNumberTxt;

    @NonNull
    public final ProgressBar savingProgress;

    @NonNull
    public final ConstraintLayout toolLay;

    /**
     * Typed as PDSViewPager; bind casts the found view to that class, so the layout must use it
     * for this id or the cast throws ClassCastException.
     */
    @NonNull
    public final PDSViewPager viewpager;

    /**
     * Private; bind is the only caller and passes fourteen views that have all passed the null
     * checks.
     */
    private ActivityPdfSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex, @NonNull ImageView backBtn,
            @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout docviewer,
            @NonNull FrameLayout frameContainer, @NonNull TextView headerText,
            @NonNull ImageView ivAddSign, @NonNull ImageView ivSave,
            @NonNull ConstraintLayout layout, @NonNull LinearLayout pageNumberOverlay,
            @NonNull TextView pageNumberTxt, @NonNull ProgressBar savingProgress,
            @NonNull ConstraintLayout toolLay, @NonNull PDSViewPager viewpager) {
        this.rootView = rootView;
        this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
        this.backBtn = backBtn;
        this.constraintLayout9 = constraintLayout9;
        this.docviewer = docviewer;
        this.frameContainer = frameContainer;
        this.headerText = headerText;
        this.ivAddSign = ivAddSign;
        this.ivSave = ivSave;
        this.layout = layout;
        this.pageNumberOverlay = pageNumberOverlay;
        this.pageNumberTxt = pageNumberTxt;
        this.savingProgress = savingProgress;
        this.toolLay = toolLay;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfSignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; bind relies on that to search the
        // layout's own tree, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_pdf_sign, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfSignBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame_layout_load_index;
            View adFrameLayoutLoadIndex = rootView.findViewById(id);
            if (adFrameLayoutLoadIndex == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before any of the other
            // thirteen lookups run.
            NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

            id = R.id.backBtn;
            ImageView backBtn = (ImageView) rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.docviewer;
            ConstraintLayout docviewer = (ConstraintLayout) rootView.findViewById(id);
            if (docviewer == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.iv_add_sign;
            ImageView ivAddSign = (ImageView) rootView.findViewById(id);
            if (ivAddSign == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = (ImageView) rootView.findViewById(id);
            if (ivSave == null) {
                break missingId;
            }

            // This constant is taken from the Material Components R class rather than the app's R,
            // so the ConstraintLayout must carry that exact id in the layout for the lookup to
            // return it.
            id = com.google.android.material.R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.pageNumberOverlay;
            LinearLayout pageNumberOverlay = (LinearLayout) rootView.findViewById(id);
            if (pageNumberOverlay == null) {
                break missingId;
            }

            id = R.id.pageNumberTxt;
            TextView pageNumberTxt = (TextView) rootView.findViewById(id);
            if (pageNumberTxt == null) {
                break missingId;
            }

            id = R.id.savingProgress;
            ProgressBar savingProgress = (ProgressBar) rootView.findViewById(id);
            if (savingProgress == null) {
                break missingId;
            }

            id = R.id.toolLay;
            ConstraintLayout toolLay = (ConstraintLayout) rootView.findViewById(id);
            if (toolLay == null) {
                break missingId;
            }

            // This is the last lookup; if it fails, every earlier view was found and the error
            // names only the viewpager id.
            id = R.id.viewpager;
            PDSViewPager viewpager = (PDSViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Because rootView is cast here, a layout whose root is not a ConstraintLayout throws
            // ClassCastException.
            return new ActivityPdfSignBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoadIndex, backBtn, constraintLayout9, docviewer,
                    frameContainer, headerText, ivAddSign, ivSave, layout, pageNumberOverlay,
                    pageNumberTxt, savingProgress, toolLay, viewpager);
        }
        // id holds the constant assigned just before the failed lookup; for a missing
        // pageNumberTxt, the message would end in :id/pageNumberTxt, the package:type/entry form
        // that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
