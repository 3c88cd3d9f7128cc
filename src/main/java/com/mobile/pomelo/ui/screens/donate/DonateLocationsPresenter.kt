/*
 * Loads drop-off locations once and lists them unsorted, or sorted by distance from the device or
 * from a picked Places prediction; typed queries go through debounced autocomplete. Each entry
 * point that starts a search or location lookup cancels pending handler posts and bumps
 * searchGeneration, so older autocomplete responses are ignored. The cached locations list feeds
 * every later sort and every empty query. detachView stops pending posts and Rx subscriptions.
 */
package com.mobile.pomelo.ui.screens.donate

import android.os.Handler
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRDropOffLocationsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

@StabilityInferred(parameters = 0)
class DonateLocationsPresenter(
    private val getPickUpStoresUsecase: GetCSRDropOffLocationsUsecase,
    private val localeHelper: LocaleManager,
    private val locationHelper: LocationHelper,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<DonateLocationsContract.View>(),
    DonateLocationsContract.Presenter {

    /**
     * Lazy, so the no-argument Handler binds to the looper of the thread that first uses it.
     */
    private val handler by lazy { Handler() }

    /**
     * Stamp read by each autocomplete request; a response whose stamp no longer matches is ignored
     * because a newer query, location request or prediction click came after it.
     */
    private var searchGeneration = 0

    /**
     * Cache filled only by a successful getLocations; until then, sorts and empty queries show an
     * empty list.
     */
    private var locations: List<AddressModel> = emptyList()

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // Drops a queued debounced search so it does not fire after detach.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        super.detachView()
    }

    override fun getCurrentLocation() {
        // Cancels queued searches and invalidates in-flight predictions so they cannot replace the
        // location-sorted list.
        handler.removeCallbacksAndMessages(null)
        searchGeneration++
        val v = view ?: return
        if (v.isLocationPermissionGranted()) {
            v.showLoading(show = true)
            v.requestLocation { task ->
                v.showLoading(show = false)
                // A null task result yields a null LatLng, and showSortedLocations then measures
                // from 0.0, 0.0.
                showSortedLocations(null, task.result?.let { LatLng(it.latitude, it.longitude) })
            }
        } else {
            // Without permission, only the dialog is shown and nothing is sorted.
            v.showLocationPermissionDialog()
        }
    }

    override fun getLocations() {
        // Loading shows on subscribe and hides after success or error; disposables lets detachView
        // cancel the request.
        disposables.add(
            getPickUpStoresUsecase()
                .applySchedulers()
                .doOnSubscribe { view?.showLoading(show = true) }
                .doAfterTerminate { view?.showLoading(show = false) }
                .subscribe(
                    {
                        // Cached before the view check, so the data survives even if the view
                        // detached meanwhile.
                        locations = it
                        val v = view ?: return@subscribe
                        // Sorts by distance only when location is both enabled and permitted;
                        // otherwise the list keeps server order with no distances or label.
                        if (v.isLocationEnabled() && v.isLocationPermissionGranted()) {
                            getCurrentLocation()
                        } else {
                            v.showLocations(it.map { AddressHolder(address = it) }, null)
                        }
                    },
                    { view?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }

    override fun onPredictionClicked(placesClient: PlacesClient, prediction: PredictionHolder) {
        // Only id, name and coordinates are needed: the name becomes the label and the location
        // becomes the origin.
        val fields = arrayListOf(
            com.google.android.libraries.places.api.model.Place.Field.ID,
            com.google.android.libraries.places.api.model.Place.Field.DISPLAY_NAME,
            com.google.android.libraries.places.api.model.Place.Field.LOCATION
        )
        val request = FetchPlaceRequest
            .builder(prediction.placeId, fields)
            .build()
        handler.removeCallbacksAndMessages(null)
        searchGeneration++
        view?.showLoading(show = true)
        // On success, loading is hidden inside showSortedLocations(FetchPlaceResponse); on
        // failure, it is hidden here before the error shows.
        placesClient.fetchPlace(request).addOnSuccessListener { showSortedLocations(it) }
            .addOnFailureListener {
                view?.showLoading(show = false)
                view?.showError(errorManager.parseErrorMessage(it))
            }
    }

    override fun onSearch(placesClient: PlacesClient, query: String) {
        handler.removeCallbacksAndMessages(null)
        searchGeneration++
        if (query.isEmpty()) {
            // An empty query restores the cached list at once, with no debounce.
            view?.showLocations(locations.map { AddressHolder(address = it) }, null)
        } else {
            // Debounce: every call first cancels the previous post, so a query reaches Places only
            // after 300 ms without typing. For example, three letters typed 100 ms apart send one
            // request.
            handler.postDelayed(
                {
                    runPlacesSearch(query, placesClient, this)
                },
                300L
            )
        }
    }

    override fun onSearchCloseClicked() {
        // Only toggles the button; clearing the text and focus happens in the click listener.
        view?.hideSearchCloseButton()
    }

    override fun onSearchFocused() {
        view?.showSearchCloseButton()
    }

    private fun showSortedLocations(place: FetchPlaceResponse) {
        view?.showLoading(show = false)
        showSortedLocations(place.place.displayName.toString(), place.place.location)
    }

    private fun showSortedLocations(
        name: String?,
        latLng: LatLng?
    ) {
        // A missing coordinate on either side counts as 0.0. toInt truncates, so 1520.7 m becomes
        // 1520. sortedBy is stable, so equal distances keep server order.
        val places = locations
            .asSequence()
            .map {
                AddressHolder(
                    address = it,
                    distanceMeters = locationHelper.distanceBetween(
                        fromLat = it.latitude ?: 0.0,
                        fromLng = it.longitude ?: 0.0,
                        toLat = latLng?.latitude ?: 0.0,
                        toLng = latLng?.longitude ?: 0.0
                    ).toInt()
                )
            }
            .sortedBy { it.distanceMeters }
            .toList()
        // The name labels a prediction result and is null when sorting from the device location.
        view?.showLocations(places, name)
    }

    companion object {
        /**
         * The presenter is passed in explicitly; its generation is read when the delayed post
         * runs, after onSearch has already bumped it.
         */
        private fun runPlacesSearch(
            query: String,
            placesClient: PlacesClient,
            presenter: DonateLocationsPresenter
        ) {
            // Captured before the network call and compared again in the success listener.
            val generation = presenter.searchGeneration
            val request = FindAutocompletePredictionsRequest
                .builder()
                .apply {
                    // Limits the bias to the thaiShopBounds rectangle only when isThaiShop is
                    // true.
                    if (presenter.localeHelper.isThaiShop()) {
                        setLocationBias(thaiShopBounds)
                    }
                }
                .setQuery(query)
                .build()
            placesClient
                .findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    if (generation != presenter.searchGeneration) return@addOnSuccessListener
                    // Predictions with empty ids are dropped because fetchPlace needs one.
                    // getFullText(null) returns plain text with no match styling.
                    presenter.view?.showPredictions(
                        response
                            .autocompletePredictions
                            .filter { it.placeId.isNotEmpty() }
                            .map { prediction ->
                                PredictionHolder(
                                    prediction.placeId,
                                    prediction.getFullText(null).toString()
                                )
                            }
                    )
                }
        }
    }
}
