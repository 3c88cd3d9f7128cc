/*
 * Declares lookups of pick-up points, stores, partners, drop-off and office locations. Most of
 * them emit lists of address models.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import io.reactivex.Single

interface PickupLocationsDataSource {

    fun fetchPickupLocations(): Single<List<AddressModel>>
    /**
     * The Pair's first element is a single address and its second is the full list of pick-up
     * locations.
     */
    fun fetchPickupLocationsWithLastChosenPickupLocation(): Single<Pair<AddressModel, List<AddressModel>>>
    fun fetchStores(): Single<List<AddressModel>>
    fun fetchPickUpStoresAndPartners(): Single<List<AddressModel>>
    /**
     * The only lookup here that emits Pickup items instead of address models.
     */
    fun fetchInStoreModeStores(): Single<List<Pickup>>
    fun fetchCSRDropOffLocations(): Single<List<AddressModel>>
    fun fetchOfficeLocations(): Single<List<AddressModel>>
    fun fetchRejectionStore(): Single<List<AddressModel>>

}
