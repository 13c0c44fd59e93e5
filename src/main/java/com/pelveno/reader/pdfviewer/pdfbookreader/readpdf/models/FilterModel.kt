package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models

import android.graphics.Bitmap

/**
 * One entry of a page's filter strip: the filtered picture and the name shown under it.
 */
data class FilterModel(
    val bitmap: Bitmap,
    val filtername: String
)
