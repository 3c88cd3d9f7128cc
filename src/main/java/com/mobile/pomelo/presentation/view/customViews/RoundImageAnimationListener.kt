package com.mobile.pomelo.presentation.view.customViews

import android.animation.ValueAnimator

/** Copies the animated value into one of the view's two animated fields, chosen by [variant]. */
class RoundImageAnimationListener(val roundImageView: RoundImageView, val variant: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Variant 0 drives the primary value and any other variant the secondary one.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (variant) {
            0 -> roundImageView.primaryAnimatedValue = animation.animatedValue as Float
            else -> roundImageView.secondaryAnimatedValue = animation.animatedValue as Float
        }
        // Redraws on every frame so the new value is drawn.
        roundImageView.invalidate()
    }
}
