/*
 * Passes the source's Pair straight through, with one AddressModel first and then a list of them,
 * without mapping or filtering; invoke allows call syntax.
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetPickupLocationsUseCase(private val repository: PickupLocationsDataSource) {

    operator fun invoke(): Single<Pair<AddressModel, List<AddressModel>>> =
        repository.fetchPickupLocationsWithLastChosenPickupLocation()
}
