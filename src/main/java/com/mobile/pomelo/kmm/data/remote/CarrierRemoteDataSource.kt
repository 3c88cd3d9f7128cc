/*
 * Contract for fetching a cart's carrier shipping message, with a flag for the upsell variant.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.GetCarrierShippingMessageApiResponseEntity

interface CarrierRemoteDataSource {
    suspend fun getCarrierShippingMessage(
        upsell: Boolean,
        cartId: Int
    ): GetCarrierShippingMessageApiResponseEntity
}
