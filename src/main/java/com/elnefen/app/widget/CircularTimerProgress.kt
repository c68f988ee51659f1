/*
 * A custom view drawing a light gray full ring with a colored arc over it. The stroke is 6 dp
 * wide, and setting max or progress redraws the view.
 */
package com.elnefen.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top in proportion to progress out of max.
 */
class CircularTimerProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val stroke = 6 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    private val arc = Paint(track).apply { color = Color.rgb(233, 30, 99) }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // The oval is inset by half the stroke, so the stroke is not clipped at the view's edges.
        rect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawOval(rect, track)
        // Progress is clamped to 0..max and the arc starts at the top (−90°) and runs clockwise;
        // max 60 and progress 15 give a 90° arc. With max 0 or below, only the track is drawn and
        // nothing is divided by zero.
        if (max > 0) canvas.drawArc(rect, -90f, 360f * progress.coerceIn(0f, max.toFloat()) / max, false, arc)
    }
}
