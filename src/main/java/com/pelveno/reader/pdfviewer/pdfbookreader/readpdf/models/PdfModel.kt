package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models

import java.io.Serializable

/**
 * One listed file. Serializable so it can travel to PdfViewActivity as the "pdfObj" extra.
 */
data class PdfModel(
    var pdfName: String,
    var pdfPath: String,
    var pdfType: String,
    var size: String,
    var lockpdf: Boolean,
    var isSelected: Boolean,
    var dateModified: String
) : Serializable
