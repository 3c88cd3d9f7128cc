/*
 * Defines the two-way contract for the pickup location screen: a View that the Presenter drives
 * and a Presenter that receives the View's events. View methods cover location permission and
 * settings, the search box and its predictions, map markers and camera, the bottom sheet list and
 * carousel, and loading state. Presenter methods are named after user actions or results the View
 * reports, plus setters for the data to show. Several Presenter callbacks take UI state such as
 * whether the bottom sheet is expanded or a marker is selected, so the View must pass its current
 * state with those calls.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface PickupLocationsContract {

    /**
     * Apart from the three Boolean getters, every method here returns Unit, so results such as a
     * granted permission or enabled location come back through Presenter callbacks.
     */
    interface View : BaseView {

        fun showLocationTrackingOnboarding()

        fun hideLocationTrackingOnboarding()

        /**
         * @return `True` if the location permission is granted, `False` otherwise
         */
        fun isLocationPermissionGranted(): Boolean

        /**
         * @return `True` if the location permission is permanently denied, `False` otherwise
         */
        fun isLocationPermissionPermanentlyDenied(): Boolean

        /**
         * Shows the location permission request dialog.
         */
        fun showLocationPermissionRequestDialog()

        /**
         * Opens the app permission settings.
         */
        fun showAppSettings()

        fun showEnablingLocationTooltip()

        fun hideEnablingLocationTooltip()

        fun checkLocationSettings(locationRequest: LocationRequest)

        /**
         * @return `true` if location services are enabled, `false` otherwise.
         */
        fun isLocationEnabled(): Boolean

        fun enableCurrentLocation()

        fun setSearchQuery(searchQuery: String?)

        fun showSearchCloseButton()

        fun hideSearchCloseButton()

        fun clearSearchInput()

        fun clearSearchInputFocus()

        fun hideSystemKeyboard()

        fun showZeroSearchResult()

        fun hideZeroSearchResult()

        fun setPredictedLocations(predictedLocations: List<PredictionHolder>)

        fun showPredictedLocations()

        fun hidePredictedLocations()

        fun showMarkers(pickupLocations: List<AddressModel>)

        /**
         * Which marker is selected is not queried through this interface; callbacks such as
         * onMapClicked and onCurrentLocationClicked receive it as a parameter.
         */
        fun highlightPickupLocationSelectedMaker(pickupLocation: AddressModel)

        fun unhighlightPickupLocationSelectedMaker()

        /**
         * zoomLevel defaults to null, while useAnimation has no default, so callers must pass it
         * even though it is nullable.
         */
        fun moveMapCameraToLocation(
            latLng: LatLng,
            zoomLevel: Float? = null,
            useAnimation: Boolean?
        )

        /**
         * The two corners are passed as separate points rather than as a LatLngBounds.
         */
        fun moveMapCameraToBounds(latLng1: LatLng, latLng2: LatLng)

        fun showBottomSheet()

        fun hideBottomSheet()

        /**
         * Takes the same shapes as PickupLocationsAdapter.pickupLocations and
         * lastChosenPickupLocation, each location paired with an optional distance.
         */
        fun showPickupLocations(
            pickupLocations: List<Pair<AddressModel, Float?>>,
            lastChosenPickupLocation: Pair<AddressModel, Float?>? = null
        )

        fun pickupLocationsScrollTo(position: Int)

        /**
         * Uses the same location and distance pairs as the list, but has no last chosen location
         * parameter.
         */
        fun showPickupLocationCarousel(pickupLocations: List<Pair<AddressModel, Float?>>)

        fun hidePickupLocationCarousel()

        fun showPickupLocationsUnavailable()

        fun showPickupLocationDetail(pickupLocation: AddressModel)

        fun closeFragment()

        fun showLoading()

        fun hideLoading()
    }

    /**
     * Events are reported here by the View; the setters below hand over the data to show.
     */
    interface Presenter : BasePresenter<View> {

        fun checkLocationPermission()

        fun startLocationUpdates()

        fun stopLocationUpdates()

        fun onLocationPermissionGranted()

        fun onLocationEnabled()

        fun onEnablingLocationTooltipActionClicked()

        fun onAppSettingsResult()

        fun onTrackingOnboardingPositiveClicked()

        fun onTrackingOnboardingNegativeClicked()

        fun onCurrentLocationClicked(isMarkerSelected: Boolean)

        fun onSearchInputFocusChanged(hasFocus: Boolean)

        fun onSearchInputChanged(searchQuery: String?)

        fun onPredictedLocationClicked(predictedLocation: PredictionHolder)

        fun onSearchCloseClicked()

        fun onSeeOtherLocationsClicked()

        /**
         * Accepts a null list, so the Presenter must handle having no pickup locations.
         */
        fun setPickupLocations(pickupLocations: List<AddressModel>?)

        /**
         * A null argument means no location was chosen before.
         */
        fun setLastChosenPickupLocation(lastChosenPickupLocation: AddressModel?)

        fun onPickupLocationChanged(pickupLocation: AddressModel)

        /**
         * Either argument may be null, so the Presenter must handle a click with no location or no
         * bounds.
         */
        fun onMarkerClicked(selectedPickupLocation: AddressModel?, bounds: LatLngBounds?)

        fun onMapClicked(isBottomSheetExpanded: Boolean, isMakerSelected: Boolean)

        fun onPickupLocationClicked(pickupLocation: AddressModel)

        /**
         * The four flags describe what is open on screen at the moment of the press, and the
         * Boolean result goes back to the caller handling the back press.
         */
        fun onSystemBackButtonPressed(isOnboardingShown: Boolean, isPredictionListVisible: Boolean, isBottomSheetExpanded: Boolean, isMarkerSelected: Boolean): Boolean

        /**
         * Only the prediction list's visibility is passed here, unlike the system back callback's
         * four flags.
         */
        fun onToolbarNavigationIconClicked(isPredictionListVisible: Boolean)

        fun loadPickupLocations()
    }
}
