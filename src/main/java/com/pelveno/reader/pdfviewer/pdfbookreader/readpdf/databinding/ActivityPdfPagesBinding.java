/*
 * Holds typed references to the views of the activity_pdf_pages layout: a nested ad binding, a
 * ConstraintLayout, a nested toolbar binding, a RecyclerView and a ProgressBar. inflate builds the
 * layout and passes its root to bind, and bind can also be called directly on a root already
 * inflated from that layout. bind resolves the five children one by one in declaration order and
 * either builds the binding or throws with the first id it could not find, so a returned object
 * never holds a missing view.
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

public final class ActivityPdfPagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a nested binding rather than a View: bind passes the found view to
     * NativeSmallAd2Binding.bind and stores the result.
     */
    @NonNull
    public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ToolbarNewSimpleBinding includeToolbar;

    @NonNull
    public final RecyclerView pdfImagesRev;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ActivityPdfPagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex,
            @NonNull ConstraintLayout constraintLayout8, @NonNull ToolbarNewSimpleBinding includeToolbar,
            @NonNull RecyclerView pdfImagesRev, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
        this.constraintLayout8 = constraintLayout8;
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
    public static ActivityPdfPagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like passing a null parent and false: nothing is attached, and the root's layout
        // params are not sized for any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfPagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root pointing at the layout's own root, which
        // bind needs; with true, the returned view would be the parent.
        View root = inflater.inflate(R.layout.activity_pdf_pages, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfPagesBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame_layout_load_index;
            View adFrameLayoutLoadIndex = rootView.findViewById(id);
            if (adFrameLayoutLoadIndex == null) {
                break missingId;
            }
            NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

            // findViewById searches the whole subtree under rootView, so this finds the view at
            // any depth, not only among direct children.
            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarNewSimpleBinding binding_includeToolbar = ToolbarNewSimpleBinding.bind(includeToolbar);

            id = R.id.pdfImagesRev;
            RecyclerView pdfImagesRev = (RecyclerView) rootView.findViewById(id);
            if (pdfImagesRev == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView is cast here, so a layout whose root is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view error.
            return new ActivityPdfPagesBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoadIndex, constraintLayout8, binding_includeToolbar,
                    pdfImagesRev, progressBar);
        }
        // id still holds the value set just before the failing lookup; if progressBar were absent,
        // getResourceName would give a name ending in :id/progressBar for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
