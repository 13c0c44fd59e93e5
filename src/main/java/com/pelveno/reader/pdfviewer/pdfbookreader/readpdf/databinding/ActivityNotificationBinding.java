/*
 * Wraps a view tree inflated from the activity_notification layout and keeps direct references to
 * its five required children, so callers need no repeated lookups. Callers either call inflate,
 * which inflates the layout and passes its root to bind, or call bind on a root already inflated
 * from that layout. bind looks the children up in a fixed order and wraps the ad and toolbar
 * includes in their own binding objects. It throws on the first child it cannot find, and
 * afterwards getRoot returns the top ConstraintLayout.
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

public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included ad container rather than the raw view, so the container's
     * own children are reached through it.
     */
    @NonNull
    public final NativeSmallAdBinding adFrameLayoutLoadIndex;

    @NonNull
    public final ToolbarForNotificationBinding include6;

    @NonNull
    public final TextView notificationBody;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView notificationTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeSmallAdBinding adFrameLayoutLoadIndex,
            @NonNull ToolbarForNotificationBinding include6, @NonNull TextView notificationBody,
            @NonNull ImageView notificationImage, @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.adFrameLayoutLoadIndex = adFrameLayoutLoadIndex;
        this.include6 = include6;
        this.notificationBody = notificationBody;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere, so the caller must place it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument stays false so that the returned view is the layout's own root,
        // which bind searches from; with true, LayoutInflater would return the parent instead, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        // If attachToParent is true while parent is null, this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame_layout_load_index;
            View adFrameLayoutLoadIndex = rootView.findViewById(id);
            if (adFrameLayoutLoadIndex == null) {
                break missingId;
            }
            NativeSmallAdBinding binding_adFrameLayoutLoadIndex = NativeSmallAdBinding.bind(adFrameLayoutLoadIndex);

            id = R.id.include6;
            View include6 = rootView.findViewById(id);
            if (include6 == null) {
                break missingId;
            }
            ToolbarForNotificationBinding binding_include6 = ToolbarForNotificationBinding.bind(include6);

            id = R.id.notificationBody;
            TextView notificationBody = (TextView) rootView.findViewById(id);
            if (notificationBody == null) {
                break missingId;
            }

            id = R.id.notification_image;
            ImageView notificationImage = (ImageView) rootView.findViewById(id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = (TextView) rootView.findViewById(id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new ActivityNotificationBinding((ConstraintLayout) rootView,
                    binding_adFrameLayoutLoadIndex, binding_include6, notificationBody,
                    notificationImage, notificationTitle);
        }
        // This line runs only after a break; for example, a missing notificationBody produces a
        // message ending in :id/notificationBody, because getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
