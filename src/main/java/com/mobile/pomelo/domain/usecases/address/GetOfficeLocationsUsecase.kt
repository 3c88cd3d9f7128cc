/*
 * Returns office locations straight from the pickup locations source; the Single passes through
 * unchanged, so its errors and threading come from the source.
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetOfficeLocationsUsecase(private val addressRepository: PickupLocationsDataSource) {
    operator fun invoke(): Single<List<AddressModel>> = addressRepository.fetchOfficeLocations()
}
