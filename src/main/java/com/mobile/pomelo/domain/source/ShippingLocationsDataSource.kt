/*
 * Reads the shipping locations response as one Single; GetShippingLocationsUseCase unwraps its
 * locations list.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.shipping.ShippingLocationsResponse
import io.reactivex.Single

interface ShippingLocationsDataSource {
    fun getShippingLocations(): Single<ShippingLocationsResponse>
}
