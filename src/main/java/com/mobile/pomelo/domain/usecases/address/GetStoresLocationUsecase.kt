/*
 * Returns the store list from the pickup locations source as it is; the use case holds no state
 * and adds no logic.
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetStoresLocationUsecase(private val repository: PickupLocationsDataSource) {
    operator fun invoke(): Single<List<AddressModel>> = repository.fetchStores()
}
