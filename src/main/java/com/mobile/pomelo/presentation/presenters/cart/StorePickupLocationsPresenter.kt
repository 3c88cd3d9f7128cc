/*
 * Drives the store pickup picker. It keeps the addresses given to presentStorePickUpLocations and
 * shows them sorted by status, then by distance once a device fix or a searched place is known.
 * Search text goes through querySubject, is debounced, and is sent to Places autocomplete. A
 * clicked prediction is fetched for its coordinates and the list is re-sorted around it.
 * Permission, settings and onboarding prompts follow flags the view reports. searchDisposable,
 * lastLocation and chosenPickupLocation are state that several handlers read and reset.
 */
package com.mobile.pomelo.presentation.presenters.cart

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Southwest and northeast corners of the autocomplete location bias. The bias favours results
 * inside this rectangle but does not restrict them to it.
 */
val storeBounds = RectangularBounds.newInstance(
        LatLng(13.447785, 100.103168),
        LatLng(14.340953, 101.31422))

/** The view call in the form this presenter makes it, with the anchor and query optional. */
private fun CartHostView.StorePickupLocationsView.setStorePickUpLocations(
    addresses: List<AddressHolder>,
    anchor: AddressHolder? = null,
    query: String? = null,
) = setStorePickUpLocations(addresses, anchor, query)

