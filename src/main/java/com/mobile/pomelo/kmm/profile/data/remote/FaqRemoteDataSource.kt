/*
 * Fetches FAQ data over Ktor: the whole list, or one entry by id. Each call is a GET against the
 * configured base endpoint, and the response body is decoded into the entity type.
 */
package com.mobile.pomelo.kmm.profile.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.profile.data.model.FaqDetailEntity
import com.mobile.pomelo.kmm.profile.data.model.GetFaqListApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

interface FaqRemoteDataSource {
    suspend fun getFaqList(): GetFaqListApiResponseEntity

    suspend fun getFaqDetail(id: Long): FaqDetailEntity
}

/** The FAQ list and one FAQ's content (GET /v6/faqs, /v6/faqs/{id}). */
internal class FaqRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : FaqRemoteDataSource {

    override suspend fun getFaqList(): GetFaqListApiResponseEntity =
        httpClient.get("${appConfig.baseEndpoint}/v6/faqs").body()

    /**
     * The id goes into the path as its decimal text, e.g. 42 gives /v6/faqs/42.
     */
    override suspend fun getFaqDetail(id: Long): FaqDetailEntity =
        httpClient.get("${appConfig.baseEndpoint}/v6/faqs/$id").body()
}
