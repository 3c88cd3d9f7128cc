/*
 * Calls the credit-card REST endpoints through a Ktor HttpClient, building each URL from
 * appConfig.baseEndpoint plus a v6 path. Listing and saving cards deserialize the response into
 * entities with body(), while delete and mark-default only send the request and return nothing.
 * The class keeps no state of its own beyond the injected client and config, so its calls can run
 * in any order.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.CreditCardTokenEntity
import com.mobile.pomelo.kmm.data.model.GetCreditCardsApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class CreditCardRemoteDataSourceImpl(
    @JvmField val client: HttpClient,
    @JvmField val appConfig: AppConfig,
) : CreditCardRemoteDataSource {

    override suspend fun deleteCreditCard(token: String) {
        // The card token is placed directly into the URL as the final path segment.
        client.delete("${appConfig.baseEndpoint}/v6/credit-cards/$token")
    }

    override suspend fun getCreditCards(shouldValidateCC: Boolean): GetCreditCardsApiResponseEntity {
        return client.get("${appConfig.baseEndpoint}/v6/credit-cards") {
            // Both query parameters take the same flag, so they are always sent together with
            // equal values.
            parameter("is_ttb_payment", shouldValidateCC)
            parameter("check_addtional_expiration", shouldValidateCC)
        }.body()
    }

    override suspend fun markAsDefault(token: String) {
        client.post("${appConfig.baseEndpoint}/v6/credit-cards/$token/mark-default")
    }

    override suspend fun saveCreditCard(body: CreditCardTokenEntity): CreditCardEntity {
        return client.post("${appConfig.baseEndpoint}/v6/credit-cards") {
            // The JSON content type tells the client to serialize the token entity as a JSON
            // request body.
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
