/*
 * Fades a view in or out over 500 ms after a 100 ms delay, setting visibility when the animation
 * starts or ends.
 */
package com.mobile.pomelo.presentation.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.fadeIn() {
	animate()
		.setStartDelay(100)
		.setDuration(500)
		.alpha(1f).setListener(object : AnimatorListenerAdapter() {
			override fun onAnimationStart(animation: Animator) {
				visibility = View.VISIBLE
			}
		})
}

fun View.fadeOut() {
	animate()
		.setStartDelay(100)
		.setDuration(500)
		.alpha(0f).setListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				// The view is hidden only after the fade completes.
				visibility = View.GONE
			}
		})
}
