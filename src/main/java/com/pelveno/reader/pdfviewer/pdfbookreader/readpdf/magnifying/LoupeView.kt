/*
 * Draws a magnifying circle over the image while a finger is down. onTouchEvent stores the touch
 * point and a touched flag, then invalidates. onDraw paints the image normally and then fills a
 * circle at the finger with a bitmap shader. The shader's local matrix maps the image's bitmap
 * into view coordinates and then scales it around the finger, so the circle shows the content
 * under the finger enlarged.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap

/**
 * Image view with a round lens: while touched it draws the image around the finger zoomed by
 * mFactor inside a circle of radius pixels.
 */
class LoupeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read on every draw, so a change shows on the next redraw; with 2, content 50 px from the
     * finger appears 100 px away inside the lens.
     */
    var mFactor = 2
    var radius = 100

    private var touchX = 0f
    private var touchY = 0f
    private var isTouched = false

    private val lensPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.DKGRAY
    }
    private val lensMatrix = Matrix()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN and MOVE both move the lens, so it follows the finger; other actions leave the
        // stored point as it was.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
                isTouched = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouched = false
        }
        // Invalidates on every event, so the lens appears, follows the finger and disappears
        // without any other trigger.
        invalidate()
        // Claims the whole gesture so the later MOVE and UP events come here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = drawable ?: return
        // toBitmap sizes its bitmap from the intrinsic size, so a drawable without a positive size
        // is turned away first.
        if (!isTouched || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // A BitmapDrawable's own bitmap is used directly; any other drawable is rendered into a
        // new bitmap on every draw.
        val bitmap = (image as? BitmapDrawable)?.bitmap ?: image.toBitmap()
        // Bitmap pixels -> drawable bounds -> view (image matrix and padding) -> zoom around the finger.
        lensMatrix.setScale(
            image.intrinsicWidth.toFloat() / bitmap.width,
            image.intrinsicHeight.toFloat() / bitmap.height
        )
        lensMatrix.postConcat(imageMatrix)
        lensMatrix.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        // Scaling about the touch point keeps that point fixed: with factor 2 and the finger at
        // (300, 400), content at (350, 400) is drawn at (400, 400), so the lens centre shows what
        // is under the finger.
        lensMatrix.postScale(mFactor.toFloat(), mFactor.toFloat(), touchX, touchY)
        // CLAMP repeats the edge pixels where the lens reaches past the image.
        lensPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(lensMatrix)
        }
        canvas.drawCircle(touchX, touchY, radius.toFloat(), lensPaint)
        // The same circle is drawn a second time with the stroke paint, so the border sits on top
        // of the zoomed fill.
        canvas.drawCircle(touchX, touchY, radius.toFloat(), borderPaint)
    }
}
