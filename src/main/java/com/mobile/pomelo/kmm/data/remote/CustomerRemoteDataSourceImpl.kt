/*
 * Reads and updates the current customer's profile and loyalty data through Ktor HTTP calls,
 * building each URL from the configured base endpoint. Each method suspends until the response
 * arrives and then decodes the body into its declared entity type.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.CustomerEntity
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerResponseBodyEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class CustomerRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig,
) : CustomerRemoteDataSource {
    override suspend fun getCustomer(isNewSignup: Boolean): CustomerEntity {
        return client.get(
            urlString = "${appConfig.baseEndpoint}/v6/customers/current",
        ).body()
    }

    /**
     * Loyalty data comes from the v7 path, while profile reads and updates use v6.
     */
    override suspend fun getCustomerLoyaltyInfo(): LoyalInfoCustomerResponseBodyEntity {
        return client.get(
            urlString = "${appConfig.baseEndpoint}/v7/customers/loyalty",
        ).body()
    }

    override suspend fun updateCustomer(
        body: UpdateCustomerRequestBodyEntity
    ): UpdateCustomerResponseBodyEntity {
        // The update is a PATCH to the same path that getCustomer reads.
        return client.patch(
            urlString = "${appConfig.baseEndpoint}/v6/customers/current",
        ) {
            // The JSON content type is set so the client serializes the entity body as JSON.
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
