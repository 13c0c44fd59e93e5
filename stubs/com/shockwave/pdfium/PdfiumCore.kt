// Stand-in for pdfium-android's PdfiumCore, which is not usable here (its native library cannot
// load on the JVM): opens, measures and renders pages with pdfbox.
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.pdmodel.PDDocument
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.FileInputStream
import java.io.IOException

class PdfiumCore(context: Context) {

    /**
     * Reads the whole file, then closes it through a plain stream (ParcelFileDescriptor.close
     * fails under Robolectric on Java 17). A wrong or missing password throws pdfbox's
     * InvalidPasswordException, an IOException.
     */
    @Throws(IOException::class)
    fun newDocument(fd: ParcelFileDescriptor?, password: String? = null): PdfDocument {
        if (fd == null) throw IOException("No file descriptor")
        return FileInputStream(fd.fileDescriptor).use {
            PdfDocument(PDDocument.load(it, password ?: ""))
        }
    }

    fun getPageCount(doc: PdfDocument): Int = doc.document.numberOfPages

    // pdfbox reads pages on demand, so there is nothing to open.
    fun openPage(doc: PdfDocument, pageIndex: Int) {}

    fun getPageWidthPoint(doc: PdfDocument, pageIndex: Int): Int = pageSize(doc, pageIndex).first

    fun getPageHeightPoint(doc: PdfDocument, pageIndex: Int): Int = pageSize(doc, pageIndex).second

    /**
     * Draws the page scaled to drawSizeX x drawSizeY on white, with its top-left corner at
     * (startX, startY) of the bitmap; whatever falls outside the bitmap is cut off.
     */
    @Throws(IOException::class)
    fun renderPageBitmap(
        doc: PdfDocument, bitmap: Bitmap, pageIndex: Int,
        startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int
    ) {
        val (width, height) = pageSize(doc, pageIndex)
        val image = BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.background = Color.WHITE
        graphics.clearRect(0, 0, drawSizeX, drawSizeY)
        doc.renderer.renderPageToGraphics(
            pageIndex, graphics, drawSizeX / width.toFloat(), drawSizeY / height.toFloat()
        )
        graphics.dispose()

        val w = minOf(drawSizeX, bitmap.width - startX)
        val h = minOf(drawSizeY, bitmap.height - startY)
        if (w <= 0 || h <= 0) return
        val pixels = image.getRGB(0, 0, w, h, null, 0, w)
        bitmap.setPixels(pixels, 0, w, startX, startY, w, h)
    }

    fun closeDocument(doc: PdfDocument) {
        doc.document.close()
    }

    // Size in points of the page as shown, that is of its crop box turned by its rotation.
    private fun pageSize(doc: PdfDocument, pageIndex: Int): Pair<Int, Int> {
        val page = doc.document.getPage(pageIndex)
        val box = page.cropBox
        return if (page.rotation % 180 == 0) Pair(box.width.toInt(), box.height.toInt())
        else Pair(box.height.toInt(), box.width.toInt())
    }
}
