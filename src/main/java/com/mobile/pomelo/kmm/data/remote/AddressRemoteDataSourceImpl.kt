/*
 * Implements the address calls with a Ktor HttpClient, building each URL from
 * appConfig.baseEndpoint plus the /v6/addresses path. Listing passes the country as a query
 * parameter, create posts and edit patches a JSON body, and delete sends no body and reads nothing
 * back. Encoding and decoding of the entity types rely on the serialization set up on the injected
 * client.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetAddressesApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class AddressRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig
) : AddressRemoteDataSource {
    override suspend fun getAddresses(countryIso: String): GetAddressesApiResponseEntity {
        // For example, countryIso "SG" requests baseEndpoint/v6/addresses?country_iso=SG.
        val response = client.get(appConfig.baseEndpoint + "/v6/addresses") {
            parameter("country_iso", countryIso)
        }
        // The status is not checked here, so whether an error response throws or fails to decode
        // depends on the client's configuration.
        return response.body<GetAddressesApiResponseEntity>()
    }

    override suspend fun createAddress(request: CreateAddressApiRequestEntity): CreateAddressApiResponseEntity {
        val response =
            client.post(appConfig.baseEndpoint + "/v6/addresses") {
                // The JSON content type selects how the request entity is serialized.
                contentType(ContentType.Application.Json)
                setBody(request)
            }
        return response.body<CreateAddressApiResponseEntity>()
    }

    override suspend fun editAddress(
        id: Long,
        request: CreateAddressApiRequestEntity
    ): CreateAddressApiResponseEntity {
        val response =
            client.patch(appConfig.baseEndpoint + "/v6/addresses" + "/$id") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
        return response.body<CreateAddressApiResponseEntity>()
    }

    override suspend fun deleteAddress(id: Long) {
        // The response is discarded, so callers learn of a failure only through an exception the
        // client throws.
        client.delete(appConfig.baseEndpoint + "/v6/addresses" + "/$id")
    }
}
