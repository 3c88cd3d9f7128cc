/*
 * Declares the store-details screen's view and presenter pair: the presenter takes a store, a
 * minimum distance and location updates, and drives the view to show distance, map bounds, the
 * store image and pickupable orders, and to enable continuing.
 */
package com.mobile.pomelo.ui.screens.instore.details

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.base.BasePresenter

interface StoreDetailsContract {
    interface View {
        fun showUserCurrentLocation()
        fun showStoreDetails(store: Pickup)
        fun enableContinue(enabled: Boolean)
        fun showStoreImage(isInStore: Boolean)
        fun showPickupableOrders(selectedStore: Pickup, pickupOrders: List<OrderHistory>)
        fun moveCameraBounds(storePosition: LatLng, devicePosition: LatLng)
        fun showError()
        fun showLoading()
        fun hideLoading()
        /**
         * The store and distance are nullable, so the view must handle an unknown store or
         * distance.
         */
        fun showDistanceToStore(store: Pickup?, distance: Long?, isInStore: Boolean)
        fun showNoPickupableOrders()
    }

    interface Presenter : BasePresenter<View> {
        fun setStore(store: Pickup)
        fun setMinimumDistance(minDistance: Long)
        fun onLocationUpdate(location: Location?)
        fun onContinueClicked()
    }
}
