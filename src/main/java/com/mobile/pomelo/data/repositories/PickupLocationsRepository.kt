/*
 * Every public fetch goes through fetch(), which queries the locations for the shop id in
 * preferences with an optional type and feature and maps the reply. Most fetches then convert the
 * result to address models; two keep their own shapes.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.PickupLocationsApi
import com.mobile.pomelo.data.mappers.PickupLocationsMapper
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.address.skybox.PickUpLocationModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/**
 * Pickup points of the current shop (v6/pickup-locations), filtered by kind: stores, partners,
 * offices, drop-off points and the store that takes rejected parcels.
 */
class PickupLocationsRepository(
    private val preferencesClient: PomeloSharedPrefRepo,
    private val converter: ModelConverter,
    private val pickupLocationsApi: PickupLocationsApi,
    private val pickupLocationsMapper: PickupLocationsMapper,
) : PickupLocationsDataSource {

    /**
     * A null type or feature is passed on as null, and the shop id is read on each call.
     */
    private fun fetch(type: String? = null, feature: String? = null): Single<PickUpLocationModel> =
        pickupLocationsApi.getPickupLocations(shopId = preferencesClient.shopId, type = type, feature = feature)
            .map(pickupLocationsMapper::map)

    /**
     * Converts the whole location model into a list of address models.
     */
    private fun fetchAddresses(type: String? = null, feature: String? = null): Single<List<AddressModel>> =
        fetch(type, feature).map(converter::convertPickUpLocationToAddressDTO)

    override fun fetchPickupLocations(): Single<List<AddressModel>> = fetchAddresses(TYPE_PICKUP)

    /**
     * When no last-chosen location comes back, AddressModel.NONE stands in, so the pair is never
     * null.
     */
    override fun fetchPickupLocationsWithLastChosenPickupLocation(): Single<Pair<AddressModel, List<AddressModel>>> =
        fetch(TYPE_PICKUP).map(converter::convertPickupLocationsWithLastChosenLocation)
            .map { (last, all) -> Pair(last ?: AddressModel.NONE, all) }

    override fun fetchStores(): Single<List<AddressModel>> = fetchAddresses(TYPE_STORE)

    /**
     * Two types go as one comma-joined value, "store,partner".
     */
    override fun fetchPickUpStoresAndPartners(): Single<List<AddressModel>> = fetchAddresses("$TYPE_STORE,$TYPE_PARTNER")

    /**
     * Returns raw Pickup entries rather than addresses; null entries are dropped and a missing
     * list gives an empty one.
     */
    override fun fetchInStoreModeStores(): Single<List<Pickup>> =
        fetch(TYPE_STORE, FEATURE_IN_STORE).map { model -> model.pickup.orEmpty().filterNotNull() }

    /**
     * Filters only by feature and leaves the type null.
     */
    override fun fetchCSRDropOffLocations(): Single<List<AddressModel>> = fetchAddresses(feature = FEATURE_CSR)

    override fun fetchOfficeLocations(): Single<List<AddressModel>> = fetchAddresses(TYPE_OFFICE)

    /**
     * Combines the store type with the rejection feature.
     */
    override fun fetchRejectionStore(): Single<List<AddressModel>> = fetchAddresses(TYPE_STORE, FEATURE_REJECTION)

    /**
     * These strings are sent to the API as the type and feature values.
     */
    companion object {
        const val TYPE_PICKUP = "pickup"
        const val TYPE_STORE = "store"
        const val TYPE_PARTNER = "partner"
        const val TYPE_OFFICE = "office"
        const val FEATURE_IN_STORE = "in_store"
        const val FEATURE_CSR = "csr"
        const val FEATURE_REJECTION = "rejection"
    }
}
