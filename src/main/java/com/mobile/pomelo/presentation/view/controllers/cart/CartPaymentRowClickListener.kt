/*
 * Click listener for a cart payment row that picks a presenter action from the row's fixed index.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.view.View

class CartPaymentRowClickListener(
    private val paymentLayout: CartPaymentLayout,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Index 6 alone opens the pickup confirm-card flow; every other index, including negatives
        // and values above 8 through else, goes to the change-payment flow.
        when (buttonIndex) {
            0 -> paymentLayout.presenter.onChangePaymentClicked()
            1 -> paymentLayout.presenter.onChangePaymentClicked()
            2 -> paymentLayout.presenter.onChangePaymentClicked()
            3 -> paymentLayout.presenter.onChangePaymentClicked()
            4 -> paymentLayout.presenter.onChangePaymentClicked()
            5 -> paymentLayout.presenter.onChangePaymentClicked()
            6 -> paymentLayout.presenter.onChangePickupConfirmCardClicked()
            7 -> paymentLayout.presenter.onChangePaymentClicked()
            8 -> paymentLayout.presenter.onChangePaymentClicked()
            else -> paymentLayout.presenter.onChangePaymentClicked()
        }
    }
}
