/*
 * Holds typed references to the three children of the activity_pdf_view layout: a nested ad
 * binding, a nested header binding and a PDFView. inflate creates the tree unattached and passes
 * its root to bind. bind checks the children in order and throws on the first one missing, so
 * every field of a returned binding is set.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityPdfViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

    @NonNull
    public final LayoutPdfViewHeaderBinding header;

    /**
     * bind casts the found view to PDFView, so this id must sit on a PDFView in the layout, or the
     * cast throws ClassCastException.
     */
    @NonNull
    public final PDFView pdfView;

    private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex,
            @NonNull LayoutPdfViewHeaderBinding header, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
        this.header = header;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs;
        // attaching happens through the addView below.
        View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
        // If attachToParent is true while parent is null, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame_layout_load_index;
            View adFrameLayoutLoadIndex = rootView.findViewById(id);
            if (adFrameLayoutLoadIndex == null) {
                break missingId;
            }
            NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            LayoutPdfViewHeaderBinding binding_header = LayoutPdfViewHeaderBinding.bind(header);

            id = R.id.pdfView;
            PDFView pdfView = (PDFView) rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new ActivityPdfViewBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoadIndex, binding_header, pdfView);
        }
        // If only the header view were missing, the ad binding would already be built and the
        // message would end in :id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
