// Stand-in for com.uvstudio.him.photofilterlibrary.PhotoFilter, which is not served: sixteen
// colour filters, each a ColorMatrix drawn over a copy of the picture.
package com.uvstudio.him.photofilterlibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

class PhotoFilter {

    fun one(context: Context, bitmap: Bitmap) = apply(bitmap, grey())
    fun two(context: Context, bitmap: Bitmap) = apply(bitmap, sepia())
    fun three(context: Context, bitmap: Bitmap) = apply(bitmap, invert())
    fun four(context: Context, bitmap: Bitmap) = apply(bitmap, contrast(1.6f))
    fun five(context: Context, bitmap: Bitmap) = apply(bitmap, scale(1.15f, 1.0f, 0.85f))
    fun six(context: Context, bitmap: Bitmap) = apply(bitmap, scale(0.85f, 1.0f, 1.2f))
    fun seven(context: Context, bitmap: Bitmap) = apply(bitmap, saturation(1.8f))
    fun eight(context: Context, bitmap: Bitmap) = apply(bitmap, saturation(0.4f))
    fun nine(context: Context, bitmap: Bitmap) = apply(bitmap, brightness(40f))
    fun ten(context: Context, bitmap: Bitmap) = apply(bitmap, brightness(-40f))
    fun eleven(context: Context, bitmap: Bitmap) = apply(bitmap, grey().also { it.postConcat(contrast(2.2f)) })
    fun twelve(context: Context, bitmap: Bitmap) = apply(bitmap, sepia().also { it.postConcat(contrast(1.3f)) })
    fun thirteen(context: Context, bitmap: Bitmap) = apply(bitmap, polaroid())
    fun fourteen(context: Context, bitmap: Bitmap) = apply(bitmap, scale(1.0f, 1.15f, 0.9f))
    fun fifteen(context: Context, bitmap: Bitmap) = apply(bitmap, swapRedBlue())
    fun sixteen(context: Context, bitmap: Bitmap) = apply(bitmap, vintage())

    private fun apply(bitmap: Bitmap, matrix: ColorMatrix): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    private fun grey() = ColorMatrix().apply { setSaturation(0f) }

    private fun saturation(value: Float) = ColorMatrix().apply { setSaturation(value) }

    private fun scale(r: Float, g: Float, b: Float) = ColorMatrix().apply { setScale(r, g, b, 1f) }

    private fun sepia() = ColorMatrix(
        floatArrayOf(
            0.393f, 0.769f, 0.189f, 0f, 0f,
            0.349f, 0.686f, 0.168f, 0f, 0f,
            0.272f, 0.534f, 0.131f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun invert() = ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun contrast(value: Float): ColorMatrix {
        val t = (1f - value) * 127.5f
        return ColorMatrix(
            floatArrayOf(
                value, 0f, 0f, 0f, t,
                0f, value, 0f, 0f, t,
                0f, 0f, value, 0f, t,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    private fun brightness(value: Float) = ColorMatrix(
        floatArrayOf(
            1f, 0f, 0f, 0f, value,
            0f, 1f, 0f, 0f, value,
            0f, 0f, 1f, 0f, value,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun polaroid() = ColorMatrix(
        floatArrayOf(
            1.438f, -0.062f, -0.062f, 0f, 0f,
            -0.122f, 1.378f, -0.122f, 0f, 0f,
            -0.016f, -0.016f, 1.483f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun swapRedBlue() = ColorMatrix(
        floatArrayOf(
            0f, 0f, 1f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            1f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun vintage() = ColorMatrix(
        floatArrayOf(
            0.6279f, 0.3202f, -0.0397f, 0f, 9.65f,
            0.0258f, 0.6441f, 0.0326f, 0f, 7.46f,
            0.0466f, -0.0851f, 0.5242f, 0f, 23.6f,
            0f, 0f, 0f, 1f, 0f
        )
    )
}
