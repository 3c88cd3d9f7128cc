/*
 * Fetches the carrier shipping message for a cart on the IO dispatcher and returns it as a
 * PmlResult. Any thrown error is mapped through PmlException.mapper into a CommonError.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.GetCarrierShippingMessageApiResponseEntity
import com.mobile.pomelo.kmm.data.remote.CarrierRemoteDataSource
import kotlinx.coroutines.withContext

class CarrierRepository(
    private val carrierRemoteDataSource: CarrierRemoteDataSource
) {
    suspend fun getCarrierShippingMessage(
        upsell: Boolean,
        cartId: Int
    ): PmlResult<String, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val apiResponse: GetCarrierShippingMessageApiResponseEntity =
                carrierRemoteDataSource.getCarrierShippingMessage(
                    upsell,
                    cartId
                )
            // A null message becomes an empty string, so callers get Success("") rather than an
            // error and must check for blank text themselves.
            PmlResult.Success(apiResponse.message.orEmpty())
        } catch (e: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(e)))
        }
    }
}
