package com.elnefen.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The claim timer ring: an arc for progress out of max (seconds).
 */
class CircularTimerProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var max: Int = 100
        set(value) { field = value; invalidate() }

    var progress: Float = 0f
        set(value) { field = value; invalidate() }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = Color.LTGRAY }
    private val arc = Paint(track).apply { color = Color.rgb(233, 30, 99) }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(8f, 8f, width - 8f, height - 8f)
        canvas.drawOval(bounds, track)
        if (max > 0) canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0f, max.toFloat()) / max, false, arc)
    }
}
