/*
 * Click listener tied to an order details fragment, where the action code decides what a tap does.
 * It can start FreshChatActivity, open the customer support fragment through the fragment's
 * navigator, pass feedback to the presenter, or close the screen. Any other code posts the
 * presenter's checkout event on the fragment's bus.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.content.Intent
import android.view.View
import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import com.mobile.pomelo.ui.util.KeyboardUtil

class OrderDetailsClickListener(
        val fragment: OrderDetailsFragment,
        val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            SHOW_LIVE_SUPPORT -> fragment.startActivity(Intent(fragment.requireContext(),
                    FreshChatActivity::class.java))
            SHOW_LIVE_CHAT -> fragment.openFragmentInNavigator(fragment.commonFragmentProvider.provideCustomerSupportFragment())
            SHOW_FEEDBACK -> {
                fragment.orderPresenter.onShowFeedback()
            }
            CLOSE_ORDER_DETAILS -> {
                // fragment.view is null once the fragment's view is gone, and it is passed to
                // KeyboardUtil in that state.
                val parentView = fragment.view
                fragment
                        .requireContext()
                        .also { KeyboardUtil.hideKeyboard(it, parentView) }

                // The keyboard is hidden before the back press, while the fragment and its context
                // are still attached.
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                // Any code other than the four constants ends up here. When buildCartCheckoutEvent
                // returns null, nothing is posted.
                fragment.orderPresenter.buildCartCheckoutEvent()?.also { fragment.bus.post(it) }
            }
        }
    }

    companion object {
        const val CLOSE_ORDER_DETAILS = 0
        const val SHOW_LIVE_SUPPORT = 1
        const val SHOW_LIVE_CHAT = 2
        const val SHOW_FEEDBACK = 3
    }
}
