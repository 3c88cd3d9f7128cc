/*
 * Posts the current cart to the backend cart view endpoint, built from the configured base
 * endpoint, and decodes the reply into cart details.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.CartDetailsEntity
import com.mobile.pomelo.kmm.data.model.PostCurrentCartRequestEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class CartRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig
) : CartRemoteDataSource {
    override suspend fun fetchCart(
        includeCartId: Boolean,
        currentCart: PostCurrentCartRequestEntity
    ): CartDetailsEntity {
        val baseUrl = "${appConfig.baseEndpoint}/v6/carts/current/view"
        return httpClient.post(baseUrl){
            // The flag is always sent, as include[id_cart]=true or include[id_cart]=false, and is
            // never left out.
            parameter(
                key = "include[id_cart]",
                value = includeCartId
            )
            // The JSON content type lets the client's content negotiation serialize currentCart,
            // and body() then decodes the reply into CartDetailsEntity.
            contentType(ContentType.Application.Json)
            setBody(currentCart)
        }.body()
    }
}
