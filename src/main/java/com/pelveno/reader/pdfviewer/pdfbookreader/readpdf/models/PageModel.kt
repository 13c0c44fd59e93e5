package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models

import android.graphics.Bitmap

/**
 * One rendered page: its zero-based number as text and its bitmap.
 */
data class PageModel(var number: String, var bitmap: Bitmap?)
