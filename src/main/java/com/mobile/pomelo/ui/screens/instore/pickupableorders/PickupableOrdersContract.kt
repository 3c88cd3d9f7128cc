package com.mobile.pomelo.ui.screens.instore.pickupableorders

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

/**
 *  Contract for pick-up orders list
 */
interface PickupableOrdersContract {

    /**
     * Implemented by PickupableOrdersFragment; calls arrive only while the presenter holds an
     * attached view.
     */
    interface View : BaseView {

        /**
         * Display order info on Order History screen
         * @param orderId ID of order to show
         */
        fun showOrderHistory(orderId: Int)

        /**
         * Continue to be able to select a pick-up order to continue with the flow
         */
        fun showPickupOptions()

        /**
         * Set pick-up orders to be displayed
         * @param pickupableOrders Pick-up orders
         */
        fun showPickupableOrders(pickupableOrders: List<OrderHistory>)
    }

    /**
     * Call setPickupOrders before attachView: the presenter stores the list and hands it to the
     * view only when a view attaches.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * Continue to pick-up order selection for further processing
         */
        fun continueClicked()

        /**
         * Show order information for the selected order
         * @param orderId ID of order
         */
        fun orderClicked(orderId: Int)

        /**
         * Set pickup orders to be displayed
         * @param pickupOrders Pick-up orders
         */
        fun setPickupOrders(pickupOrders: List<OrderHistory>)
    }
}
