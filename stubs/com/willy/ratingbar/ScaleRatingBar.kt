// Stand-in for com.willy.ratingbar.ScaleRatingBar, which is not served: a row of five drawn stars;
// a tap or drag sets a whole-star rating and tells the listener.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    /**
     * Fixed here: this stub never reads the srb_ layout attributes (srb_numStars, srb_rating,
     * srb_starWidth and the like), unlike the library's bar, which takes them from XML.
     */
    private val numStars = 5
    private var rating = 0f
    private var listener: OnRatingChangeListener? = null
    private val starSize = 36 * resources.displayMetrics.density
    private val starSpacing = 8 * resources.displayMetrics.density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(255, 193, 7)
        style = Paint.Style.FILL
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        style = Paint.Style.FILL
    }
    private val starPath = Path()

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + numStars * starSize + (numStars - 1) * starSpacing
        val height = paddingTop + paddingBottom + starSize
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = starSize / 2
        val centerY = paddingTop + radius
        for (i in 0 until numStars) {
            val centerX = paddingLeft + i * (starSize + starSpacing) + radius
            buildStar(centerX, centerY, radius)
            canvas.drawPath(starPath, if (i < rating) filledPaint else emptyPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                setRatingFromTouch(event.x)
            }
            MotionEvent.ACTION_MOVE -> setRatingFromTouch(event.x)
            MotionEvent.ACTION_UP -> {
                setRatingFromTouch(event.x)
                performClick()
            }
        }
        return true
    }

    /**
     * Always takes touches and sets whole stars, one to five; the library's bar follows its
     * srb_stepSize, srb_minimumStars and srb_isIndicator settings.
     */
    private fun setRatingFromTouch(x: Float) {
        val step = starSize + starSpacing
        val stars = ((x - paddingLeft) / step).toInt() + 1
        val newRating = stars.coerceIn(1, numStars).toFloat()
        if (newRating != rating) {
            rating = newRating
            invalidate()
            listener?.onRatingChange(this, rating, true)
        }
    }

    private fun buildStar(centerX: Float, centerY: Float, radius: Float) {
        starPath.reset()
        val innerRadius = radius * 0.45f
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else innerRadius
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = centerX + (r * cos(angle)).toFloat()
            val y = centerY + (r * sin(angle)).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
