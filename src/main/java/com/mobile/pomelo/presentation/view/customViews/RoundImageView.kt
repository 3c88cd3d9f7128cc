/*
 * Clips the image to a rounded rectangle covering contentRect. init reads the background colour
 * and corner radius from attributes and sets an outline provider. onSizeChanged keeps contentRect
 * equal to the padded bounds, and onDraw rebuilds the clip path from it on every frame.
 * primaryAnimatedValue and secondaryAnimatedValue are only stored here; nothing in this class
 * reads them.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mobile.pomelo.v1.presentation.R

/**
 * Image drawn inside a rounded rectangle ([R.styleable.RoundImageView]: backgroundColor,
 * cornerRadius). [contentRect] is the drawn area; the animated values are set by
 * [RoundImageAnimationListener].
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val contentRect = RectF()
    var cornerRadius = 0f
    var primaryAnimatedValue = 1f
    var secondaryAnimatedValue = 0f
    private val clip = Path()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundImageView).apply {
            // With no attribute given, the colour is 0, which is fully transparent.
            setBackgroundColor(getColor(R.styleable.RoundImageView_backgroundColor, 0))
            cornerRadius = getDimension(R.styleable.RoundImageView_cornerRadius, 0f)
            // TypedArray must be recycled after use.
            recycle()
        }
        outlineProvider = RoundImageOutlineProvider(this, 0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 100×80 view with 8 px padding on every side gets the rectangle (8, 8, 92,
        // 72).
        contentRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (w - paddingRight).toFloat(), (h - paddingBottom).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw, so any change to cornerRadius or contentRect shows on
        // the next frame.
        clip.reset()
        clip.addRoundRect(contentRect, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore keep the clip from affecting later drawing. The background is drawn by
        // View.draw before onDraw, so it stays unclipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
