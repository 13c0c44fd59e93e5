/*
 * Keeps one non-cancelable loading dialog in a singleton, with Activity extensions that show it
 * with a caption and dismiss it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R

object ProgressDialog {

    private var isDialog : AlertDialog? = null
    fun Activity.startLoading(title :String) {

        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_dialog, null)
        dialogView.findViewById<TextView>(R.id.tv_progress_dialog_box).text = title

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setCancelable(false)
        // This replaces the stored reference without dismissing any earlier dialog, so dismiss
        // only reaches the most recent one.
        isDialog = builder.create()
        isDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        isDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isDialog?.show()

    }

    fun Activity.dismiss()
    {
        // Does nothing when no dialog was created or it is already hidden.
        if(isDialog!=null &&isDialog?.isShowing==true)
        {
            isDialog?.dismiss()
        }
    }
}
