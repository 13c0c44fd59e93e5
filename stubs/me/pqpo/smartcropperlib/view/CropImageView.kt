// Stand-in for me.pqpo.smartcropperlib.view.CropImageView, which is not served: an ImageView that
// shows a picture with four draggable corners (no edge detection: they start at the picture's
// corners) and crops the picture to the quadrilateral they enclose, straightening it.
package me.pqpo.smartcropperlib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /** The picture being cropped, null until setImageToCrop. */
    var bitmap: Bitmap? = null
        private set

    /** Corners in picture pixels: top-left, top-right, bottom-right, bottom-left. */
    private val points = Array(4) { Point() }
    private var dragged = -1
    private val touchRadius = 32 * resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x00, 0xB0, 0xFF)
        strokeWidth = 2 * resources.displayMetrics.density
        style = Paint.Style.STROKE
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    var cropPoints: Array<Point>
        get() = Array(4) { Point(points[it]) }
        set(value) {
            val source = bitmap
            for (i in 0 until 4) {
                val p = value[i]
                points[i].set(
                    if (source != null) p.x.coerceIn(0, source.width) else p.x,
                    if (source != null) p.y.coerceIn(0, source.height) else p.y
                )
            }
            invalidate()
        }

    /**
     * In this stub the corners always start on the picture's own corners, with no edge detection;
     * the library's CropImageView by default scans the bitmap to place them.
     */
    fun setImageToCrop(bitmap: Bitmap) {
        this.bitmap = bitmap
        setImageBitmap(bitmap)
        setFullImgCrop()
    }

    /** Puts the corners on the picture's own corners. */
    fun setFullImgCrop() {
        val source = bitmap ?: return
        points[0].set(0, 0)
        points[1].set(source.width, 0)
        points[2].set(source.width, source.height)
        points[3].set(0, source.height)
        invalidate()
    }

    /**
     * Maps the chosen quadrilateral onto an upright rectangle as wide as its longer horizontal
     * edge and as tall as its longer vertical edge.
     */
    fun crop(): Bitmap? {
        val source = bitmap ?: return null
        val (tl, tr, br, bl) = points
        val width = max(distance(tl, tr), distance(bl, br)).roundToInt().coerceAtLeast(1)
        val height = max(distance(tl, bl), distance(tr, br)).roundToInt().coerceAtLeast(1)
        val src = floatArrayOf(
            tl.x.toFloat(), tl.y.toFloat(), tr.x.toFloat(), tr.y.toFloat(),
            br.x.toFloat(), br.y.toFloat(), bl.x.toFloat(), bl.y.toFloat()
        )
        val dst = floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat())
        val matrix = Matrix()
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            // Degenerate corners (e.g. three on one line): cut the bounding box instead.
            matrix.setTranslate(-points.minOf { it.x }.toFloat(), -points.minOf { it.y }.toFloat())
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        val view = toView()
        for (i in 0 until 4) {
            val j = (i + 1) % 4
            canvas.drawLine(view[2 * i], view[2 * i + 1], view[2 * j], view[2 * j + 1], linePaint)
        }
        for (i in 0 until 4) {
            canvas.drawCircle(view[2 * i], view[2 * i + 1], touchRadius / 3, cornerPaint)
            canvas.drawCircle(view[2 * i], view[2 * i + 1], touchRadius / 3, linePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val view = toView()
                var best = touchRadius
                dragged = -1
                for (i in 0 until 4) {
                    val d = hypot(view[2 * i] - event.x, view[2 * i + 1] - event.y)
                    if (d <= best) {
                        best = d
                        dragged = i
                    }
                }
                if (dragged < 0) return super.onTouchEvent(event)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragged < 0) return super.onTouchEvent(event)
                val inverse = Matrix()
                pictureToView().invert(inverse)
                val p = floatArrayOf(event.x, event.y)
                inverse.mapPoints(p)
                points[dragged].set(
                    p[0].roundToInt().coerceIn(0, source.width),
                    p[1].roundToInt().coerceIn(0, source.height)
                )
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragged < 0) return super.onTouchEvent(event)
                dragged = -1
            }
        }
        return true
    }

    /** From picture pixels to this view's coordinates, as the picture is drawn. */
    private fun pictureToView(): Matrix {
        val matrix = Matrix()
        val source = bitmap ?: return matrix
        val drawable = drawable ?: return matrix
        matrix.setScale(
            drawable.intrinsicWidth.toFloat() / source.width,
            drawable.intrinsicHeight.toFloat() / source.height
        )
        matrix.postConcat(imageMatrix)
        matrix.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        return matrix
    }

    private fun toView(): FloatArray {
        val view = FloatArray(8)
        for (i in 0 until 4) {
            view[2 * i] = points[i].x.toFloat()
            view[2 * i + 1] = points[i].y.toFloat()
        }
        pictureToView().mapPoints(view)
        return view
    }

    private fun distance(a: Point, b: Point) = hypot((a.x - b.x).toFloat(), (a.y - b.y).toFloat())
}
