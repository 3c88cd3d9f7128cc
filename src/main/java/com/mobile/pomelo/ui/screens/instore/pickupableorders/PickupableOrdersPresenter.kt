/*
 * Keeps the order list given by setPickupOrders and replays it to each view on attachView. It also
 * turns Continue and row taps into calls on the view.
 */
package com.mobile.pomelo.ui.screens.instore.pickupableorders

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

/**
 * Presenter for pick-up orders list
 * See [PickupableOrdersContract]
 */
class PickupableOrdersPresenter :
    BaseDefaultPresenter<PickupableOrdersContract.View>(), PickupableOrdersContract.Presenter {

    // region PROPERTIES

    private var pickupOrders: List<OrderHistory> = emptyList()

    // endregion

    // region CONTRACT METHODS

    override fun continueClicked() {
        // With no view attached, the safe call drops the click.
        viewRef?.showPickupOptions()
    }

    override fun orderClicked(orderId: Int) {
        viewRef?.showOrderHistory(orderId)
    }

    override fun setPickupOrders(pickupOrders: List<OrderHistory>) {
        this.pickupOrders = pickupOrders
    }

    override fun attachView(view: PickupableOrdersContract.View) {
        super.attachView(view)
        // If setPickupOrders was never called, the view receives an empty list.
        viewRef?.showPickupableOrders(pickupOrders)
    }

    // endregion
}
