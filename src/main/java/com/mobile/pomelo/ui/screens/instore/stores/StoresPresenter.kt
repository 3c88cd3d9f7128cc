/*
 * Holds the stores and the last known location and turns them into the list the view shows.
 * setStores only keeps the list; drawing happens in loadStores, which runs on attachView and again
 * each time a location arrives.
 */
package com.mobile.pomelo.ui.screens.instore.stores

import android.location.Location
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import kotlin.Pair

private typealias DistanceStore = Pair<Pickup, Float?>

class StoresPresenter(
    private val locationHelper: LocationHelper
) : BaseDefaultPresenter<StoresContract.View>(), StoresContract.Presenter {

    private var stores: List<Pickup> = emptyList()
    private var lastLocation: Location? = null

    private fun loadStores() {
        val lastLocation = lastLocation
        // Distances are skipped when there is only one store or no location yet, and the stores
        // keep the order they were given in.
        val distanceStores = if (stores.size == 1 || lastLocation == null) {
            stores.map { store -> DistanceStore(store, null) }
        } else {
            stores.map { store ->
                val latitude = store.latitude
                val longitude = store.longitude

                // A store without both coordinates gets a null distance.
                val distance = if (latitude != null && longitude != null) {
                    locationHelper.distanceBetween(
                        lastLocation.latitude, lastLocation.longitude, latitude, longitude
                    )
                } else {
                    null
                }
                return@map DistanceStore(store, distance)
            }.sortedBy { distanceStore -> distanceStore.second }
        }
        view?.showStores(distanceStores)
    }

    override fun setStores(stores: List<Pickup>) {
        this.stores = stores
    }

    override fun onLastLocationKnown(lastLocation: Location) {
        this.lastLocation = lastLocation
        loadStores()
    }

    override fun onStoreSelected(store:  Pickup) {
        view?.showSelectedStore(store)
    }

    override fun attachView(view: StoresContract.View) {
        super.attachView(view)
        loadStores()
    }
}
