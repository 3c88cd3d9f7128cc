/*
 * Fetches shipping addresses for the country code stored in shared preferences and unwraps the
 * address list of the mapped response.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.AddressApi
import com.mobile.pomelo.data.mappers.AddressMapper
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.source.AddressDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/**
 * The customer's shipping addresses in the current shop's country (v6/addresses).
 */
@Suppress("DEPRECATION")
class AddressRepository(
    private val preferencesClient: PomeloSharedPrefRepo,
    private val addressApi: AddressApi,
    private val mapper: AddressMapper,
) : AddressDataSource {
    /**
     * The country code is read when this method is called, not when the Single is subscribed. A
     * null address list becomes empty.
     */
    override fun fetchShippingAddresses(): Single<List<AddressModel>> =
        addressApi.getAllShippingAddresses(preferencesClient.isoCountryCode)
            .map { response -> mapper.map(response).addresses.orEmpty() }
}
