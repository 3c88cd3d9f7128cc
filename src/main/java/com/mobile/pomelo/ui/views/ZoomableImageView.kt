/*
 * Shows a drawable that can be fitted, pinch-zoomed, double-tap zoomed and dragged. Every
 * transform lives in one Matrix drawn under MATRIX scale type. scale is the zoom relative to the
 * fitted image, and contentWidth/contentHeight hold the fitted size, which clampTranslation
 * multiplies by scale to keep the image in bounds. Each touch goes first to the scale and gesture
 * detectors, then onTouch pans and detects taps. onMeasure stores the view size and refits while
 * scale is 1.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr),
    View.OnTouchListener,
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    /**
     * Single transform shared with ZoomScaleListener; every fit, zoom and pan is posted onto it.
     */
    internal var imageMatrix: Matrix? = null
    /**
     * NONE, DRAG or ZOOM; only DRAG lets ACTION_MOVE pan the image.
     */
    internal var touchMode = NONE
    /**
     * Previous touch position, used for per-move deltas; downPoint keeps where the gesture began,
     * for tap detection.
     */
    private val lastPoint = PointF()
    private val downPoint = PointF()
    private var matrixValues: FloatArray? = null
    internal var contentWidth = 0f
    internal var contentHeight = 0f
    internal var viewWidth = 0
    internal var viewHeight = 0
    /**
     * 1 means fitted; ZoomScaleListener keeps it within MIN_ZOOM..MAX_ZOOM.
     */
    internal var scale = 1f
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null

    init {
        isClickable = true
        scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this))
        imageMatrix = Matrix()
        matrixValues = FloatArray(9)
        setImageMatrix(imageMatrix)
        scaleType = ImageView.ScaleType.MATRIX
        gestureDetector = GestureDetector(context, this)
        setOnTouchListener(this)
    }

    override fun onShowPress(motionEvent: MotionEvent) {}

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {}

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        return false
    }

    /**
     * From any zoom other than 1 this returns to the fitted state; from the fitted state it zooms
     * 2x about the tap point.
     */
    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        if (scale != 1f) {
            fitImage()
        } else {
            scale = 2f
            imageMatrix?.postScale(scale, scale, motionEvent.x, motionEvent.y)
            clampTranslation()
        }
        return false
    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    /**
     * Resets scale to 1 and scales the drawable uniformly to fit, centred. A 500x500 drawable in a
     * 1000x2000 view gets fitScale 2 and a 500 px vertical offset, giving content 1000x1000. A
     * missing or zero-sized drawable leaves the matrix as it was.
     */
    private fun fitImage() {
        scale = 1f
        val drawable = getDrawable()
        if ((drawable == null || drawable.intrinsicWidth == 0) || drawable.intrinsicHeight == 0) return
        val bmWidth = drawable.intrinsicWidth
        val bmHeight = drawable.intrinsicHeight
        val scaleX = viewWidth.toFloat() / bmWidth.toFloat()
        val scaleY = viewHeight.toFloat() / bmHeight.toFloat()
        val fitScale = scaleX.coerceAtMost(scaleY)
        imageMatrix?.setScale(fitScale, fitScale)
        val redundantYSpace = viewHeight.toFloat() - (fitScale * bmHeight.toFloat())
        val redundantXSpace = viewWidth.toFloat() - (fitScale * bmWidth.toFloat())
        val verticalSpace = redundantYSpace / 2f
        val horizontalSpace = redundantXSpace / 2f
        imageMatrix?.postTranslate(horizontalSpace, verticalSpace)
        contentWidth = viewWidth - (2 * horizontalSpace)
        contentHeight = viewHeight - (2 * verticalSpace)
        setImageMatrix(imageMatrix)
    }

    // Shifts the image back so it never leaves the allowed bounds of the view.
    internal fun clampTranslation() {
        var dX = 0f
        var dY = 0f
        imageMatrix?.getValues(matrixValues)
        val tX = if (matrixValues != null) matrixValues!![Matrix.MTRANS_X] else 0f
        val tY = if (matrixValues != null) matrixValues!![Matrix.MTRANS_Y] else 0f
        val minTX: Float
        val maxTX: Float
        val actualContentWidth = contentWidth * scale
        // Content narrower than the view may sit anywhere inside it, while wider content must
        // cover it. View 1000 and content 800 at scale 2 give 1600, so tX must lie in -600..0, and
        // a tX of 50 becomes a shift of -50.
        if (actualContentWidth <= viewWidth) {
            minTX = 0f
            maxTX = viewWidth - actualContentWidth
        } else {
            minTX = viewWidth - actualContentWidth
            maxTX = 0f
        }
        val minTY: Float
        val maxTY: Float
        val actualContentHeight = contentHeight * scale
        if (actualContentHeight <= viewHeight) {
            minTY = 0f
            maxTY = viewHeight - actualContentHeight
        } else {
            minTY = viewHeight - actualContentHeight
            maxTY = 0f
        }
        when {
            tX < minTX -> {
                dX = -tX + minTX
            }
            tX > maxTX -> {
                dX = -tX + maxTX
            }
        }
        when {
            tY < minTY -> {
                dY = -tY + minTY
            }
            tY > maxTY -> {
                dY = -tY + maxTY
            }
        }
        if (dX != 0f || dY != 0f) {
            imageMatrix?.postTranslate(dX, dY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spec sizes serve as the view size; refitting only while unzoomed lets a re-measure keep
        // the current zoom.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        if (scale == 1f) {
            fitImage()
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // ZoomScaleListener switches touchMode to ZOOM here, so the MOVE branch stops panning
        // during a pinch.
        scaleDetector?.onTouchEvent(motionEvent)
        gestureDetector?.onTouchEvent(motionEvent)
        val currentPoint = PointF(motionEvent.x, motionEvent.y)
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(currentPoint)
                downPoint.set(lastPoint)
                touchMode = DRAG
                // Claim the gesture from the parent while dragging; it is released on ACTION_UP.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            // Lifting one finger of a pinch stops panning until the next ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> touchMode = NONE
            MotionEvent.ACTION_UP -> {
                touchMode = NONE
                val xDiff = abs(currentPoint.x - downPoint.x).toInt()
                val yDiff = abs(currentPoint.y - downPoint.y).toInt()
                // Less than 3 px of travel on both axes counts as a click.
                if (xDiff < 3 && yDiff < 3) {
                    performClick()
                }
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> if (touchMode == DRAG) {
                val deltaY = currentPoint.y - lastPoint.y
                val deltaX = currentPoint.x - lastPoint.x
                val scrollizeW = viewWidth.toFloat()
                val scrollizeH = viewHeight.toFloat()
                val actualContentWidth = contentWidth * scale
                // An axis whose scaled content fits the view does not pan.
                val scrollableX = if (actualContentWidth <= scrollizeW) {
                    0f
                } else {
                    deltaX
                }
                val actualContentHeight = contentHeight * scale
                val scrollableY = if (actualContentHeight <= scrollizeH) {
                    0f
                } else {
                    deltaY
                }
                imageMatrix?.postTranslate(scrollableX, scrollableY)
                clampTranslation()

                // This point becomes the base for the next move's delta.
                lastPoint[currentPoint.x] = currentPoint.y
                // The parent is kept from intercepting only while zoomed and moving at least 1 px
                // horizontally; otherwise it may take the gesture.
                val consume = abs(deltaX) >= 1 && scale != 1f
                parent?.requestDisallowInterceptTouchEvent(consume)
            }
        }
        // Reapply and redraw after every event, since the detectors or the drag may have changed
        // the matrix.
        setImageMatrix(imageMatrix)
        invalidate()
        return true
    }

    companion object {
        internal const val NONE = 0
        internal const val DRAG = 1
        internal const val ZOOM = 2
        /**
         * Zoom bounds relative to the fitted size, enforced by ZoomScaleListener.
         */
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
