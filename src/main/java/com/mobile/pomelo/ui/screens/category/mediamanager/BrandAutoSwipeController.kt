package com.mobile.pomelo.ui.screens.category.mediamanager

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves a brand's media pager to the next page after a pause, wrapping from the last page to the
 * first. Each page change reschedules it; stopping cancels the pending move.
 */
class BrandAutoSwipeController(private val pager: ViewPager2) {

    private val handler = Handler(Looper.getMainLooper())

    private val autoNext = Runnable {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
    }

    fun scheduleAutoNext() {
        handler.removeCallbacks(autoNext)
        handler.postDelayed(autoNext, AUTO_NEXT_DELAY_MS)
    }

    fun stopAutoNext() {
        handler.removeCallbacks(autoNext)
    }

    private companion object {
        const val AUTO_NEXT_DELAY_MS = 5000L
    }
}
