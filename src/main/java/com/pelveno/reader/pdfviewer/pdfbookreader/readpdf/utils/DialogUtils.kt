package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The private constructor means the only instance is the one from getInstance, created on first
 * use.
 */
class DialogUtils private constructor() {

    /**
     * A dialog with a title and OK / Cancel buttons; the caller adds the content (a custom view)
     * and the positive action.
     */
    fun createCustomDialogWithoutContent(activity: Activity, @StringRes title: Int): MaterialDialog.Builder {
        // The builder is returned unbuilt; the caller builds and shows it.
        return MaterialDialog.Builder(activity)
            .title(title)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
    }

    companion object {
        /**
         * lazy here is synchronized, so concurrent first calls still get one instance.
         */
        private val dialogUtils: DialogUtils by lazy { DialogUtils() }

        fun getInstance(): DialogUtils = dialogUtils
    }
}
