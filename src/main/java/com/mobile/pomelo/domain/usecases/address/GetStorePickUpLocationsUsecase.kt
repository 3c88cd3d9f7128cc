/*
 * Forwards to the source method for pickup stores and partners and returns its Single of
 * AddressModel untouched, so callers subscribe to it directly.
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetStorePickUpLocationsUsecase(private val repository: PickupLocationsDataSource) {
    operator fun invoke(): Single<List<AddressModel>> = repository.fetchPickUpStoresAndPartners()
}
