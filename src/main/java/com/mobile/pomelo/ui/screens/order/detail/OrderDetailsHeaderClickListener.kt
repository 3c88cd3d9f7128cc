/*
 * Click listener that sends a tap on the order details header to one of the holder's handlers by
 * action code. Code 0 opens the URL, 1 expands the description, 2 expands the refused products,
 * and any other code runs the feedback callback.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View

class OrderDetailsHeaderClickListener(
        val holder: OrderDetailsHeaderViewHolder,
        val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            SHOW_URL -> holder.onShowUrlClicked.invoke()
            EXPAND_DESCRIPTION -> holder.onExpandDescriptionClicked()
            EXPAND_REFUSED_PRODUCTS -> holder.onExpandRefusedProductsClicked()
            else -> holder.onMakeFeedbackClicked.invoke()
        }
    }

    companion object {
        const val SHOW_URL = 0
        const val EXPAND_REFUSED_PRODUCTS = 2
        const val EXPAND_DESCRIPTION = 1
    }
}
