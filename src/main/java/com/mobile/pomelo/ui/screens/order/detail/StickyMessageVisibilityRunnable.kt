/*
 * Runnable that sets the visibility of the sticky bottom message when it runs. Codes 0 and 2 show
 * the bar, and every other code hides it with GONE.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import com.mobile.pomelo.v1.presentation.databinding.FragmentOrderHistoryDetailsBinding

class StickyMessageVisibilityRunnable(
        val binding: FragmentOrderHistoryDetailsBinding,
        val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            // Code 2 has no named constant, but it also shows the bar.
            SHOW_STICKY_BAR, 2 -> {
                binding.layoutStickyBottomMessage.visibility = View.VISIBLE
            }
            else -> {
                binding.layoutStickyBottomMessage.visibility = View.GONE
            }
        }
    }

    companion object {
        const val SHOW_STICKY_BAR = 0
    }

}
