/*
 * Drives the pickup-location map screen. The host sets the locations and the last chosen one.
 * loadPickupLocations then draws the markers and an unsorted list and fits the camera around them.
 * Later, a device fix from the fused location client or a place picked in search re-sorts the list
 * by distance through showSortedFrom. Location access goes through a chain of permission,
 * onboarding, settings and tooltip steps that can lead to startLocationUpdates, which asks for one
 * fix. Search text flows through querySubject, is debounced into Places autocomplete requests, and
 * stale replies are dropped by comparing them with latestQuery.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.cart.storeBounds
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The pickup-location map: markers, the list under the map (nearest first once the device's
 * location or a searched place is known), the carousel of a selected marker, and place search.
 */
class PickupLocationsPresenter(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val placesClient: PlacesClient,
    private val locationHelper: LocationHelper,
    private val prefs: PomeloSharedPrefRepo,
    private val sessionCache: SessionCache,
    private val analytics: PmlAnalytics,
    @Suppress("unused") private val remoteConfig: RemoteConfigRemoteDataSource,
) : BaseDefaultPresenter<PickupLocationsContract.View>(), PickupLocationsContract.Presenter {

    /**
     * Set by setPickupLocations before loadPickupLocations. Sorting and the carousel both read
     * this list.
     */
    private var pickupLocations: List<AddressModel> = emptyList()
    private var lastChosenPickupLocation: AddressModel? = null
    /**
     * Holds the most recent device fix, which is reused to move the camera when the
     * current-location button is tapped.
     */
    private var lastLocation: Location? = null
    /**
     * Ensures only the first non-empty query of each focus session is tracked. It is reset
     * whenever the search input gains focus.
     */
    private var hasTrackedSearch = false

    /**
     * Lives as long as the presenter, while subscriptions to it come and go through
     * searchDisposable. As a PublishSubject, it passes on only the values sent while a
     * subscription is active.
     */
    private val querySubject: PublishSubject<String> = PublishSubject.create()
    private var searchDisposable: Disposable? = null
    /**
     * Holds the query most recently let through the debounce. Replies for any other query are
     * ignored.
     */
    private var latestQuery: String? = null

    /**
     * Being a getter, every read builds a fresh request: one update at balanced accuracy, expiring
     * after 6000 ms.
     */
    private val locationRequest: LocationRequest
        get() = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setNumUpdates(1)
            .setExpirationDuration(6000)
            .setInterval(2000)
            .setFastestInterval(1000)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The callback unregisters itself at the first result. A result without a location
            // leaves the screen as it was.
            fusedLocationProviderClient.removeLocationUpdates(this)
            locationResult.lastLocation?.let { location ->
                lastLocation = location
                view?.moveMapCameraToLocation(LatLng(location.latitude, location.longitude), useAnimation = true)
                showSortedFrom(location.latitude, location.longitude)
            }
        }
    }

    override fun attachView(view: PickupLocationsContract.View) {
        super.attachView(view)
        // The search subscription starts with the view. detachView disposes it, and the focus and
        // input handlers recreate it when they find it disposed.
        subscribeToSearchQuery()
    }

    override fun detachView() {
        searchDisposable?.dispose()
        super.detachView()
    }

    override fun setPickupLocations(pickupLocations: List<AddressModel>?) {
        this.pickupLocations = pickupLocations.orEmpty()
    }

    override fun setLastChosenPickupLocation(lastChosenPickupLocation: AddressModel?) {
        this.lastChosenPickupLocation = lastChosenPickupLocation
    }

    override fun loadPickupLocations() {
        val view = view ?: return
        // An empty or null list stops here with the unavailable state, before min() and max()
        // below, which would throw on an empty list.
        if (pickupLocations.isEmpty()) {
            view.showPickupLocationsUnavailable()
            return
        }
        view.showMarkers(pickupLocations)
        // The list is first shown in the given order, with null distances.
        showList(pickupLocations.map { it to null })
        // The camera fits every location: south-west and north-east corners of their box.
        val lats = pickupLocations.map { it.latitude ?: 0.0 }
        val lngs = pickupLocations.map { it.longitude ?: 0.0 }
        view.moveMapCameraToBounds(LatLng(lats.min(), lngs.min()), LatLng(lats.max(), lngs.max()))
        view.showBottomSheet()
        analytics.track(
            AnalyticsEvent.PomeloPickupListViewed(
                numberOfPickUpLocations = pickupLocations.size,
                repeatPickUp = lastChosenPickupLocation != null
            )
        )
    }

    /**
     * Granted permission goes straight on. On the first visit the onboarding is shown. Otherwise
     * the system dialog is requested, unless permission is permanently denied, in which case
     * nothing happens.
     */
    override fun checkLocationPermission() {
        val view = view ?: return
        when {
            view.isLocationPermissionGranted() -> onLocationPermissionGranted()
            prefs.isPickupLocationsFirstTime -> view.showLocationTrackingOnboarding()
            !view.isLocationPermissionPermanentlyDenied() -> view.showLocationPermissionRequestDialog()
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        val view = view ?: return
        // Both the permission and enabled device location are required; otherwise no request is
        // made.
        if (!view.isLocationPermissionGranted() || !view.isLocationEnabled()) return
        // Results arrive on the main looper, so the callback can touch the view directly.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onLocationPermissionGranted() {
        val view = view ?: return
        view.hideLocationTrackingOnboarding()
        if (view.isLocationEnabled()) {
            view.enableCurrentLocation()
            startLocationUpdates()
        } else if (!sessionCache.isEnablingLocationTooltipShown) {
            // The tooltip is offered once per session.
            sessionCache.isEnablingLocationTooltipShown = true
            view.showEnablingLocationTooltip()
        }
    }

    override fun onLocationEnabled() {
        view?.hideEnablingLocationTooltip()
        view?.enableCurrentLocation()
        startLocationUpdates()
    }

    override fun onEnablingLocationTooltipActionClicked() {
        view?.hideEnablingLocationTooltip()
        view?.checkLocationSettings(locationRequest)
    }

    override fun onAppSettingsResult() {
        // On return from app settings, the flow continues only if permission was granted there.
        if (view?.isLocationPermissionGranted() == true) onLocationPermissionGranted()
    }

    override fun onTrackingOnboardingPositiveClicked() {
        // Either answer marks the onboarding as seen, so checkLocationPermission will not show it
        // again.
        prefs.isPickupLocationsFirstTime = false
        view?.apply {
            hideLocationTrackingOnboarding()
            // A permanently denied permission can only be changed in app settings, so the user is
            // sent there instead of to the dialog.
            if (isLocationPermissionPermanentlyDenied()) showAppSettings() else showLocationPermissionRequestDialog()
        }
    }

    override fun onTrackingOnboardingNegativeClicked() {
        prefs.isPickupLocationsFirstTime = false
        view?.hideLocationTrackingOnboarding()
    }

    override fun onCurrentLocationClicked(isMarkerSelected: Boolean) {
        val view = view ?: return
        view.hideEnablingLocationTooltip()
        // An open carousel is closed first, so the bottom sheet is back before any dialog or
        // camera move.
        if (isMarkerSelected) closeCarousel()
        when {
            // If permission is permanently denied, the user goes back to the onboarding, whose
            // positive button leads to app settings.
            !view.isLocationPermissionGranted() ->
                if (view.isLocationPermissionPermanentlyDenied()) view.showLocationTrackingOnboarding()
                else view.showLocationPermissionRequestDialog()
            !view.isLocationEnabled() -> view.checkLocationSettings(locationRequest)
            else -> {
                // The camera moves at once to the last known fix, if there is one, while a fresh
                // fix is requested.
                lastLocation?.let { view.moveMapCameraToLocation(LatLng(it.latitude, it.longitude), useAnimation = true) }
                startLocationUpdates()
                analytics.track(AnalyticsEvent.PomeloPickupListInteracted(interactionType = "nearby"))
            }
        }
    }

    override fun onSearchInputFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        hasTrackedSearch = false
        // isDisposed != false also covers a null disposable, so a subscription is made when none
        // exists or the last one was disposed.
        if (searchDisposable?.isDisposed != false) subscribeToSearchQuery()
        view?.apply {
            hideEnablingLocationTooltip()
            showSearchCloseButton()
            showPredictedLocations()
        }
    }

    override fun onSearchInputChanged(searchQuery: String?) {
        if (searchDisposable?.isDisposed != false) subscribeToSearchQuery()
        // Null becomes empty, which the debounced subscriber treats as a clear.
        querySubject.onNext(searchQuery.orEmpty())
        if (!hasTrackedSearch && !searchQuery.isNullOrEmpty()) {
            hasTrackedSearch = true
            analytics.track(AnalyticsEvent.PomeloPickupListInteracted(interactionType = "search", query = searchQuery))
        }
    }

    override fun onPredictedLocationClicked(predictedLocation: PredictionHolder) {
        // Stopping the search stream keeps a late autocomplete reply from reopening predictions
        // after a place was chosen. Focus or typing resubscribes.
        searchDisposable?.dispose()
        view?.apply {
            setSearchQuery(predictedLocation.name)
            hidePredictedLocations()
            clearSearchInputFocus()
            hideSystemKeyboard()
            showLoading()
        }
        // Only the id and coordinates are requested. The success handler re-sorts the list from
        // the place's location, and the complete listener runs on both success and failure.
        val request = FetchPlaceRequest.builder(predictedLocation.placeId, listOf(Place.Field.ID, Place.Field.LOCATION)).build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                response.place.location?.let { latLng ->
                    view?.moveMapCameraToLocation(latLng, useAnimation = true)
                    showSortedFrom(latLng.latitude, latLng.longitude)
                }
            }
            .addOnCompleteListener(
                @Suppress("UNCHECKED_CAST")
                (HideLoadingOnCompleteListener(this) as OnCompleteListener<FetchPlaceResponse>)
            )
    }

    override fun onSearchCloseClicked() {
        // Disposes the search stream and resets the search input, predictions, zero-result state
        // and close button.
        searchDisposable?.dispose()
        view?.apply {
            clearSearchInput()
            clearSearchInputFocus()
            hideSystemKeyboard()
            setPredictedLocations(emptyList())
            hidePredictedLocations()
            hideZeroSearchResult()
            hideSearchCloseButton()
        }
    }

    override fun onSeeOtherLocationsClicked() {
        closeCarousel()
    }

    override fun onPickupLocationChanged(pickupLocation: AddressModel) {
        view?.highlightPickupLocationSelectedMaker(pickupLocation)
    }

    override fun onMarkerClicked(selectedPickupLocation: AddressModel?, bounds: LatLngBounds?) {
        val selected = selectedPickupLocation ?: return
        val view = view ?: return
        // Any previously highlighted marker is unhighlighted before the new one is highlighted.
        view.unhighlightPickupLocationSelectedMaker()
        view.highlightPickupLocationSelectedMaker(selected)
        view.hideBottomSheet()
        // The carousel starts at the tapped location and goes on with the nearest ones to it.
        view.showPickupLocationCarousel(sortedFrom(selected.latitude ?: 0.0, selected.longitude ?: 0.0))
    }

    override fun onMapClicked(isBottomSheetExpanded: Boolean, isMakerSelected: Boolean) {
        // A selected marker takes precedence, and its carousel closes. Otherwise an expanded sheet
        // is hidden.
        if (isMakerSelected) closeCarousel() else if (isBottomSheetExpanded) view?.hideBottomSheet()
    }

    override fun onPickupLocationClicked(pickupLocation: AddressModel) {
        view?.showPickupLocationDetail(pickupLocation)
    }

    /** true when the press closed something here; false lets the host go back. */
    override fun onSystemBackButtonPressed(
        isOnboardingShown: Boolean,
        isPredictionListVisible: Boolean,
        isBottomSheetExpanded: Boolean,
        isMarkerSelected: Boolean
    ): Boolean {
        // Cases are checked in order, so each press closes only the first open element. For
        // example, with predictions visible and a marker selected, only the predictions close.
        when {
            isOnboardingShown -> onTrackingOnboardingNegativeClicked()
            isPredictionListVisible -> onSearchCloseClicked()
            isMarkerSelected -> closeCarousel()
            isBottomSheetExpanded -> view?.showBottomSheet()
            else -> return false
        }
        return true
    }

    override fun onToolbarNavigationIconClicked(isPredictionListVisible: Boolean) {
        if (isPredictionListVisible) onSearchCloseClicked() else view?.closeFragment()
    }

    /**
     * Returns to the list state: no marker highlighted, the carousel gone, and the bottom sheet
     * shown.
     */
    private fun closeCarousel() {
        view?.apply {
            unhighlightPickupLocationSelectedMaker()
            hidePickupLocationCarousel()
            showBottomSheet()
        }
    }

    /** Every location with its distance in meters from the given point, nearest first. */
    private fun sortedFrom(lat: Double, lng: Double): List<Pair<AddressModel, Float?>> =
        pickupLocations.map { location ->
            location to locationHelper.distanceBetween(lat, lng, location.latitude ?: 0.0, location.longitude ?: 0.0)
        }.sortedBy { it.second }

    /**
     * Used when a device fix or a searched place arrives. showList then scrolls the list back to
     * the top.
     */
    private fun showSortedFrom(lat: Double, lng: Double) = showList(sortedFrom(lat, lng))

    private fun showList(locations: List<Pair<AddressModel, Float?>>) {
        // The last chosen location is matched on both idAddress and type. If it is in the list, it
        // carries its distance; otherwise it is paired with null. For example, a chosen store
        // found 850 m away gives (that location, 850f).
        val lastChosen = lastChosenPickupLocation?.let { chosen ->
            locations.firstOrNull { it.first.idAddress == chosen.idAddress && it.first.type == chosen.type } ?: (chosen to null)
        }
        view?.showPickupLocations(locations, lastChosen)
        // Scrolls to the top so the nearest entry is visible after re-sorting.
        view?.pickupLocationsScrollTo(0)
    }

    private fun subscribeToSearchQuery() {
        // Any earlier subscription is disposed first, so at most one is active. latestQuery is
        // reset so that an old reply cannot match it.
        searchDisposable?.dispose()
        latestQuery = null
        // Fast typing is collapsed into one request per 300 ms pause; an empty query clears.
        searchDisposable = querySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                latestQuery = query
                // An empty query never reaches Places.
                if (query.isEmpty()) {
                    view?.setPredictedLocations(emptyList())
                    view?.hideZeroSearchResult()
                    return@subscribe
                }
                // Results are biased toward storeBounds, not restricted to it.
                val request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(storeBounds)
                    .setQuery(query)
                    .build()
                placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
                    if (searchDisposable?.isDisposed != false || query != latestQuery) return@addOnSuccessListener
                    // Predictions without a place id are skipped, because fetchPlace needs one
                    // when a prediction is tapped.
                    val predictions = response.autocompletePredictions
                        .filter { it.placeId.isNotEmpty() }
                        .map { PredictionHolder(placeId = it.placeId, name = it.getFullText(null).toString()) }
                    view?.apply {
                        setPredictedLocations(predictions)
                        if (predictions.isEmpty()) showZeroSearchResult() else hideZeroSearchResult()
                        showPredictedLocations()
                    }
                }
            }, Timber::e)
    }

    companion object {
        /** Where the map starts before any location is known: central Bangkok. */
        val DEFAULT_CAMERA_LOCATION = LatLng(13.7563, 100.5018)
    }
}
