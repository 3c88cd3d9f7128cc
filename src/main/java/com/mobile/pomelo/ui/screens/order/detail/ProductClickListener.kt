/*
 * Click listener that passes its order detail to an optional callback. The action code decides how
 * a missing callback is handled.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import com.mobile.pomelo.domain.model.order.OrderDetail

class ProductClickListener(
        val listener: ((OrderDetail) -> Unit)?,
        val orderDetail: OrderDetail,
        val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            RECALCULATE -> {
                // For RECALCULATE the callback is required, so a null listener throws here instead
                // of being skipped.
                listener!!(orderDetail)
            }
            else -> {
                // For other codes, a null listener makes the tap do nothing.
                listener?.invoke(orderDetail)
            }
        }
    }

    companion object {
        const val RECALCULATE = 0
    }

}
