/*
 * Click listener that hides the sticky bottom message layout in the order history details binding.
 * Both branches set GONE, so the action code does not change the outcome. GONE also takes the
 * layout out of the space calculation, so nearby views can move into its place.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import com.mobile.pomelo.v1.presentation.databinding.FragmentOrderHistoryDetailsBinding

class StickyMessageHideClickListener(
        val binding: FragmentOrderHistoryDetailsBinding,
        val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            HIDE_STICKY_BAR -> {
                binding.layoutStickyBottomMessage.visibility = View.GONE
            }
            else -> {
                binding.layoutStickyBottomMessage.visibility = View.GONE
            }
        }
    }

    companion object {
        const val HIDE_STICKY_BAR = 0
    }

}
