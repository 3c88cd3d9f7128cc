/*
 * Handles the three store-availability actions of the product detail screen by updating view state
 * through the caller's setState reducer. A size selection filters the given stores to those
 * stocking that size, opens the store sheet and sorts the stores by distance from the device's
 * last location once it arrives. Typing a search query shows autocomplete predictions from the
 * Places client after a short pause, and picking a prediction re-sorts all stores by distance from
 * that place. All results arrive in asynchronous Task listeners, and one searchJob field lets a
 * newer query or a prediction click cancel the pending lookup.
 */
package com.mobile.pomelo.v2.product.ui

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.data.mapper.StoreEntityMapper
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductStoreAvailabiblityState
import com.mobile.pomelo.v2.common.utils.LocationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no view state of its own; each result goes through the setState callback that the caller
 * passes to execute.
 */
internal class ProductAtStoreReducer(
    private val pref: PomeloSharedPrefRepo,
    private val storeEntityMapper: StoreEntityMapper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val placesClient: PlacesClient,
    private val analytics: PmlAnalytics
) : IProductAtStoreReducer {
    /**
     * Coroutine for the latest query or prediction; it is replaced or cancelled so that only the
     * newest lookup is awaited.
     */
    private var searchJob: Job? = null

    /**
     * The lint suppression covers the lastLocation read; permission is requested through
     * askPermission rather than checked here.
     */
    @SuppressLint("MissingPermission")
    override fun execute(
        scope: CoroutineScope,
        action: ProductAtStoreListAction,
        stores: List<StoreItemEntity>,
        askPermission: () -> Unit,
        setState: ((ProductDetailViewState) -> ProductDetailViewState) -> Unit
    ) {
        // The pref holds "lat,lng" as written further down, for example "13.7,100.5" splits into
        // two parts. Since split never returns an empty list, the check below is true only when no
        // location was ever saved.
        val savedLatLng = pref.lastKnownLocation?.split(",")
        // Runs before any action is handled, so even a search or prediction click can prompt for
        // permission when there is no saved location and location services are off.
        if (savedLatLng.isNullOrEmpty() &&
            !LocationUtils.checkLocationEnabled()
        ) {
            askPermission()
        }
        // The when covers the three action types this reducer handles; any other action type does
        // nothing after the check above.
        when (action) {
            is ProductAtStoreListAction.SelectedSize -> {
                // A size of 0 (none selected) asks for a size instead of opening the store sheet,
                // and returns before the analytics event is tracked.
                if (action.size == 0) {
                    setState {
                        it.copy(
                            descriptionSection = it.descriptionSection.copy(
                                showPleaseSelectSize = true,
                                isClickedFindItemAtStore = true
                            )
                        )
                    }
                    return
                }
                // Keeps a store only if one of its productInfo entries has the chosen item code:
                // with codes [101, 102] and size 102 the store stays, and a store with null
                // productInfo is dropped.
                val filteredStores = stores.filter { item ->
                    item.productInfo?.firstOrNull { it.itemCode == action.size } != null
                }
                // The sheet opens with the filtered stores in their original order; with location
                // services on, they are sorted once a location arrives.
                setState {
                    it.copy(
                        bottomSheetState = ProductDetailViewState.BottomSheetState.FindItemAtStore,
                        productStoreAvailabiblityState = ProductStoreAvailabiblityState(
                            itemList = filteredStores.map(storeEntityMapper::invoke)
                        )
                    )
                }
                // With location services off, the sheet keeps the unsorted list and the user is
                // prompted.
                if (!LocationUtils.checkLocationEnabled()) {
                    askPermission()
                } else {
                    // A failed location read also prompts for permission and leaves the unsorted
                    // list in place.
                    fusedLocationProviderClient.lastLocation.addOnFailureListener { askPermission() }
                        .addOnSuccessListener {
                            // A null location clears the saved pref, so the next execute call sees
                            // no saved location.
                            pref.lastKnownLocation = it?.let { "${it.latitude},${it.longitude}" }
                            // Sorts nearest first: stores 2.1 and 0.4 distance units away swap
                            // places. If the location is null, the filtered list is used as it is.
                            setState { state ->
                                val sortedStores = it?.let { location ->
                                    filteredStores.sortedBy { item ->
                                        LocationUtils.distanceBetweenLocations(
                                            location.latitude, location.longitude,
                                            item.lat, item.lng
                                        )
                                    }
                                } ?: filteredStores
                                state.copy(
                                    bottomSheetState = ProductDetailViewState.BottomSheetState.FindItemAtStore,
                                    productStoreAvailabiblityState = ProductStoreAvailabiblityState(
                                        itemList = sortedStores.map(storeEntityMapper::invoke)
                                    )
                                )
                            }
                        }
                }
                // Tracked at once with the filtered stores in their original order, before any
                // location result arrives.
                analytics.track(
                    AnalyticsEvent.FindItemStoreListViewed(
                        idProduct = action.productId,
                        idProductAttribute = action.size,
                        storeIds = filteredStores.map { item -> "${item.idNSLocation}" }
                    )
                )
            }

            is ProductAtStoreListAction.PredictionClicked -> {
                // Cancelling stops a pending debounced search, so its predictions cannot replace
                // the cleared list set below.
                searchJob?.cancel()
                // The launched coroutine only starts the Task; the result is handled in its
                // success listener, which this job does not wait for.
                scope.launch {
                    // Asks only for ID, display name and location, and only the location is used
                    // below.
                    placesClient.fetchPlace(
                        FetchPlaceRequest
                            .newInstance(
                                action.predictionHolder.placeId,
                                listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
                            )
                    ).addOnSuccessListener {
                        // The query text becomes the chosen prediction's name and the prediction
                        // list is emptied; if the search state is already null it stays null.
                        setState { state ->
                            val newSearchState =
                                state.storeSearchState?.copy(
                                    query = action.predictionHolder.name,
                                    predictions = emptyList()
                                )
                            // Sorts all given stores, not a size-filtered list. With no place
                            // location every key is null, and because sortedBy is stable the
                            // original order is kept.
                            val sortedStores = stores.sortedBy { item ->
                                it.place.location?.let { latLng ->
                                    LocationUtils.distanceBetweenLocations(
                                        latLng.latitude, latLng.longitude,
                                        item.lat, item.lng
                                    )
                                }
                            }
                            state.copy(
                                storeSearchState = newSearchState,
                                productStoreAvailabiblityState = ProductStoreAvailabiblityState(
                                    itemList = sortedStores.map(storeEntityMapper::invoke)
                                )
                            )
                        }
                    }
                }
            }

            is ProductAtStoreListAction.SearchQuery -> {
                // Null or empty clears the search state and ends here; any other text replaces it
                // with a new StoreSearchState built from the query.
                val query = action.query
                setState {
                    it.copy(storeSearchState = if (query.isNullOrEmpty()) null else StoreSearchState(
                        query
                    )
                    )
                }
                if (query.isNullOrEmpty()) {
                    return
                }
                // Debounce: each keystroke cancels the previous job, so typing "abc" and then
                // "abcd" within 300 ms sends only the "abcd" request.
                searchJob?.cancel()
                searchJob = scope.launch {
                    // Queries shorter than three characters, for example "ab", start no request,
                    // but they still cancel the earlier search.
                    if (query.length < 3) {
                        return@launch
                    }
                    delay(300) // wait for user stop typing

                    // The location bias follows the saved shop id; ids other than the two listed
                    // also use thailandBounds.
                    val request = FindAutocompletePredictionsRequest
                        .builder()
                        .setLocationBias(
                            when (pref.shopId) {
                                Shop.MALAYSIA.id -> malaysiaBounds
                                Shop.THAILAND.id -> thailandBounds
                                else -> thailandBounds
                            }
                        )
                        .setQuery(query)
                        .build()
                    // This Task is not tied to the job, so cancelling after this point does not
                    // stop its listener from setting state.
                    placesClient.findAutocompletePredictions(request)
                        .addOnSuccessListener {
                            // The query text is taken from the current state rather than from this
                            // request, so text typed meanwhile is kept; if the search was cleared,
                            // the query becomes empty.
                            setState { state ->
                                val ct = state.storeSearchState?.query ?: ""
                                // Predictions without a place id are dropped, because a later
                                // PredictionClicked needs one to fetch the place; an empty
                                // response gives an empty list.
                                state.copy(
                                    storeSearchState = StoreSearchState(
                                        query = ct,
                                        predictions = it.autocompletePredictions.takeIf { list -> list.isNotEmpty() }
                                            ?.toList()
                                            ?.filter { item -> item.placeId.isNotEmpty() }
                                            ?.map { item ->
                                                StoreSearchState.PredictionHolder(
                                                    placeId = item.placeId,
                                                    name = item.getFullText(null).toString()
                                                )
                                            } ?: emptyList()
                                    )
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Fixed bias rectangles, each built once from a south-west and a north-east corner.
     */
    companion object {
        private val thailandBounds = RectangularBounds.newInstance(
            LatLngBounds(
                // SW lat, lng
                LatLng(5.6913841821499998, 97.375896437600004),
                // NE lat, lng
                LatLng(20.417849636300001, 105.58903852700001)
            )
        )
        /**
         * Corners follow the same south-west, north-east order as thailandBounds.
         */
        private val malaysiaBounds =
            RectangularBounds.newInstance(
                LatLngBounds(
                    LatLng(0.773131415201, 100.085756871),
                    LatLng(6.92805288332, 119.181903925)
                )
            )
    }
}
