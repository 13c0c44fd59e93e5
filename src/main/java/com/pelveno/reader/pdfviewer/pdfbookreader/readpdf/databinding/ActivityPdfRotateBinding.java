/*
 * Gives typed access to the views of the activity_pdf_rotate layout, including a nested medium ad
 * binding and a nested toolbar binding. inflate inflates the layout unattached, optionally adds it
 * to a parent, and passes the root to bind. bind checks seven children in field order and builds
 * each nested binding as soon as its view is found. It throws a NullPointerException naming the
 * first absent id, and only when all seven are present does it call the private constructor.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R;

public final class ActivityPdfRotateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the result of NativeAdForMediumBinding.bind applied to the found ad view, not the view
     * itself.
     */
    @NonNull
    public final NativeAdForMediumBinding adFrameLayoutLoad;

    @NonNull
    public final ConstraintLayout cardViewConverting;

    @NonNull
    public final Button convertFileBtn;

    @NonNull
    public final ImageView imageView21;

    /**
     * Another nested binding, built from the view with id include5 by
     * ToolbarNewSimpleBinding.bind.
     */
    @NonNull
    public final ToolbarNewSimpleBinding include5;

    @NonNull
    public final ImageView removeFile;

    @NonNull
    public final TextView textViewFileTitle;

    /**
     * Reachable only from bind, which passes views it has already checked for null.
     */
    private ActivityPdfRotateBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeAdForMediumBinding adFrameLayoutLoad,
            @NonNull ConstraintLayout cardViewConverting, @NonNull Button convertFileBtn,
            @NonNull ImageView imageView21, @NonNull ToolbarNewSimpleBinding include5,
            @NonNull ImageView removeFile, @NonNull TextView textViewFileTitle) {
        this.rootView = rootView;
        this.adFrameLayoutLoad = adFrameLayoutLoad;
        this.cardViewConverting = cardViewConverting;
        this.convertFileBtn = convertFileBtn;
        this.imageView21 = imageView21;
        this.include5 = include5;
        this.removeFile = removeFile;
        this.textViewFileTitle = textViewFileTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfRotateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfRotateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to LayoutInflater stays false so the returned view is the layout root
        // that bind expects; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_pdf_rotate, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfRotateBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            // This id comes from the com.evtavo.office.officereader R class, so the layout must
            // declare that id for the lookup to succeed.
            id = com.evtavo.office.officereader.R.id.adFrameLayoutLoad;
            View adFrameLayoutLoad = rootView.findViewById(id);
            if (adFrameLayoutLoad == null) {
                break missingId;
            }
            NativeAdForMediumBinding binding_adFrameLayoutLoad = NativeAdForMediumBinding.bind(adFrameLayoutLoad);

            // From here on, every lookup uses an id from this app's own R class.
            id = R.id.cardView_converting;
            ConstraintLayout cardViewConverting = (ConstraintLayout) rootView.findViewById(id);
            if (cardViewConverting == null) {
                break missingId;
            }

            id = R.id.convertFileBtn;
            Button convertFileBtn = (Button) rootView.findViewById(id);
            if (convertFileBtn == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = (ImageView) rootView.findViewById(id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.include5;
            View include5 = rootView.findViewById(id);
            if (include5 == null) {
                break missingId;
            }
            ToolbarNewSimpleBinding binding_include5 = ToolbarNewSimpleBinding.bind(include5);

            id = R.id.remove_file;
            ImageView removeFile = (ImageView) rootView.findViewById(id);
            if (removeFile == null) {
                break missingId;
            }

            id = R.id.textViewFileTitle;
            TextView textViewFileTitle = (TextView) rootView.findViewById(id);
            if (textViewFileTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though all views were found.
            return new ActivityPdfRotateBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoad, cardViewConverting, convertFileBtn, imageView21,
                    binding_include5, removeFile, textViewFileTitle);
        }
        // For example, if the remove_file view is absent, the checks stop there and the message
        // ends in :id/remove_file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
