/*
 * Supplies the outline that Android uses for clipping and shadows so that either a RoundImageView
 * or a CircleImageView is given a circular outline. The integer outlineMode picks which cast and
 * rule getOutline applies.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import de.hdodenhof.circleimageview.CircleImageView

/** Circular outline for a [RoundImageView] (mode 0) or a [CircleImageView] (any other mode). */
class RoundImageOutlineProvider constructor(
    val imageView: ImageView,
    var outlineMode: Int
) : ViewOutlineProvider() {

    /**
     * CircleImageView construction fixes the mode at 1, so getOutline takes the CircleImageView
     * branch.
     */
    constructor(circleImageView: CircleImageView) : this(circleImageView, 1)

    override fun getOutline(view: View, outline: Outline) {
        when (outlineMode) {
            0 -> {
                val rect = Rect()
                (imageView as RoundImageView).contentRect.roundOut(rect)
                // The corner radius is half the width; a 100-pixel-wide rectangle gets radius 50,
                // which gives a full circle only when the rectangle is square.
                outline.setRoundRect(rect, rect.width() / 2.0f)
            }
            else -> {
                (imageView as CircleImageView).let {
                    // When circular transformation is turned off, the outline follows the view's
                    // background instead of a circle.
                    if (it.isDisableCircularTransformation) {
                        BACKGROUND.getOutline(view, outline)
                    } else {
                        val rect = Rect()
                        it.getDrawingRect(rect)
                        outline.setRoundRect(rect, rect.width() / 2.0f)
                    }
                }
            }
        }
    }
}
