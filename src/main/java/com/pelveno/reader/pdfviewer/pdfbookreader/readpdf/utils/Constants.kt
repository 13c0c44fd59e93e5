package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.content.Context

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage

/**
 * State shared between the steps of one server job (task server, task id, names of the uploaded
 * file), plus the scanned files folder and the flag set after a scan is saved.
 */
object Constants {
    /**
     * These are held only in memory for the process's life, and each new job overwrites the
     * previous values.
     */
    var currentserver: String = ""
    var currentaskid: String = ""
    var serverfilename: String = ""
    var actualFilename: String = ""
    var reset_flag: Boolean = false

    // Scanned PDFs are written here and renamed in place by showSaveDialog.
    fun getDir(context: Context): String = context.getStorage("scannedFiles")
}
