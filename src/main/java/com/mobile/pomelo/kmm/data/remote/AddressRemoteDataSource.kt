/*
 * Declares the suspend network calls for addresses: listing them for a country, and creating,
 * editing or deleting one by its numeric id.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetAddressesApiResponseEntity

interface AddressRemoteDataSource {
    suspend fun getAddresses(
        countryIso: String
    ): GetAddressesApiResponseEntity

    suspend fun createAddress(
        request: CreateAddressApiRequestEntity
    ): CreateAddressApiResponseEntity

    /**
     * Editing reuses the create request type, so both calls send the same payload shape.
     */
    suspend fun editAddress(
        id: Long,
        request: CreateAddressApiRequestEntity
    ): CreateAddressApiResponseEntity

    suspend fun deleteAddress(
        id: Long
    )
}
