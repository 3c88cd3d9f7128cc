/*
 * Extends SingleBaseUseCase and supplies its Single by reading shipping locations and keeping only
 * the locations list.
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.shipping.ShippingLocation
import com.mobile.pomelo.domain.source.ShippingLocationsDataSource
import com.mobile.pomelo.domain.usecases.base.SingleBaseUseCase
import io.reactivex.Single

class GetShippingLocationsUseCase(
    private val shippingLocationsRepository: ShippingLocationsDataSource
) : SingleBaseUseCase<List<ShippingLocation>>() {

    /**
     * map drops the rest of the response; an error from the source passes through without reaching
     * the map.
     */
    override fun buildUseCaseSingle(): Single<List<ShippingLocation>> {
        return shippingLocationsRepository.getShippingLocations().map { it.locations }
    }
}
