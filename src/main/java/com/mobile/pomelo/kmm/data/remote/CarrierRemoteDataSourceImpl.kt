/*
 * Implements the carrier data source as one GET to the v6 shipping-messages path under the
 * configured base endpoint. The response body is deserialized into the response entity.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.GetCarrierShippingMessageApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class CarrierRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig
) : CarrierRemoteDataSource {
    override suspend fun getCarrierShippingMessage(
        upsell: Boolean,
        cartId: Int
    ): GetCarrierShippingMessageApiResponseEntity {
        return httpClient.get {
            url("${appConfig.baseEndpoint}/v6/carriers/shipping-messages")
            // Both values go as query parameters, with the flag rendered as true or false and the
            // cart id sent as id_cart.
            parameter("upsell", upsell)
            parameter("id_cart", cartId)
        }.body()
    }
}
