/*
 * Records freehand strokes from touches and draws them. Each ACTION_DOWN starts a new InkStroke in
 * mInkList with the current colour and width, and later MOVE and UP events append points to it.
 * onDraw renders the list through drawInk, which can also draw onto any other canvas. inkBounds
 * gives the area the ink covers, padded by half the stroke width, for cropping.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Freehand drawing pad for signatures; every stroke drawn is kept in mInkList with its colour and
 * width.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Colour and width are copied when the stroke starts, so later setter calls do not restyle it.
     */
    class InkStroke(val color: Int, val width: Float) {
        val points = ArrayList<PointF>()
    }

    /**
     * Public so callers can read the strokes or check for an empty pad.
     */
    val mInkList = ArrayList<InkStroke>()

    private var strokeColor = Color.BLACK
    private var strokeWidth = 8f
    private var isEditable = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Affects only strokes started after the call.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    /**
     * When false, onTouchEvent returns false without recording anything, so touches go on to other
     * views.
     */
    fun setEditable(editable: Boolean) {
        isEditable = editable
    }

    fun clear() {
        mInkList.clear()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEditable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture mid-stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                mInkList.add(InkStroke(strokeColor, strokeWidth).apply { points.add(PointF(event.x, event.y)) })
            }
            // lastOrNull guards against a move with no prior down. Only the event's current
            // position is added, not its historical points.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP ->
                mInkList.lastOrNull()?.points?.add(PointF(event.x, event.y))
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawInk(canvas)
    }

    /** Draws all strokes onto the canvas, in view coordinates. */
    fun drawInk(canvas: Canvas) {
        for (stroke in mInkList) {
            paint.color = stroke.color
            paint.strokeWidth = stroke.width
            // Every stroke has at least one point because ACTION_DOWN adds one, so first() cannot
            // fail here.
            val first = stroke.points.first()
            // A tap leaves one point, which is drawn as a filled dot whose diameter equals the
            // stroke width. The style is then reset to STROKE for the next stroke.
            if (stroke.points.size == 1) {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(first.x, first.y, stroke.width / 2, paint)
                paint.style = Paint.Style.STROKE
                continue
            }
            val path = Path().apply { moveTo(first.x, first.y) }
            stroke.points.drop(1).forEach { path.lineTo(it.x, it.y) }
            canvas.drawPath(path, paint)
        }
    }

    /** The area the strokes cover, widened by half of each stroke's width. */
    fun inkBounds(): RectF {
        val bounds = RectF()
        for (stroke in mInkList) {
            // Width is floored at 1, so half is at least 0.5. Example: width 8 at (10, 20) gives
            // (6, 16, 14, 24). With no strokes the result stays an empty RectF at 0.
            val half = maxOf(stroke.width, 1f) / 2
            for (p in stroke.points) {
                bounds.union(RectF(p.x - half, p.y - half, p.x + half, p.y + half))
            }
        }
        return bounds
    }
}
