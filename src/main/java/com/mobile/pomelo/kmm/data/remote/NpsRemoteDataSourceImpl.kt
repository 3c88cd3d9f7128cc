/*
 * Sends an NPS record as a JSON POST to the v6 nps path under the configured base endpoint and
 * ignores the response body.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.NpsRecordRequestEntity
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class NpsRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : NpsRemoteDataSource {

    override suspend fun recordNps(body: NpsRecordRequestEntity) {
        httpClient.post(
            "${appConfig.baseEndpoint}/v6/nps",
        ) {
            // This header tells the client which format to use when it serializes the entity
            // passed to setBody.
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
}
