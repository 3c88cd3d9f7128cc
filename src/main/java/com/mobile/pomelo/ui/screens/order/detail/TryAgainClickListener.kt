package com.mobile.pomelo.ui.screens.order.detail

/**
 * The "try again" button of the mobile-banking retry dialog: pays the order again.
 */
class TryAgainClickListener(val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.orderPresenter.onPaymentClicked()
    }
}
