/*
 * Builds dialogs about a single PdfModel. showDetailDialog fills a fresh details layout with
 * labelled name, path, modified date and size, shows it under the given title, and closes it with
 * OK.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.DialogFileDetailsBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel

/**
 * Dialogs shown for one listed file. The click listener is the screen that reacts to the dialog's
 * positive button.
 */
class AlertDialogUtils(
    private val activity: Activity,
    private val alertDialogClick: AlertDialogClick
) {

    /**
     * Callback type held by the constructor for positive-button actions that carry the model and
     * its list position.
     */
    interface AlertDialogClick {
        fun onPositiveCLick(view: View, pdfModel: PdfModel, pos: Int)
    }

    /**
     * Field values are shown exactly as the model holds them, after fixed labels. Each call
     * inflates a new layout.
     */
    fun showDetailDialog(title: String, pdfModel: PdfModel) {
        val binding = DialogFileDetailsBinding.inflate(activity.layoutInflater)
        binding.detailFileName.text = "Name: ${pdfModel.pdfName}"
        binding.detailFilePath.text = "Path: ${pdfModel.pdfPath}"
        binding.detailLastModified.text = "Last modified: ${pdfModel.dateModified}"
        binding.detailSize.text = "Size: ${pdfModel.size}"
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(binding.root)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
