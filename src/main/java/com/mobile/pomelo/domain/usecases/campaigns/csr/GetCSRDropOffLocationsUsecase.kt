/*
 * Returns the donation drop-off stores from the pickup-locations data source as AddressModel
 * entries, unchanged, so its errors and empty lists pass through as they are.
 */
package com.mobile.pomelo.domain.usecases.campaigns.csr

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

/** The stores that take donations. */
class GetCSRDropOffLocationsUsecase(private val pickupLocationsDataSource: PickupLocationsDataSource) {
    operator fun invoke(): Single<List<AddressModel>> = pickupLocationsDataSource.fetchCSRDropOffLocations()
}
