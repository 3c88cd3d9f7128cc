/*
 * Reads and writes the PDPA consent record through the v6 consents endpoint, using the shared Ktor
 * client and the base URL from AppConfig. The GET decodes its response into ConsentEntity, while
 * the POST sends the request as a JSON body and discards the response.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.ConsentEntity
import com.mobile.pomelo.kmm.data.model.ConsentRequestEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class ConsentsDataSourceImpl constructor(private val client: HttpClient, private val appConfig: AppConfig) :
    ConsentsDataSource {

    override suspend fun getPdpaConsent(email: String?): ConsentEntity {
        return client.get("${appConfig.baseEndpoint}/v6/consents") {
            // A null email leaves out the email query parameter entirely.
            email?.also {
                parameter("email", it)
            }
        }.body()
    }

    override suspend fun postPdpaConsent(request: ConsentRequestEntity) {
        client.post("${appConfig.baseEndpoint}/v6/consents") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }


}
