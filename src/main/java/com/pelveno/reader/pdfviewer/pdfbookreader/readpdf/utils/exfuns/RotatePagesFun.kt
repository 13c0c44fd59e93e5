/*
 * Rotates every page of a PDF by an angle the user picks and saves the result as a new file.
 * rotatePages shows a dialog with a radio group and maps the checked button to 90, 180 or 270. It
 * builds a destination path under the RotateFiles storage and runs rotatePDFPages on the IO
 * dispatcher. Back on the UI thread it either opens SavedFilesTabsActivity on the RotateFiles tab
 * and shows an interstitial, or shows a toast and finishes. rotatePDFPages adds the angle to each
 * page's /Rotate entry and writes a copy with PdfStamper.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.widget.RadioGroup
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.DialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ProgressDialog
import com.evtavo.office.ads.ObjectClass
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Activity.rotatePages(sourceFilePath: String?) {
        var degree = 0
        val selectedRotationButton =
            SparseIntArray().apply {
                put(R.id.deg90, 90)
                put(R.id.deg180, 180)
                put(R.id.deg270, 270)
            }
        DialogUtils.getInstance()
            .createCustomDialogWithoutContent(this, R.string.rotate_pages)
            .customView(R.layout.dialog_rotate_pdf, true)
            .onPositive { materialDialog, _ ->
                with(ProgressDialog) { this@rotatePages.startLoading(this@rotatePages.getString(R.string.processing)) }
                val view = materialDialog.customView
                degree =
                    selectedRotationButton[view?.findViewById<RadioGroup>(R.id.rotation_angle)!!.checkedRadioButtonId]
                val basePath =
                    this.getStorage("RotateFiles")
                // The name drops everything after the last dot; a source name with no dot is kept
                // whole.
                val destPath =
                    "$basePath/${
                        String.format(
                            this@rotatePages.resources.getString(R.string.rotated_file_name),
                            getFileName(sourceFilePath)?.substringBeforeLast('.'),
                            degree.toString(),
                            this@rotatePages.resources.getString(R.string.pdf_ext)
                        )
                    }"
                // Written on the IO thread and read after completion; it stays null when
                // sourceFilePath is null, which counts as failure.
                var isSuccess: Boolean? = false
                CoroutineScope(Dispatchers.IO).launch {
                    isSuccess = sourceFilePath?.let { rotatePDFPages(this@rotatePages, degree, it, destPath) }
                }.invokeOnCompletion {
                    runOnUiThread{
                        with(ProgressDialog) { this@rotatePages.dismiss() }
                        // Only an explicit true opens the results screen; false or null shows the
                        // error toast and closes this activity.
                        if (isSuccess == true) {
                            startActivity(
                                Intent(
                                    this,
                                    SavedFilesTabsActivity::class.java
                                ).putExtra("openFragment", "RotateFiles")
                            )
                            ObjectClass.showInterstitial(this)
                        } else {
                            showToast("error")
                            finish()
                        }

                    }
                }
            }.show()
}

private fun rotatePDFPages(activity: Activity, degrees: Int, pdfPath: String, dest: String): Boolean {
    try {
        val reader = PdfReader(pdfPath)
        val n = reader.numberOfPages
        var i = 1
        // iText page numbers are 1-based, so the loop runs from 1 through numberOfPages inclusive.
        while (i <= n) {
            val page = reader.getPageN(i)
            val rotation = page.getAsNumber(PdfName.ROTATE)
            // An existing rotation is summed modulo 360, for example 90 + 270 becomes 0; a page
            // with no /Rotate entry takes the chosen degrees directly.
            if (rotation == null) page.put(PdfName.ROTATE, PdfNumber(degrees)) else page.put(
                PdfName.ROTATE,
                PdfNumber((rotation.intValue() + degrees) % 360)
            )
            ++i
        }
        // Closing the stamper writes the reader's modified pages to dest.
        PdfStamper(reader, FileOutputStream(dest)).close()
        reader.close()
    } catch (e: Exception) {
        e.printStackTrace()
        activity.runOnUiThread { activity.showToast(activity.getString(R.string.encrypted_pdf)) }
        return false
    }
    return true
}

private fun getFileName(path: String?): String? {
    return if (path == null) null else {

        // With no slash, lastIndexOf gives -1 and substring(0) returns the whole path; for
        // "/a/b.pdf" the result is "b.pdf", and a trailing slash yields "".
        val index: Int = path.lastIndexOf("/")
        var fileName: String? = null
        if (index < path.length) {
            fileName = path.substring(index+1)
        }

        fileName

    }

}
