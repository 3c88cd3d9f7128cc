/*
 * Loads vouchers through a Ktor client with a single GET against the configured base endpoint.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.GetVouchersApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class VoucherRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig
) : VoucherRemoteDataSource {
    /**
     * The URL is rebuilt from appConfig on every call, and body() deserializes the reply straight
     * into the response entity.
     */
    override suspend fun getVouchers(): GetVouchersApiResponseEntity =
        client.get("${appConfig.baseEndpoint}/v6/vouchers").body()
}
