package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil

object SignatureUtils {

    /**
     * Writes the strokes of the view, cropped to the area they cover, as a transparent PNG in dir
     * and returns the file.
     */
    fun saveSignature(context: Context, view: SignatureView, dir: File): File {
        val bounds = view.inkBounds()
        // createBitmap throws on a zero size. With no strokes the bounds are empty, and a 1 x 1
        // transparent PNG is written.
        val bitmap = Bitmap.createBitmap(
            ceil(bounds.width()).toInt().coerceAtLeast(1),
            ceil(bounds.height()).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Shifts the strokes so the top left of their bounds lands on the bitmap's origin.
        canvas.translate(-bounds.left, -bounds.top)
        view.drawInk(canvas)
        dir.mkdirs()
        // The millisecond timestamp keeps each saved signature under its own name.
        val file = File(dir, "signature_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return file
    }
}
