/*
 * Shows a full-screen white dialog with the layout_app_open_loading layout over the given
 * activity. dismiss closes it only while it is showing and the activity is not finishing, and it
 * swallows any exception, so a repeated or late dismiss does nothing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R

class AppOpenLoading(private var context: Activity) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun dismiss() {
        try {
            if (isShowing && !context.isFinishing) super.dismiss()
        } catch (e: Exception) {
            e.message
        }
    }

}
