/*
 * Defines the two sides of the in-store screen: the presenter pushes load results to the view, and
 * it keeps the selected store, the store list and the pickup orders that the host activity reads
 * while it navigates.
 */
package com.mobile.pomelo.ui.screens.instore

import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface InStoreContract {
    interface View : BaseView {
        fun showError()
        fun showQueueNumber(pickupQueue: PickupQueue)
        fun showMultipleStores(bannerImageUrl: String?)
        fun showSingleStore(selectedStore: Pickup)
        fun showGoToCashier()
        fun hideLoading()
    }
    interface Presenter : BasePresenter<View> {
        fun getSelectedStore(): Pickup?
        fun setSelectedStore(store: Pickup)
        /**
         * Written by the activity when the user continues from store details, and read back when
         * the orders are confirmed.
         */
        var pickupOrders: List<OrderHistory>
        val stores: List<Pickup>
        fun trackInStoreEntered()
        fun setIsFromDeeplink(isFromDeeplink: Boolean)
    }
}
