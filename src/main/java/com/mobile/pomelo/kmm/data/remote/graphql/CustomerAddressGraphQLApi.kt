package com.mobile.pomelo.kmm.data.remote.graphql

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.model.GetAddressesApiResponseEntity

interface CustomerAddressGraphQLApi {
    suspend fun createAddress(input: CreateAddressApiRequestEntity): AddressItemEntity = TODO()
    /**
     * Update reuses the create request type, and the id picks which address to change. The address
     * list comes in three forms: raw, wrapped in PmlResult, or through callbacks.
     */
    suspend fun updateAddress(
        id: Long,
        input: CreateAddressApiRequestEntity
    ): AddressItemEntity = TODO()

    suspend fun deleteAddress(id: Long): Boolean? = TODO()
    suspend fun getAddresses(): GetAddressesApiResponseEntity = TODO()
    suspend fun getAddressesResultCommonError(): PmlResult<GetAddressesApiResponseEntity, CommonError> = TODO()
    fun getAddresses(
        onResponse: (GetAddressesApiResponseEntity) -> Unit,
        onFailure: (Throwable) -> Unit
    ): Unit = TODO()
}