class StorePickupLocationsPresenter(
    private val analytics: PmlAnalytics,
    private val locationHelper: LocationHelper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val placesClient: PlacesClient,
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val sessionCache: SessionCache,
) : PomeloBaseMvpPresenter<CartHostView.StorePickupLocationsView>() {

    // Carries each query to the debounced subscription. A PublishSubject keeps no past value, so
    // only queries emitted while subscribed are searched.
    private val querySubject: PublishSubject<String> = PublishSubject.create()
    // Disposing this stops searching and also makes in-flight autocomplete results be ignored.
    // onSearchQueryChanged resubscribes when it finds it disposed.
    private var searchDisposable: Disposable? = null

    // Null until a fix arrives; onSearchCloseClicked sorts by distance only when it is set. The
    // last-known-location lookup can reset it to null.
    private var lastLocation: Location? = null
    // Replaced by presentStorePickUpLocations; every list shown is rebuilt from it.
    private var allAddresses: List<AddressModel> = listOf()
    // While set, the status-only lists leave this address out and pass it as anchor, and
    // presentStorePickUpLocations skips the last-known-location sort.
    private var chosenPickupLocation: AddressHolder? = null
    // Reset on each search focus, so only the first non-empty query of that focus is tracked.
    private var hasTrackedSearch: Boolean = false

    // Unregisters itself before anything else, so only one fix re-sorts the list. Distances are in
    // meters, truncated by toInt, and sorting is by status, then distance. Example: equal statuses
    // at 1200.7 m and 300.2 m show as 300, then 1200. Addresses without coordinates are measured
    // to 0.0, 0.0.
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            fusedLocationProviderClient.removeLocationUpdates(this)
            lastLocation = locationResult.lastLocation

            lastLocation?.let { lastLocation ->
                view?.setStorePickUpLocations(allAddresses.map { address ->
                    val distance = locationHelper
                        .distanceBetween(
                            fromLat = lastLocation.latitude,
                            fromLng = lastLocation.longitude,
                            toLat = address.latitude ?: 0.0,
                            toLng = address.longitude ?: 0.0
                        ).toInt()

                    AddressHolder(
                        address = address,
                        distanceMeters = distance
                    )
                }.sortedWith(compareBy({ it.address.status }, { it.distanceMeters })))

                view?.showPickupLocations()
                view?.hidePredictions()
            }
        }
    }

    // Disposing search first drops pending predictions. The method returns early only when the
    // view reports no permission; with a null view nothing is requested. The request asks for one
    // balanced-power fix, expires after 6000 ms, and delivers to locationCallback on the main
    // looper.
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        searchDisposable?.dispose()

        if (view?.isLocationPermissionGranted == false) return

        if (view?.isLocationEnabled == true) {
            val locationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setNumUpdates(1)
                .setExpirationDuration(6000)
                .setInterval(2000)
                .setFastestInterval(1000)

            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )

            return
        }

        if (view?.isLocationEnabled == false) {
            if (!sessionCache.isEnablingLocationTooltipShown) { //ask only once
                sessionCache.isEnablingLocationTooltipShown = true
                view?.showEnableLocationTooltip()
            }
        }
    }

    // Cancels a fix that has not yet arrived.
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    // Measures each address against the picked place, taking missing coordinates on either side as
    // 0.0, then sorts by status, then distance.
    private fun sortByLocation(query: String, latLng: LatLng?) {
        val sortedList = allAddresses.map { address ->
            val distance = locationHelper
                .distanceBetween(
                    fromLat = address.latitude ?: 0.0,
                    fromLng = address.longitude ?: 0.0,
                    toLat = latLng?.latitude ?: 0.0,
                    toLng = latLng?.longitude ?: 0.0
                ).toInt()

            AddressHolder(
                address = address,
                distanceMeters = distance
            )
        }.sortedWith(compareBy({ it.address.status }, { it.distanceMeters }))

        // Only the first entry after sorting is checked. If it is more than 50000 m away, for
        // example 62000, the empty state for the query replaces the list. An empty address list
        // yields 0 here and shows an empty list instead.
        if ((sortedList.firstOrNull()?.distanceMeters ?: 0) > 50000) {
            view?.showEmpty(query)
            view?.hidePredictions()
            view?.hidePickupLocations()
        } else {
            view?.setStorePickUpLocations(sortedList, query = query)

            view?.showPickupLocations()
            view?.hidePredictions()
        }
    }

    // Replaces any earlier subscription, so only one is active. Debounce waits for 300 ms without
    // new text, so typing abc quickly sends one request, for abc. Its timer fires off the main
    // thread, which is why observeOn comes before any view call. An empty query clears predictions
    // without calling Places. Errors are only logged.
    fun subscribeToSearchQuery() {
        searchDisposable?.dispose()
        searchDisposable = querySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                if (query.isEmpty()) {
                    view?.setPredictions(listOf())
                    return@subscribe
                }

                val autoCompletePredictionRequest = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(storeBounds)
                    .setQuery(query)
                    .build()

                placesClient
                    .findAutocompletePredictions(autoCompletePredictionRequest)
                    .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                        if (searchDisposable?.isDisposed != false) return@addOnSuccessListener
                        // Predictions without a place id are dropped because onPredictionClicked
                        // needs one to fetch the place. getFullText(null) returns the text without
                        // style spans.
                        view?.setPredictions(response.autocompletePredictions
                            .filter { prediction ->
                                prediction.placeId.isNotEmpty()
                            }
                            .map { predictionResponse ->
                                PredictionHolder(
                                    placeId = predictionResponse.placeId,
                                    name = predictionResponse.getFullText(null).toString()
                                )
                            }
                        )
                        view?.showPredictions()
                    }
            }, Timber::e)
    }

    override fun detachView() {
        super.detachView()

        searchDisposable?.dispose()
    }

    override fun attachView(view: CartHostView.StorePickupLocationsView) {
        super.attachView(view)

        subscribeToSearchQuery()
    }

    // Retries location while a view is attached and does not report the permission as denied.
    fun onAppSettingsResult() {
        if (view != null && view?.isLocationPermissionGranted != false) {
            startLocationUpdates()
        }
    }

    fun onAddressClicked(address: AddressModel, position: Int) {
        view?.hideEnableLocationTooltip()
        view?.showStorePickUpLocationDetails(address, chosenPickupLocation?.address, position)
    }

    // Granted and enabled starts a fix and tracks a nearby event. Granted but disabled opens
    // location settings. Not granted shows onboarding when permanently denied, otherwise the
    // permission dialog.
    fun onCurrentLocationClicked() {
        view?.apply {
            hideEnableLocationTooltip()

            if (isLocationPermissionGranted) {
                if (isLocationEnabled) {
                    startLocationUpdates()

                    analytics.track(AnalyticsEvent.PomeloPickupListInteracted(interactionType = "nearby"))
                } else {
                    showLocationSettings()
                }
            } else {
                if (isLocationPermissionPermanentlyDenied) {
                    showLocationTrackingOnBoarding()
                } else {
                    showLocationPermissionDialog()
                }
            }
        }
    }

    fun onLocationSettingsResult() {
        if (view != null && view?.isLocationEnabled != false) {
            startLocationUpdates()
        }
    }

    fun onPredictionClicked(prediction: PredictionHolder) {
        // Requests only these fields; LOCATION is what sortByLocation needs.
        val placeFields = arrayListOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()

        // Stops late autocomplete results from overwriting the re-sorted list.
        searchDisposable?.dispose()

        view?.showLoading(true)

        // addOnCompleteListener runs StorePickupLoadingListener on success and failure alike. On
        // failure the success listener is skipped and the list stays unchanged.
        placesClient
            .fetchPlace(request)
            .addOnSuccessListener { response ->
                sortByLocation(response?.place?.displayName.toString(), response.place.location)
            }.addOnCompleteListener(StorePickupLoadingListener(this))
    }

    // Without a fix, the list is sorted by status only, leaves the chosen address out and shows it
    // as anchor. With a fix, every address, the chosen one included, is sorted by status, then
    // distance, with no anchor. Either way predictions are cleared and the list shown again.
    fun onSearchCloseClicked() {
        searchDisposable?.dispose()

        if (lastLocation == null) {
            if (chosenPickupLocation != null) {
                allAddresses.filter { address ->
                    address.pickUpLocation != chosenPickupLocation?.address?.pickUpLocation
                }
            } else {
                allAddresses
            }
                .sortedBy { address ->
                    address.status
                }
                .map { address ->
                    AddressHolder(address = address)
                }.also {
                    view?.setStorePickUpLocations(
                        addresses = it,
                        anchor = chosenPickupLocation
                    )
                }
        } else {
            allAddresses.map { address ->
                val distance = locationHelper
                    .distanceBetween(
                        fromLat = lastLocation?.latitude ?: 0.0,
                        fromLng = lastLocation?.longitude ?: 0.0,
                        toLat = address.latitude ?: 0.0,
                        toLng = address.longitude ?: 0.0
                    ).toInt()

                AddressHolder(
                    address = address,
                    distanceMeters = distance
                )
            }.sortedWith(compareBy({ it.address.status }, { it.distanceMeters }))
                .also {
                    view?.setStorePickUpLocations(addresses = it)
                }
        }

        view?.setPredictions(listOf())
        view?.hidePredictions()
        view?.hideSearchCloseButton()
        view?.showPickupLocations()
    }

    // Resubscribes so a search disposed by an earlier action works again, then swaps the list for
    // predictions.
    fun onSearchFocused() {
        subscribeToSearchQuery()

        view?.hideEnableLocationTooltip()
        view?.hidePickupLocations()
        view?.showPredictions()
        view?.showSearchCloseButton()

        hasTrackedSearch = false
    }

    // A null query is sent as an empty string, which clears predictions after the debounce.
    // Resubscribing happens only once the previous subscription is disposed, for example after a
    // prediction click.
    fun onSearchQueryChanged(query: String?) {
        if (searchDisposable?.isDisposed == true) {
            subscribeToSearchQuery()
        }

        querySubject.onNext(query ?: "")

        // Example: after focusing, typing a, then ab tracks one search event, with query a.
        if (!hasTrackedSearch && !query.isNullOrEmpty()) {
            hasTrackedSearch = true

            analytics.track(AnalyticsEvent.PomeloPickupListInteracted(
                interactionType = "search",
                query = query
            ))
        }
    }

    fun onSeeAvailableLocationsClicked() {
        view?.apply {
            setStorePickUpLocations(
                addresses = allAddresses
                    .sortedBy { address -> address.status }
                    .map { address -> AddressHolder(address = address) },
                anchor = chosenPickupLocation
            )

            showPickupLocations()
            hideSearchCloseButton()
        }
    }

    fun onTooltipActionClicked() {
        view?.hideEnableLocationTooltip()
    }

    // Clearing the first-time flag stops presentStorePickUpLocations from opening onboarding on
    // its own.
    fun onTrackingOnBoardingNegativeClicked() {
        sharedPrefRepo.isPickupLocationsFirstTime = false

        view?.hideLocationTrackingOnBoarding()
    }

    // A permanently denied permission can only be granted from app settings, so that screen
    // replaces the dialog.
    fun onTrackingOnBoardingPositiveClicked() {
        sharedPrefRepo.isPickupLocationsFirstTime = false

        view?.apply {
            hideLocationTrackingOnBoarding()

            if (isLocationPermissionPermanentlyDenied) {
                showAppSettings()
            } else {
                showLocationPermissionDialog()
            }
        }
    }

    // Shows the list at once, before any location is known. sortedBy is stable, so addresses with
    // equal status keep their given order.
    fun presentStorePickUpLocations(addresses: ArrayList<AddressModel>) {
        allAddresses = addresses

        view?.setStorePickUpLocations(
            addresses = if (chosenPickupLocation == null) {
                addresses
            } else {
                addresses.filter { address ->
                    address.pickUpLocation != chosenPickupLocation?.address?.pickUpLocation
                }
            }
                .sortedBy { address ->
                    address.status
                }
                .map { address ->
                    AddressHolder(address = address)
                },
            anchor = chosenPickupLocation
        )

        view?.showPickupLocations()

        // repeatPickUp is true only if setLastChosenPickupLocation ran before this call.
        analytics.track(AnalyticsEvent.PomeloPickupListViewed(
            numberOfPickUpLocations = addresses.size,
            repeatPickUp = chosenPickupLocation != null
        ))

        // With permission granted and location on, and no chosen address, the last known location
        // re-sorts the list by distance. Without permission, onboarding shows while the first-time
        // flag is set, otherwise the permission dialog unless permanently denied.
        view?.apply {
            if (isLocationPermissionGranted) {
                hideLocationTrackingOnBoarding()

                if (isLocationEnabled) {
                    if (chosenPickupLocation == null) {
                        // The last known location can be null. Then lastLocation is cleared and
                        // the status-sorted list stays.
                        val lastLocationTask = fusedLocationProviderClient.lastLocation

                        lastLocationTask.addOnSuccessListener { location ->
                            lastLocation = location

                            location?.let {
                                setStorePickUpLocations(
                                    addresses = allAddresses.map { address ->
                                        AddressHolder(
                                            address = address,
                                            distanceMeters = locationHelper
                                                .distanceBetween(
                                                    fromLat = location.latitude,
                                                    fromLng = location.longitude,
                                                    toLat = address.latitude ?: 0.0,
                                                    toLng = address.longitude ?: 0.0
                                                ).toInt()
                                        )
                                    }.sortedWith(compareBy({ it.address.status }, { it.distanceMeters }))
                                )
                            }
                        }
                    }
                } else {
                    if (!sessionCache.isEnablingLocationTooltipShown) { // ask only once
                        sessionCache.isEnablingLocationTooltipShown = true
                        showEnableLocationTooltip()
                    }
                }
            } else {
                if (sharedPrefRepo.isPickupLocationsFirstTime) {
                    showLocationTrackingOnBoarding()
                } else {
                    hideLocationTrackingOnBoarding()

                    if (!isLocationPermissionPermanentlyDenied) {
                        showLocationPermissionDialog()
                    }
                }
            }
        }
    }

    // Call before presentStorePickUpLocations for the exclusion, anchor and repeatPickUp to apply
    // to that list. Only the address is kept; no distance is given.
    fun setLastChosenPickupLocation(lastChosenPickupLocation: AddressModel) {
        chosenPickupLocation = AddressHolder(address = lastChosenPickupLocation)
    }

    companion object
}
