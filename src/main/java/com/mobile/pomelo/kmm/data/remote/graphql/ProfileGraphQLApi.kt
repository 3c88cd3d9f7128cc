/*
 * Declares internal ways to fetch the customer profile: as a PmlResult with CommonError, as a
 * nullable CustomerEntity from a suspend call, or through success and failure callbacks.
 */
package com.mobile.pomelo.kmm.data.remote.graphql

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.CustomerEntity

internal interface ProfileGraphQLApi {
    suspend fun getProfileResultCommonError(): PmlResult<CustomerEntity, CommonError> = TODO()
    suspend fun getProfile(): CustomerEntity? = TODO()
    fun getProfile(onResponse: (CustomerEntity) -> Unit, onFailure: (Throwable) -> Unit): Unit = TODO()
}
