/*
 * Lists pickup locations that support in-store mode by passing through the repository's
 * fetchInStoreModeStores Single unchanged.
 */
package com.mobile.pomelo.domain.usecases.pickupqueue

import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetInStoreModeStoresUseCase(
    private val repository: PickupLocationsDataSource
) {

    operator fun invoke(): Single<List<Pickup>> {
        return repository.fetchInStoreModeStores()
    }
}
