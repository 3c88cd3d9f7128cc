/*
 * Fetches badge notifications with a GET to the v6 badges path under the configured base endpoint.
 * Ktor's body() then deserializes the reply into the badge entity.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.BadgeNotificationEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class UserRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig,
) : UserRemoteDataSource {
    override suspend fun getBadgeNotification(): BadgeNotificationEntity =
        client.get("${appConfig.baseEndpoint}/v6/badges")
            .body()
}
