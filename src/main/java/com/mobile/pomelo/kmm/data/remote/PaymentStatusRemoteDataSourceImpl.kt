/*
 * Fetches an order's payment status with a GET to the v6 orders path, with the order ID placed in
 * the URL.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentStatusEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class PaymentStatusRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : PaymentStatusRemoteDataSource {

    override suspend fun fetchStatus(orderID: Int): OrderPaymentStatusEntity {
        // body() converts the response into OrderPaymentStatusEntity, and any failure there
        // reaches the caller as an exception.
        return httpClient.get(
            "${appConfig.baseEndpoint}/v6/orders/$orderID/payment-status",
        ).body()
    }
}
