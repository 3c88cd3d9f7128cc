/*
 * A ConstraintLayout that paints a drawable on top of its children, taken from the
 * android:foreground attribute or from setForeground. The drawable lives in a private field that
 * setForeground fills. onSizeChanged and setForeground size it to the whole view. draw paints it
 * after the children, and the drawable-state, hotspot and jump callbacks keep it matching the
 * view's pressed or focused state.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.pomelo.v1.presentation.R

class ForegroundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var foreground: Drawable? = null

    init {
        attrs?.let {
            // Attributes are read only when inflated from XML, and the TypedArray is recycled once
            // the foreground has been taken from it.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ForegroundConstraintLayout)
            typedArray.getDrawable(R.styleable.ForegroundConstraintLayout_android_foreground)?.let { drawable ->
                setForeground(drawable)
            }
            typedArray.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawing after super.draw puts the foreground above every child.
        foreground?.draw(canvas)
    }

    /**
     * Returning false tells the framework it need not render into an offscreen layer when this
     * view's alpha changes.
     */
    override fun hasOverlappingRendering(): Boolean = false

    override fun getForeground(): Drawable? = foreground

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foreground?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Only stateful drawables, such as selectors or ripples, receive the view's current state.
        foreground?.takeIf { it.isStateful }?.state = drawableState
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foreground?.jumpToCurrentState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The foreground always covers the full view, from (0, 0) to (w, h).
        foreground?.setBounds(0, 0, w, h)
    }

    /**
     * Accepting the foreground here lets its invalidate and scheduling callbacks through, which
     * animated drawables need.
     */
    override fun verifyDrawable(who: Drawable): Boolean = super.verifyDrawable(who) || who === foreground

    override fun setForeground(drawable: Drawable) {
        // The identity check skips re-attaching the drawable that is already set.
        if (foreground !== drawable) {
            foreground?.let {
                // Detaching the old drawable stops it from invalidating or scheduling frames on
                // this view after replacement.
                it.callback = null
                unscheduleDrawable(it)
            }
            foreground = drawable
            drawable?.apply {
                setBounds(0, 0, this@ForegroundConstraintLayout.width, this@ForegroundConstraintLayout.height)
                // The view must not be marked will-not-draw, or draw could be skipped when there
                // is no background.
                setWillNotDraw(false)
                callback = this@ForegroundConstraintLayout
                if (isStateful) this.state = drawableState
            } ?: setWillNotDraw(true)
            invalidate()
        }
    }
}
