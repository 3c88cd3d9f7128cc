package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Bar chart of how many products fall in each price range. Bars whose range lies inside the
 * selected percentages are drawn dark, the others light.
 */
class RoundedBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bars: List<Triple<Float, Float, Float>> = emptyList()
    private var selectedFrom = 0f
    private var selectedTo = 100f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Each triple is lower bound, upper bound and amount. */
    fun setData(data: List<Triple<Float, Float, Float>>) {
        bars = data
        invalidate()
    }

    /** Edges are percentages (0-100) of the chart's width. */
    fun setPricesSelected(from: Float, to: Float) {
        selectedFrom = from
        selectedTo = to
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty()) return
        val max = bars.maxOf { it.third }.takeIf { it > 0f } ?: return
        val barWidth = width.toFloat() / bars.size
        bars.forEachIndexed { i, (_, _, amount) ->
            val percent = (i + 0.5f) * 100f / bars.size
            paint.color = if (percent in selectedFrom..selectedTo) Color.DKGRAY else Color.LTGRAY
            val top = height - height * amount / max
            rect.set(i * barWidth + 1f, top, (i + 1) * barWidth - 1f, height.toFloat())
            canvas.drawRoundRect(rect, barWidth / 4, barWidth / 4, paint)
        }
    }
}
