/*
 * Fetches navigation data with a Ktor HttpClient. Each call builds a GET request against the
 * configured base endpoint and deserializes the response body into its entity type.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.CategoryNavigationItemsEntity
import com.mobile.pomelo.kmm.data.model.GetNavigationsApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class NavigationRemoteDataSourceImpl(private val client: HttpClient, private val appConfig: AppConfig) :
    NavigationRemoteDataSource {
    override suspend fun getCategories(): CategoryNavigationItemsEntity {
        // The path is joined to baseEndpoint by plain string concatenation, and the category query
        // always fixes bar_type to mobile.
        val builder = HttpRequestBuilder().apply { url(appConfig.baseEndpoint + "/v7/navigations/categories?bar_type=mobile") }
        builder.method = HttpMethod.Get
        // Exceptions from execute or body propagate to the caller.
        return HttpStatement(builder, client).execute().body<CategoryNavigationItemsEntity>()
    }

    override suspend fun getNavigations(): GetNavigationsApiResponseEntity {
        val builder = HttpRequestBuilder().apply { url(appConfig.baseEndpoint + "/v7/navigations") }
        builder.method = HttpMethod.Get
        return HttpStatement(builder, client).execute().body<GetNavigationsApiResponseEntity>()
    }
}
