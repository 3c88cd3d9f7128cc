/*
 * Declares the two sides of the store list screen: the presenter receives the stores, the last
 * known location and selections, and it answers through showStores, with optional distances, or
 * showSelectedStore.
 */
package com.mobile.pomelo.ui.screens.instore.stores

import android.location.Location
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import kotlin.Pair

interface StoresContract {

    interface View : BaseView {
        fun showStores(distanceStores: List<Pair<Pickup, Float?>>)
        fun showSelectedStore(store: Pickup)
    }

    interface Presenter : BasePresenter<View> {
        fun setStores(stores: List<Pickup>)
        fun onLastLocationKnown(lastLocation: Location)
        fun onStoreSelected(store: Pickup)
    }
}
