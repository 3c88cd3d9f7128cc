package com.mobile.pomelo.kmm.profile.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.profile.data.model.GetContactUsApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

interface InfoRemoteDataSource {
    suspend fun getContactUs(): GetContactUsApiResponseEntity
}

/**
 * The shop's customer-support contacts. No path for them is named in the app's own API code;
 * this one sits beside the other static data (/v6/static/countries).
 */
internal class InfoRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : InfoRemoteDataSource {
    override suspend fun getContactUs(): GetContactUsApiResponseEntity =
        httpClient.get("${appConfig.baseEndpoint}/v6/static/contact-us").body()
}
