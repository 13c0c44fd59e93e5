/*
 * Binds the activity_pdf_reader layout to typed fields: a nested ad binding, a nested header
 * binding, a RecyclerView, a ProgressBar, a ConstraintLayout and six ImageViews. inflate creates
 * the view tree and hands its root to bind. bind resolves every child in the order the fields are
 * declared and wraps the two included sections in their own bindings. The first lookup that
 * returns null stops the search and becomes a NullPointerException naming that id, so a returned
 * binding has every field filled.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the binding built from the ad view found in the layout, so callers reach the ad's
     * children through it.
     */
    @NonNull
    public final NativeSmallAd2Binding adFrameLayoutLoadIndex;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ImageView forward;

    /**
     * Follows the same pattern as the ad field: the found header view is wrapped by
     * LayoutIndexHeaderBinding.bind.
     */
    @NonNull
    public final LayoutIndexHeaderBinding header;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerviews;

    @NonNull
    public final ImageView rewind;

    @NonNull
    public final ImageView stop;

    /**
     * Private, so that only bind can create an instance, and only after all eleven lookups
     * succeed.
     */
    private ActivityPdfReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeSmallAd2Binding adFrameLayoutLoadIndex,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView forward,
            @NonNull LayoutIndexHeaderBinding header, @NonNull ImageView imageView22,
            @NonNull ImageView imageView6, @NonNull ImageView play,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviews,
            @NonNull ImageView rewind, @NonNull ImageView stop) {
        this.rootView = rootView;
        this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
        this.constraintLayout7 = constraintLayout7;
        this.forward = forward;
        this.header = header;
        this.imageView22 = imageView22;
        this.imageView6 = imageView6;
        this.play = play;
        this.progressBar = progressBar;
        this.recyclerviews = recyclerviews;
        this.rewind = rewind;
        this.stop = stop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root comes back unattached, and the caller places it, for
        // instance with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true inflate would return the parent
        // and bind would look for children from the wrong view.
        View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame_layout_load_index;
            View adFrameLayoutLoadIndex = rootView.findViewById(id);
            if (adFrameLayoutLoadIndex == null) {
                break missingId;
            }
            NativeSmallAd2Binding binding_adFrameLayoutLoadIndex = NativeSmallAd2Binding.bind(adFrameLayoutLoadIndex);

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.forward;
            ImageView forward = (ImageView) rootView.findViewById(id);
            if (forward == null) {
                break missingId;
            }

            // Lookup order matters for the error message: if both header and play were absent, the
            // exception names header, because header is checked first.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            LayoutIndexHeaderBinding binding_header = LayoutIndexHeaderBinding.bind(header);

            id = R.id.imageView22;
            ImageView imageView22 = (ImageView) rootView.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerviews;
            RecyclerView recyclerviews = (RecyclerView) rootView.findViewById(id);
            if (recyclerviews == null) {
                break missingId;
            }

            id = R.id.rewind;
            ImageView rewind = (ImageView) rootView.findViewById(id);
            if (rewind == null) {
                break missingId;
            }

            // Unlike the other lookups here, this id constant comes from the Material Components R
            // class, so the stop view in the layout must carry that same id for the lookup to
            // succeed.
            id = com.google.android.material.R.id.stop;
            ImageView stop = (ImageView) rootView.findViewById(id);
            if (stop == null) {
                break missingId;
            }

            // The cast of rootView assumes the layout's root is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityPdfReaderBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoadIndex, constraintLayout7, forward, binding_header,
                    imageView22, imageView6, play, progressBar, recyclerviews, rewind, stop);
        }
        // This line runs only after a break; with the stop view missing, for example, the message
        // would end in :id/stop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
