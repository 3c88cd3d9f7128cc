/*
 * Fetches skinny banners with a GET to the v6 skinny-banners path under the configured base
 * endpoint. Ktor's body() then deserializes the reply into the response entity.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.SkinnyBannersApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class SkinnyBannerDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig,
) : SkinnyBannerDataSource {
    override suspend fun getSkinnyBanner(): SkinnyBannersApiResponseEntity =
        client.get("${appConfig.baseEndpoint}/v6/skinny-banners").body()
}
