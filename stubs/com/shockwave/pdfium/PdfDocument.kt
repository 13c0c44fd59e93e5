// Stand-in for pdfium-android's PdfDocument, which is not usable here (its native library cannot
// load on the JVM): holds the pdfbox document that PdfiumCore opened.
package com.shockwave.pdfium

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer

class PdfDocument internal constructor(internal val document: PDDocument) {
    internal val renderer = PDFRenderer(document)
}
