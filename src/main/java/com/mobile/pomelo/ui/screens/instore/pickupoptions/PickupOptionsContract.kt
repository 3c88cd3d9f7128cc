/*
 * Defines the two halves of the pickup options screen. The presenter receives the store, the
 * pickup orders and the two option clicks. It answers through view calls for loading, the offline
 * or online layout, queue counts, results and errors.
 */
package com.mobile.pomelo.ui.screens.instore.pickupoptions

import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface PickupOptionsContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showOfflinePickupOptions(storeName: String?)
        fun showOnlinePickupOptions()
        fun updateQueueAheadCount(queueAheadCount: Int)
        fun showQueueNumber(pickupQueue: PickupQueue)
        fun showGoToCashier()
        fun showError()
    }

    interface Presenter : BasePresenter<View> {
        fun setStore(store: Pickup?)
        fun setPickupOrders(orders: List<OrderHistory>?)
        fun bookFittingRoomClicked()
        fun grabGoClicked()
    }
}
