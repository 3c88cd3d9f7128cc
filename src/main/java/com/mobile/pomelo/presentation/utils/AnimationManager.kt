/*
 * Detects whether part of the physical screen is kept from the app by comparing the full display
 * size with the usable display size.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class AnimationManager {

	fun hasImmersive(ctx: Context): Boolean {
		val d = ((ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager))?.defaultDisplay
		val realDisplayMetrics = DisplayMetrics()
		d?.getRealMetrics(realDisplayMetrics)

		val realHeight = realDisplayMetrics.heightPixels
		val realWidth = realDisplayMetrics.widthPixels

		val displayMetrics = DisplayMetrics()
		d?.getMetrics(displayMetrics)

		val displayHeight = displayMetrics.heightPixels
		val displayWidth = displayMetrics.widthPixels

		// For example, a real height of 2400 against a usable height of 2280 returns true. If the
		// window service is not a WindowManager, both metrics stay zero and this returns false.
		return realWidth > displayWidth || realHeight > displayHeight
	}

}
