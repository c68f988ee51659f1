/*
 * A view that reads ticketColor from its XML attributes, falling back to opaque white, and fills a
 * path built from a rounded rectangle and two circles.
 */
package com.elnefen.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elnefen.app.R

/**
 * A ticket shape: a rounded card in ticketColor with a half-round notch cut into each side.
 */
class TicketView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TicketView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.TicketView_ticketColor, 0xFFFFFFFF.toInt())
        // The TypedArray is recycled once the color is read.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val corner = minOf(w, h) / 10
        // Both sizes scale with the shorter side: a 400 × 200 view gets corner radius 20 and notch
        // radius 25.
        val notch = minOf(w, h) / 8
        path.reset()
        rect.set(0f, 0f, w, h)
        path.addRoundRect(rect, corner, corner, Path.Direction.CW)
        path.addCircle(0f, h / 2, notch, Path.Direction.CW)
        // Each circle is centered on a side edge at mid height, so half of it lies inside the
        // card.
        path.addCircle(w, h / 2, notch, Path.Direction.CW)
        // With even-odd filling, the area covered by both the card and a circle stays empty, which
        // cuts the notches; the outer halves lie outside the view and are clipped.
        path.fillType = Path.FillType.EVEN_ODD
        canvas.drawPath(path, paint)
    }
}
