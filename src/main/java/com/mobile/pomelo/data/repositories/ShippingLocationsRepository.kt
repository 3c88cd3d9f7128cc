package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.ShippingLocationsApi
import com.mobile.pomelo.domain.model.shipping.ShippingLocationsResponse
import com.mobile.pomelo.domain.source.ShippingLocationsDataSource
import io.reactivex.Single

/**
 * The ways the current bag can be delivered (home, store pickup, office pickup), with whether
 * each is open (v6/shippings/locations).
 */
class ShippingLocationsRepository(
    private val shippingLocationsApi: ShippingLocationsApi,
) : ShippingLocationsDataSource {
    override fun getShippingLocations(): Single<ShippingLocationsResponse> =
        shippingLocationsApi.getShippingLocations(TYPE_ALL)

    companion object {
        const val TYPE_ALL = "all"
    }
}
