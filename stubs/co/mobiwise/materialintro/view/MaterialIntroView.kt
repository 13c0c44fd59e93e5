// Stand-in for co.mobiwise.materialintro's MaterialIntroView, which is not served: dims the screen
// around a target view and shows the info text beside it, once per usage id (shown ids are kept in
// SharedPreferences), and tells the listener when the user dismisses it.
package co.mobiwise.materialintro.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.mobiwise.materialintro.animation.MaterialIntroListener
import co.mobiwise.materialintro.shape.Focus
import co.mobiwise.materialintro.shape.FocusGravity
import co.mobiwise.materialintro.shape.ShapeType
import kotlin.math.max

class MaterialIntroView(context: Context) : FrameLayout(context) {

    private var targetView: View? = null
    private var usageId: String? = null
    private var listener: MaterialIntroListener? = null
    private var delayMillis = 0L
    private var fadeAnimation = false
    private var dotAnimation = false
    private var dismissOnTouch = false
    private var performClick = false
    private var dismissing = false
    private var focusType = Focus.MINIMUM
    private var focusGravity = FocusGravity.CENTER
    private var shapeType = ShapeType.RECTANGLE

    private val density = resources.displayMetrics.density
    private val margin = (16 * density).toInt()
    private val focusRect = RectF()
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0xB0, 0, 0, 0) }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var dotRadius = 0f
    private var dotAnimator: ValueAnimator? = null

    private val infoIcon = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_dialog_info)
        visibility = View.GONE
    }
    private val infoText = TextView(context)
    private val infoCard = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * density
        }
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        val iconSize = (24 * density).toInt()
        addView(infoIcon, LinearLayout.LayoutParams(iconSize, iconSize).apply {
            marginEnd = (8 * density).toInt()
        })
        addView(infoText)
    }

    init {
        setWillNotDraw(false)
        addView(infoCard, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        updateFocusRect()
        val cardWidth = infoCard.measuredWidth
        val cardHeight = infoCard.measuredHeight
        val cardLeft = (focusRect.centerX() - cardWidth / 2f).toInt()
            .coerceIn(margin, max(margin, width - margin - cardWidth))
        val cardTop = if (focusRect.bottom + margin + cardHeight <= height) {
            (focusRect.bottom + margin).toInt()
        } else {
            max(0, (focusRect.top - margin - cardHeight).toInt())
        }
        infoCard.layout(cardLeft, cardTop, cardLeft + cardWidth, cardTop + cardHeight)
    }

    override fun onDraw(canvas: Canvas) {
        updateFocusRect()
        dimPath.reset()
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        when (shapeType) {
            ShapeType.RECTANGLE -> dimPath.addRoundRect(focusRect, 4 * density, 4 * density, Path.Direction.CW)
        }
        canvas.drawPath(dimPath, dimPaint)
        if (dotAnimation) canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), dotRadius, dotPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val inFocus = focusRect.contains(event.x, event.y)
            if (inFocus && performClick) targetView?.performClick()
            if (dismissOnTouch || inFocus) dismiss()
        }
        return true
    }

    private fun updateFocusRect() {
        val target = targetView ?: return
        val targetLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        val ownLocation = IntArray(2)
        getLocationInWindow(ownLocation)
        val padding = when (focusType) {
            Focus.MINIMUM -> 4 * density
        }
        val (centerX, centerY) = when (focusGravity) {
            FocusGravity.CENTER -> Pair(
                targetLocation[0] - ownLocation[0] + target.width / 2f,
                targetLocation[1] - ownLocation[1] + target.height / 2f
            )
        }
        val halfWidth = target.width / 2f + padding
        val halfHeight = target.height / 2f + padding
        focusRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
    }

    private fun show(activity: Activity) {
        val id = usageId
        val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (id != null && preferences.getBoolean(id, false)) return
        Handler(Looper.getMainLooper()).postDelayed({
            (activity.window.decorView as ViewGroup).addView(
                this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            if (id != null) preferences.edit().putBoolean(id, true).apply()
            if (fadeAnimation) {
                alpha = 0f
                animate().alpha(1f).setDuration(FADE_MILLIS).start()
            }
            if (dotAnimation) startDotAnimation()
        }, delayMillis)
    }

    private fun startDotAnimation() {
        dotAnimator = ValueAnimator.ofFloat(4 * density, 12 * density).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                dotRadius = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun dismiss() {
        if (dismissing) return
        dismissing = true
        if (fadeAnimation) {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { remove() }.start()
        } else {
            remove()
        }
    }

    private fun remove() {
        dotAnimator?.cancel()
        (parent as? ViewGroup)?.removeView(this)
        listener?.onUserClicked(usageId)
    }

    class Builder(private val activity: Activity) {

        private val introView = MaterialIntroView(activity)

        fun enableDotAnimation(enable: Boolean): Builder {
            introView.dotAnimation = enable
            return this
        }

        fun setFocusGravity(focusGravity: FocusGravity): Builder {
            introView.focusGravity = focusGravity
            return this
        }

        fun setFocusType(focusType: Focus): Builder {
            introView.focusType = focusType
            return this
        }

        fun setDelayMillis(delayMillis: Int): Builder {
            introView.delayMillis = delayMillis.toLong()
            return this
        }

        fun enableFadeAnimation(enable: Boolean): Builder {
            introView.fadeAnimation = enable
            return this
        }

        fun performClick(performClick: Boolean): Builder {
            introView.performClick = performClick
            return this
        }

        fun setInfoText(text: CharSequence): Builder {
            introView.infoText.text = text
            return this
        }

        fun setTarget(view: View): Builder {
            introView.targetView = view
            return this
        }

        fun setTextColor(color: Int): Builder {
            introView.infoText.setTextColor(color)
            return this
        }

        fun enableIcon(enable: Boolean): Builder {
            introView.infoIcon.visibility = if (enable) View.VISIBLE else View.GONE
            return this
        }

        fun setInfoTextSize(size: Int): Builder {
            introView.infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            return this
        }

        fun dismissOnTouch(dismissOnTouch: Boolean): Builder {
            introView.dismissOnTouch = dismissOnTouch
            return this
        }

        fun setListener(listener: MaterialIntroListener): Builder {
            introView.listener = listener
            return this
        }

        fun setShape(shapeType: ShapeType): Builder {
            introView.shapeType = shapeType
            return this
        }

        fun setUsageId(usageId: String): Builder {
            introView.usageId = usageId
            return this
        }

        fun show(): MaterialIntroView {
            introView.show(activity)
            return introView
        }
    }

    private companion object {
        const val PREFERENCES = "material_intro_preferences"
        const val FADE_MILLIS = 300L
    }
}
