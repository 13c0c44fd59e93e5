/*
 * Shows a cancelable exit prompt: its confirm button dismisses the dialog and finishes every
 * activity in the caller's task affinity, and its close button only dismisses it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R

class ExitDialogNew(var context: Context) {
    private var dialog: Dialog? = null
    private var yes: Button? = null
    private var no: Button? = null
    /**
     * Each call builds and shows a new Dialog and overwrites the stored dialog and button
     * references.
     */
    fun createDialog(activity: Activity) {
        dialog = Dialog(context)
        dialog?.setContentView(R.layout.simple_exit_dialog)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        yes = dialog?.findViewById(R.id.yesBtn) as Button?
        no = dialog?.findViewById(R.id.closeBtn) as Button?
        no?.setOnClickListener { dialog?.dismiss() }
        yes?.setOnClickListener {
            dialog?.dismiss()
            activity.finishAffinity()
        }
        dialog?.show()
    }

}
