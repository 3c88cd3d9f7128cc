/*
 * Fetches the rejection pickup store addresses by passing straight through to the pickup locations
 * data source.
 */
package com.mobile.pomelo.domain.usecases.ttbh

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource

import io.reactivex.Single

class GetRejectionPickupLocationUseCase(private val pickupLocationsDataSource: PickupLocationsDataSource) {

    operator fun invoke(): Single<List<AddressModel>> {
        return pickupLocationsDataSource.fetchRejectionStore()
    }
}
