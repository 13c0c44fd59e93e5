package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object BrightnessUtil {

    /**
     * Returns a new bitmap with every colour channel scaled by [contrast] (1 keeps it) and then
     * shifted by [brightness] (-255..255, 0 keeps it).
     */
    fun changeBitmapContrastBrightness(bmp: Bitmap, contrast: Float, brightness: Float): Bitmap? {
        // Rows are R, G, B, A, and the fifth column adds a constant on the 0..255 scale. Results
        // clamp to 0..255; contrast 1.2 with brightness 10 turns 100 into 130.
        val colorMatrix = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            )
        )
        return applyColorFilter(bmp, ColorMatrixColorFilter(colorMatrix))
    }

    /** Returns a new bitmap: [bmp] drawn through [filter]. */
    fun applyColorFilter(bmp: Bitmap, filter: ColorFilter): Bitmap {
        // Always ARGB_8888, whatever the source's config. The source bitmap is left untouched and
        // is not recycled.
        val result = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bmp, 0f, 0f, Paint().apply { colorFilter = filter })
        return result
    }
}
