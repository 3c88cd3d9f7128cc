/*
 * Forwards to the address source's shipping address fetch without any mapping; the invoke operator
 * lets callers write useCase().
 */
package com.mobile.pomelo.domain.usecases.address

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.AddressDataSource
import io.reactivex.Single

class GetAddressesUsecase(
    private val repository: AddressDataSource
) {
    operator fun invoke(): Single<List<AddressModel>> = repository.fetchShippingAddresses()
}
