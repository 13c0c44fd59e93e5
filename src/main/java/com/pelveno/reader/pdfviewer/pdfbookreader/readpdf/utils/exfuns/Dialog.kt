/*
 * Builds two centred, title-less dialogs over an activity. The sorting dialog reorders the
 * caller's list in place, using a comparator chosen by the tapped option, then notifies the
 * adapter and dismisses itself. The new order shows only if the adapter reads from that same list.
 * The theme dialog only shows its layout.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel

fun Activity.showSortingDialog(
    pdfList: MutableList<PdfModel>,
    pdfListAdapter: PdfAdapter
) {
    val sortingDialog = Dialog(this, R.style.CustomDialog)
    val window = sortingDialog.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window?.setGravity(Gravity.CENTER_VERTICAL)
    // A transparent window background lets the layout's own background define the visible shape.
    sortingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Window features must be requested before setContentView, so this call has to stay ahead of
    // it.
    sortingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    sortingDialog.setContentView(R.layout.sorting_layout)
    sortingDialog.show()

    val sortByName = sortingDialog.findViewById<TextView>(R.id.sort_by_name)
    sortByName.setOnClickListener {
        // Lists of zero or one entry are left as they are, but the adapter is still notified and
        // the dialog still closes.
        if (pdfList.size > 1) {
            // compareValues orders a null name before any non-null one; the !! throws if an
            // element itself is null.
            pdfList.sortWith { o1: PdfModel?, o2: PdfModel? -> compareValues(o1!!.pdfName, o2!!.pdfName) }
        }
        pdfListAdapter.notifyDataSetChanged()
        sortingDialog.dismiss()
    }

    val sortBySize = sortingDialog.findViewById<TextView>(R.id.sort_by_size)
    sortBySize.setOnClickListener {
        try {
            if (pdfList.size > 1) {
                // Sizes are normalised to MB: KB values are divided by 1024, plain byte values by 1048576
                pdfList.sortWith { o1: PdfModel?, o2: PdfModel? ->
                    var x1: kotlin.Double? = o1!!.size.substring(0, o1.size.indexOf(" ")).toDouble()
                    // For example "512 KB" becomes 512 / 1024 = 0.5, "2.5 MB" stays 2.5 and
                    // "3145728 B" becomes 3145728 / 1048576 = 3.0, so they sort in that order.
                    if (o1.size.contains("KB", ignoreCase = true)) {
                        x1 = x1!! / 1024
                    }
                    // Any unit containing neither MB nor KB is treated as bytes.
                    if (!o1.size.contains("MB", ignoreCase = true) && !o1.size.contains("KB", ignoreCase = true)) {
                        x1 = x1!! / 1048576
                    }
                    var x2: kotlin.Double? = o2!!.size.substring(0, o2.size.indexOf(" ")).toDouble()
                    if (o2.size.contains("KB", ignoreCase = true)) {
                        x2 = x2!! / 1024
                    }
                    if (!o2.size.contains("MB", ignoreCase = true) && !o2.size.contains("KB", ignoreCase = true)) {
                        x2 = x2!! / 1048576
                    }
                    // Ascending, so the smallest file comes first.
                    compareValues(x1, x2)
                }
            }
        } catch (e: Exception) {
        }
        pdfListAdapter.notifyDataSetChanged()
        sortingDialog.dismiss()
    }

    val sortModified = sortingDialog.findViewById<TextView>(R.id.sort_modified)
    sortModified.setOnClickListener {
        pdfListAdapter.notifyDataSetChanged()
        sortingDialog.dismiss()
    }

    val sortByAccending = sortingDialog.findViewById<TextView>(R.id.sort_by_accending)
    sortByAccending.setOnClickListener {
        if (pdfList.size > 1) {
            pdfList.sortWith { o1: PdfModel?, o2: PdfModel? -> compareValues(o1!!.pdfName, o2!!.pdfName) }
        }
        pdfListAdapter.notifyDataSetChanged()
        sortingDialog.dismiss()
    }

    val sortByDecending = sortingDialog.findViewById<TextView>(R.id.sort_by_decending)
    sortByDecending.setOnClickListener {
        if (pdfList.size > 1) {
            // The arguments are swapped relative to the ascending option, which gives reverse name
            // order.
            pdfList.sortWith { o1: PdfModel?, o2: PdfModel? -> compareValues(o2!!.pdfName, o1!!.pdfName) }
        }
        pdfListAdapter.notifyDataSetChanged()
        sortingDialog.dismiss()
    }

    val sortingClose = sortingDialog.findViewById<ImageView>(R.id.sorting_close)
    // Closes without changing the list or notifying the adapter.
    sortingClose.setOnClickListener {
        sortingDialog.dismiss()
    }
}

/**
 * No listeners are attached here; the dialog only shows theme_layout_dialoge.
 */
fun Activity.showThemeDialog() {
    val themeDialog = Dialog(this, R.style.CustomDialog)
    val window = themeDialog.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window?.setGravity(Gravity.CENTER_VERTICAL)
    themeDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Nothing else dismisses it, so back and outside taps close it.
    themeDialog.setCancelable(true)
    themeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    themeDialog.setContentView(R.layout.theme_layout_dialoge)
    themeDialog.show()
}
