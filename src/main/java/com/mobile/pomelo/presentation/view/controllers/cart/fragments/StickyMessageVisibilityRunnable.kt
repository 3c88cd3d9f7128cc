/*
 * Shows the cart fragment's sticky bottom message for type 0 (VISIBLE) and hides it with GONE for
 * any other type. Because it is a Runnable, the change can be posted to run later.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View

class StickyMessageVisibilityRunnable(val viewObj: CartDetailsFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                viewObj.binding.layoutStickyBottomMessage.visibility = View.VISIBLE
            }

            else -> {
                viewObj.binding.layoutStickyBottomMessage.visibility = View.GONE
            }
        }
    }

    companion object {
        const val VISIBLE = 0
        const val GONE = 1
    }
}
