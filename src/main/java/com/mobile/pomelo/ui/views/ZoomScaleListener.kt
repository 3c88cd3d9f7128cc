/*
 * Turns pinch gestures into zoom for a ZoomableImageView. Each step multiplies the view's scale,
 * clamps it to MIN_ZOOM..MAX_ZOOM, posts the matching factor onto its image matrix and then clamps
 * translation. During a pinch the view is in ZOOM mode and its parent may not intercept touches.
 */
package com.mobile.pomelo.ui.views

import android.view.ScaleGestureDetector

class ZoomScaleListener(
    private val view: ZoomableImageView,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        var delta = detector.scaleFactor
        val oldScale = view.scale
        view.scale *= delta
        if (view.scale > ZoomableImageView.MAX_ZOOM) {
            view.scale = ZoomableImageView.MAX_ZOOM
            // Recompute the factor actually applied: old 3.5 times 1.5 gives 5.25, so scale
            // becomes 4 and delta 4/3.5 ≈ 1.14.
            delta = ZoomableImageView.MAX_ZOOM / oldScale
        } else if (view.scale < ZoomableImageView.MIN_ZOOM) {
            view.scale = ZoomableImageView.MIN_ZOOM
            delta = ZoomableImageView.MIN_ZOOM / oldScale
        }
        // While either scaled side still fits the view, zoom about the view centre; otherwise zoom
        // about the fingers' focus.
        if ((view.contentWidth * view.scale) <= view.viewWidth ||
            (view.contentHeight * view.scale) <= view.viewHeight
        ) {
            view.imageMatrix?.postScale(
                delta, delta,
                view.viewWidth.toFloat() / 2f,
                view.viewHeight.toFloat() / 2f,
            )
        } else {
            view.imageMatrix?.postScale(
                delta, delta,
                detector.focusX,
                detector.focusY,
            )
        }
        view.clampTranslation()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        view.touchMode = ZoomableImageView.ZOOM
        view.parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.parent?.requestDisallowInterceptTouchEvent(false)
        super.onScaleEnd(detector)
    }
}
