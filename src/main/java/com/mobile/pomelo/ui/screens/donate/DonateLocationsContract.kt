/*
 * Splits the drop-off locations screen between view and presenter. The view reports the location
 * setting and permission, fetches the device location and shows the results. The presenter loads
 * the locations and handles the place search, and the view supplies the PlacesClient on each
 * search call.
 */
package com.mobile.pomelo.ui.screens.donate

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.ui.base.BasePresenter

/**
 * The donation drop-off points, nearest first when the location is known, with a place search.
 */
interface DonateLocationsContract {

    interface View {
        fun isLocationEnabled(): Boolean
        fun isLocationPermissionGranted(): Boolean
        /**
         * The location comes back through the listener of the completed task, not as a return
         * value.
         */
        fun requestLocation(onCompleteListener: OnCompleteListener<Location>)
        fun showError(msg: String)
        fun showLoading(show: Boolean)
        fun showLocationPermissionDialog()
        fun showLocations(addresses: List<AddressHolder>, selectedLocation: String?)
        fun showPredictions(predictions: List<PredictionHolder>)
        fun showSearchCloseButton()
        fun hideSearchCloseButton()
    }

    interface Presenter : BasePresenter<View> {
        fun getCurrentLocation()
        fun getLocations()
        fun onPredictionClicked(placesClient: PlacesClient, prediction: PredictionHolder)
        fun onSearch(placesClient: PlacesClient, query: String)
        fun onSearchCloseClicked()
        fun onSearchFocused()
    }
}
